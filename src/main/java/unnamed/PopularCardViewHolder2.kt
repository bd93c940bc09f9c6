/*
 * Binds an SVAssetItem to a popular card: the item goes onto the binding, a 16x9 image loads only
 * when getImageURL returns one, and taps report the adapter position to the listener.
 */
package unnamed

import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

class PopularCardViewHolder2(
        private var binding: PopularCardBinding2,
        var listener: OnContentClickListener
) : SVBaseViewHolder(binding) {

    override fun <T> onBindData(data: T) {
        val item = data as SVAssetItem
        binding.item = item

        val popularCenterImage = getImageURL(item, "16x9")

        if (popularCenterImage != null) {
            ImageLoader.builder.loadImage(binding.root, svContentManager.getImageBaseUrl(binding.root.context, "16x9") + popularCenterImage, binding.vhIvPopularCardItem)
        }

        binding.vhIvPopularCardItem.setOnClickListener {
            // Reports the clicked adapter position to the listener
            listener.onContentClick(adapterPosition)
        }

        // Applies the pending binding changes at once, so the view shows this item before it is
        // next drawn.
        binding.executePendingBindings()
    }

}
