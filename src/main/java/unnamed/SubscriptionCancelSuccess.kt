// Written from callers (FragmentRegistrySubscriptionCancelSuccess): the subscription-cancelled screen; its layout and members are not in the tree.
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBlankFragment

open class SubscriptionCancelSuccess : SVBlankFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setText(R.string.sub2_cancel_done); setBackgroundColor(android.graphics.Color.BLACK) }
}
