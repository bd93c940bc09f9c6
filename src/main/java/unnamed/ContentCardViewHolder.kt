package unnamed

import androidx.core.view.ViewCompat
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

/**
 * @desc view holder class for the Content cards data show
 * responsible for binding data to the views and any click events done by the user in that view
 * is responsible for binding data to its view
 **/

class ContentCardViewHolder(var binding: RailCardBinding, var listener: OnContentClickListener) : SVBaseViewHolder(binding) {

    override fun <T> onBindData(data: T) {
        val asset = data as SVAssetItem
        binding.asset = asset
        val imageUrl = getImageURL(asset, "4x3")

        if (imageUrl != null) {
            val url = getSvContentManager().getImageBaseUrl(binding.root.context, "4x3") + imageUrl
            // The animation needs a non-empty animation path, a focused asset and
            // isKsmNotRestricted. Clearing isFocused on the asset makes later binds load the
            // static image.
            if (!asset.animation16x9.isNullOrEmpty() && asset.isFocused && isKsmNotRestricted(asset)) {
                val animationUrl = getSvContentManager().getImageBaseUrl(binding.root.context, "16x9") + asset.animation16x9
                //Making isFocused false as need to play the animation only once
                asset.isFocused = false
                ImageLoader.builder.loadImageWithAnimation(binding.root.context, url, animationUrl, binding.vhIvPopularCardItem)
            } else {
                ImageLoader.builder.loadImage(binding.root, url, binding.vhIvPopularCardItem)
            }
        }



        //forward card clicks to the listener
        binding.vhIvPopularCardItem.setOnClickListener {
            // The position is read when the click happens, not captured at bind time.
            listener.onContentClick(adapterPosition)
        }

        if (asset.badgeType == 1) {
            val isTablet = DeviceUtils.isTablet(binding.root.context)
            // Badge text is 12 on tablets and 10 on phones.
            SVUtils.utils.styleBadgeSelect(binding.vhTvBadge, if (isTablet) 12f else 10f)
            ViewCompat.setElevation(binding.vhTvBadge, 5f)
        }

        binding.executePendingBindings()
    }
}
