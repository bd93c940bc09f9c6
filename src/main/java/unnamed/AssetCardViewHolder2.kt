/*
 * Binds an SVAssetItem to an interactive card. It sets the item and badge name on the binding and
 * loads a 16x9 image when the item has one. It styles the badge for badge type 1 and reports taps
 * on the card and its image to the listener with this holder's adapter position.
 */
package unnamed

import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

class AssetCardViewHolder2(
    val binding: InteractiveIndiContentBinding,
    var listener: OnContentClickListener
) : SVBaseViewHolder(binding) {

    override fun <T> onBindData(item: T) {
        val assetCardItem = item as SVAssetItem

        binding.item = assetCardItem
        // The image load and the vhCard click handler run only when getImageURL returns a non-null
        // 16x9 path.
        getImageURL(assetCardItem, "16x9")?.let {
            val imageURLToLoad: String = svContentManager
                .getImageUrlPrefix(binding.root.context, "16x9") + it

            ImageLoader.load(
                binding.root,
                imageURLToLoad,
                binding.vhIvInteractiveCardImage,
                2,
                IntArray(0),
                false
            )

            binding.vhCard.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the item is bound.
                listener.onContentClick(adapterPosition)
            }
        }

        binding.badgeName = assetCardItem.badgeName
        if (assetCardItem.badgeType == 1) {
            assetCardItem.let {
                // The badge text size is 12 on tablets and 10 on other devices.
                SVUtils.styleSmallBadgeSelect(
                    binding.vhTvBadge,
                    if (DeviceUtils.isTablet(binding.root.context)) 12f else 10f
                )
            }
        }

        binding.vhIvInteractiveCardImage.setOnClickListener {
            listener.onContentClick(adapterPosition)
        }

    }
}
