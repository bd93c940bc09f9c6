/*
 * Binds an SVAssetItem into a card view: it builds a 16x9 image URL, using showImage when
 * image16x9 is null or empty, then loads an animated or still image and styles the badge. The same
 * svContentManager base URL prefixes both the still and the animated image.
 */
package unnamed

import androidx.core.view.ViewCompat

import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.model.SVAssetItem

class ContentCardViewHolder2(
        var binding: MainCardBinding) : SVBaseViewHolder(binding) {

    override fun <T> onBindData(data: T) {
        val item = data as SVAssetItem

        val centerImage = svContentManager.getImageBaseUrl(binding.root.context, "16x9") +
                if (item.image16x9.isNullOrEmpty()) item.showImage else item.image16x9
        val gifAnimationVideo = item.animation16x9
        if (!gifAnimationVideo.isNullOrEmpty() && item.isFocused && isKsmNotRestricted(item)) {
            val gifImageURL = svContentManager.getImageBaseUrl(binding.root.context, "16x9") + item.animation16x9
            // Resetting isFocused means the animation loads on this bind only; a later rebind of
            // the same item takes the still-image branch unless the flag is set again.
            item.isFocused=false
            ImageLoader.builder.loadImageWithAnimation(binding.root.context, centerImage, gifImageURL, binding.viewholderMainImage)
        } else {
            ImageLoader.builder.loadImageWithOptions(binding.root,
                    centerImage, binding.viewholderMainImage,
                     4,intArrayOf(), false)
        }

        val badgeType = item.badgeType
        if (badgeType != null && badgeType == 1) {
            SVUtils.utils.styleBadgeSelect(binding.vhTvBadge, if (DeviceUtils.isTablet(binding.root.context)) 12f else 10f)
            ViewCompat.setElevation(binding.vhTvBadge, 5f)
        }

        binding.badgeName = item.badgeName
    }

}
