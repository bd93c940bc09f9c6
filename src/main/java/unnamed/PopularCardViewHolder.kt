/*
 * Binds a popular-rail asset to its card: loads its 16x9 image resized, toggles live-only
 * decorations by media type group and styles a badge. Pending bindings are flushed at the end, so
 * the views show this asset immediately.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.config.model.MediaTypeGroups
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

/**
 * @desc view holder class for the popular cards data show
 * is responsible for binding data to its view
 **/
class PopularCardViewHolder(var binding: PopularCardBinding, var listener: OnContentClickListener) : SVBaseViewHolder(binding) {

    override fun <T> onBindData(data: T) {
        val asset = data as SVAssetItem
        val imageUrl = getImageURL(asset, "16x9")
        if (imageUrl != null) {
            val url = getSvContentManager().getImageBaseUrl(binding.root.context, "16x9") + imageUrl
            ImageLoader.builder.loadImageResized(binding.root, url,
                    binding.vhIvPopularCardItem,
                    4, ImageLoader.builder.getImageDensity(binding.root.context.resources),
                    false
            )
        }

        //handle live properties
        asset.mediaType?.let {
            // Live items show the play icon, the first language, the live tag and the gradient. A
            // null mediaType skips this block and leaves those views in the state they already
            // had.
            if (getConfigHelper().getMediaTypeGroup(it) == MediaTypeGroups.LIVE) {
                binding.vhIvPlayIcon.visibility = View.VISIBLE
                binding.language = asset.languages?.getOrNull(0) ?: ""
                binding.vhLiveTag.visibility = View.VISIBLE
                binding.vhIvBottomGradient.visibility = View.VISIBLE
            } else {
                // The play icon becomes invisible and keeps its space, while the tag and gradient
                // are removed from layout.
                binding.vhIvPlayIcon.visibility = View.INVISIBLE
                binding.language = ""
                binding.vhLiveTag.visibility = View.GONE
                binding.vhIvBottomGradient.visibility = View.GONE
            }
        }
        binding.badgeName = asset.badgeName
        // Badge type 1 gets small-badge styling at size 10 on tablets and 8 on phones, with
        // elevation 5.
        if (asset.badgeType == 1) {
            val isTablet = DeviceUtils.isTablet(binding.root.context)
            SVUtils.utils.styleSmallBadgeSelect(binding.vhTvBadge, if (isTablet) 10f else 8f)
            ViewCompat.setElevation(binding.vhTvBadge, 5f)
        }
        binding.executePendingBindings()
    }

}
