/*
 * Binds one SVAssetItem to a hero card: it sets the item on the binding, loads its 16x9 image
 * prefixed with the content manager's base URL, either still or as a GIF, reports clicks with the
 * adapter position and styles the badge.
 */
package unnamed

import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

class HeroCardViewHolder2(private val binding: HeroContentBinding, var listener: OnContentClickListener) : SVBaseViewHolder(binding) {

    override fun <T> onBindData(rowData: T) {
        val data = rowData as SVAssetItem

        binding.setAsset(data)

        var imageUrl = getImageURL(data, "16x9")
        if (imageUrl != null) {
            val svContentManager = svContentManager
            imageUrl = svContentManager.getImageBaseUrl(binding.root.context, "16x9") + imageUrl
            val animationImageUrl = data.animation16x9
            // The GIF is used only when an animation path exists, the item is focused and
            // isKsmNotRestricted passes.
            if (!animationImageUrl.isNullOrEmpty() && data.isFocused && isKsmNotRestricted(data)) {
                val url = svContentManager.getImageBaseUrl(
                    binding.root.context, "16x9") + data.animation16x9
                // Clearing the flag means the next bind of this item loads the still image unless
                // isFocused is set again.
                data.isFocused = false
                ImageUtils.loadGifToImageView(binding.root.context, imageUrl, url, binding.vhHeroCardContentImage)
            } else
                ImageUtils.loadImageToImageView(binding.root, imageUrl,
                    binding.vhHeroCardContentImage)
        }

        binding.vhHeroCardContentImage.setOnClickListener {
            listener.onContentClick(adapterPosition)
        }

        if (data?.badgeType == 1) {
            SVUtils.styleBadgeSelect(
                binding.vhTvBadge,
                if (DeviceUtils.isTablet(binding.root.context))
                    12f
                else
                    10f)

        }
        // Applies the binding changes immediately instead of on the next frame.
        binding.executePendingBindings()
    }
}
