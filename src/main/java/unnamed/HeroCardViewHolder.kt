/*
 * Binds one asset item into a featured hero card. It sets the binding's item, loads the 16x9 still
 * or animated image, sends taps to the listener with the adapter position, and styles the badge.
 */
package unnamed

import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

class HeroCardViewHolder(
    var binding: ViewHolderFeaturedContentBinding,
    var listener: OnContentClickListener
) :
    SVBaseViewHolder(binding) {

    override fun <T> onBindData(`object`: T) {
        val model = `object` as SVAssetItem

        binding.item = model
        val url = getImageURL(model, "16x9")
        // When no 16x9 path exists, no image load is made at all.
        if (url != null) {

            // The relative image path is appended to the base 16x9 URL.
            var newUrl =
                getSvContentManager().getBaseImageURL(
                    binding.root.context,
                    "16x9"
                ) +
                        url

            // Focused items with an animation load it on top of the still image
            if (model.animation16x9?.isNotEmpty() == true && model.isFocused && isKsmNotRestricted(
                    model
                )
            ) {

                var appImageUrl =
                    getSvContentManager().getBaseImageURL(
                        binding.root.context,
                        "16x9"
                    ) +
                            model.animation16x9
                // Clearing isFocused means the animation loads only on the bind where focus was
                // set. Later rebinds fall through to the still image.
                model.isFocused = false
                ImageLoader
                    .loadAnimatedImage(binding.root.context, newUrl, appImageUrl, binding.vhHeroCardContentImage)
            } else {
                ImageLoader.loadImage19x6(binding.root, newUrl, binding.vhHeroCardContentImage)
            }
        }

        // The adapter position is read when the tap happens, not when the card is bound.
        binding.vhHeroCardContentImage.setOnClickListener { listener.onContentClick(getAdapterPosition()) }

        if (null != model.badgeType) {
            // Only badge type 1 gets the selected style, with 12f on tablets and 10f otherwise.
            // Other values leave the badge view untouched.
            if (model.badgeType!! == 1)
                SVUtils
                    .styleBadgeSelect(
                        binding.vhTvBadge,
                        if (DeviceUtils.isTablet(binding.root.context)) 12.0f else 10.0f
                    )
        }

        // Applies the pending binding changes now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

}
