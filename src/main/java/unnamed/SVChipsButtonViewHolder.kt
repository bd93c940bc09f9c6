// A chip of the chips-button rail: tapping it opens its asset as a content-card tap does.
package unnamed

import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.home.model.SVAssetItem

class SVChipsButtonViewHolder(val binding: ViewHolderChipsButtonBinding, val fragment: SVBaseFragment) : SVBaseViewHolder(binding) {
    override fun <T> onBindData(data: T) {
        val asset = data as SVAssetItem
        itemView.setOnClickListener { rxBus.publish(RXEventOnContentCardClicked(asset, adapterPosition)) }
    }
}
