/*
 * Binds one SVAssetItem to a card. It loads the image from a base URL plus the item's image path,
 * reports taps as the adapter position, and shows a badge and a title according to the tablet or
 * mobile layout options. When those options are absent, both badge and title fall back to shown.
 * onViewRecycled undoes the image load and resets the text views so a reused holder carries no old
 * text or padding.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import com.tv.v18.violc.VootApplication
import com.bumptech.glide.Glide as AppGlide
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

class AssetItemViewHolder(
    private val binding: FlexiLayoutCardBinding,
    private val listener: OnContentClickListener
): SVBaseViewHolder(binding) {

    override fun <T> onBindData(data: T) {
        val assetItem = data as SVAssetItem
        binding.assetItem = assetItem
        // A null image path skips the load entirely.
        getImageURL(assetItem, "")?.let { imageUrl ->
            val imageBaseUrl = svContentManager.getBaseUrl(
                binding.root.context,
                binding.layoutOptions?.imageBaseUrl
            )
            val completeUrl = imageBaseUrl + imageUrl
            ImageLoader.loadImageWithPlaceholder(
                binding.root,
                completeUrl,
                binding.vhIvPopularCardItem,
                4,
                ImageLoader.getPlaceholder(binding.root.context.resources),
                false
            )
        }
        binding.vhIvPopularCardItem.setOnClickListener {
            listener.onContentClick(adapterPosition)
        }
        // Tablets read the tablet options and phones read the mobile ones; a null result means no
        // per-platform limits apply.
        val layoutSizePlatform = if (DeviceUtils.isTablet(binding.root.context)) binding.layoutOptions?.platform?.tablet
        else binding.layoutOptions?.platform?.mobile
        if ((layoutSizePlatform == null || layoutSizePlatform.showSelectLabel) && assetItem.badgeType != null) {
            // Only badgeType 1 is styled; other non-null types leave the badge untouched.
            if (assetItem.badgeType == 1) {
                SVUtils.utils.styleBadgeSelect(
                    binding.vhTvBadge,
                    if (DeviceUtils.isTablet(binding.root.context)) 10f
                    else 8f
                )
                ViewCompat.setElevation(binding.vhTvBadge, 5f)
                binding.badgeName = assetItem.badgeName
                // The configured size overrides the text size after styling, e.g. a
                // selectLabelFontSize of 12 sets the text to 12sp.
                layoutSizePlatform?.run {
                    binding.vhTvBadge.textSize = selectLabelFontSize.toFloat()
                }
            }
        }

        if(layoutSizePlatform == null || layoutSizePlatform.showAssetTitle) {
            if (assetItem.mediaType == "SHOW" || assetItem.mediaType == "MOVIE") {
                binding.vhTvTitle.visibility = View.GONE
            } else {
                binding.vhTvTitle.visibility = View.VISIBLE
                binding.fullTitle = assetItem.fullTitle
            }
        } else {
            binding.vhTvTitle.visibility = View.GONE
        }
        // Applies the binding variables now instead of on the next frame, so a recycled view does
        // not briefly show the previous item.
        binding.executePendingBindings()
    }

    override fun onViewRecycled() {
        // Glide rejects requests for a destroyed activity, so the clear is skipped while the
        // activity is finishing or destroyed, or the app is terminating.
        if (binding.root.context is Activity) {
            val activity = binding.root.context as Activity
            if (!activity.isFinishing && !activity.isDestroyed && !VootApplication.isAppTerminating()) {
                AppGlide.with(binding.root).clear(binding.vhIvPopularCardItem)
            }
        }
        binding.vhTvTitle.text = ""
        binding.vhTvTitle.visibility = View.VISIBLE
        binding.vhTvBadge.text = ""
        binding.vhTvBadge.setPadding(0,0,0,0)
    }
}
