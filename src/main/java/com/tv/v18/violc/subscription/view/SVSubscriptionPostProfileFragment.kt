// Stand-in written from callers (FragmentRegistry, HandlerProperty): the subscription screen shown after profile set-up; its layout is not in the tree.
package com.tv.v18.violc.subscription.view

import android.os.Handler
import androidx.fragment.app.Fragment

class SVSubscriptionPostProfileFragment : Fragment() {
    var handler: Handler? = null
}
