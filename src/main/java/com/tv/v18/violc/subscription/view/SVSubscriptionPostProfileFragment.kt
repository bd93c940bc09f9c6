// Written from callers (FragmentRegistry, HandlerProperty): the subscription screen shown after profile set-up; its layout is not in the tree.
package com.tv.v18.violc.subscription.view

import android.os.Handler
import com.tv.v18.violc.common.SVBlankFragment

class SVSubscriptionPostProfileFragment : SVBlankFragment() {
    var handler: Handler? = null
}
