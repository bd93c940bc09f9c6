// Written from its caller (ChannelInfoAdapter): the static "discount applied" row of the payment options list.
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.common.SVBaseViewHolder

class DiscountAppliedViewHolder(
    val binding: DiscountAppliedBinding,
    val lifecycleOwner: LifecycleOwner,
    val recycledViewPool: RecyclerView.RecycledViewPool,
    val fragment: Fragment
) : SVBaseViewHolder(binding) {
    override fun <T : Any?> onBindData(data: T) {}
}
