/*
 * Binds an SVAssetItem into a titled card. It sets the item variable and loads the 16x9 image with
 * the standard size. A click on the image passes adapterPosition to the listener. Badge type 1
 * gets a smaller text size and raised elevation. The title is hidden for SHOW and MOVIE and
 * otherwise filled from fullTitle. executePendingBindings then applies everything at once.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

internal class TitledCardViewHolder(private var binding: ViewHolderTitledCardBinding, var listener: OnContentClickListener) :
    SVBaseViewHolder(binding) {

    override fun <T : Any?> onBindData(data: T) {
        // Throws ClassCastException if the adapter passes any other type.
        data as SVAssetItem
        binding.apply {
            item = data
            data.getImageURL("16x9")?.let {
                ImageLoader.imageLoaderHelper.loadImage(
                    root,
                    getSvContentManager().getImageUrlPrefix(root.context, "16x9") + it,
                    vhIvPopularCardItem,
                    4,
                    ImageLoader.imageLoaderHelper.getImageSize(root.resources),
                    false
                )
            }

            // adapterPosition is read at click time, so it reflects the item's current place in
            // the adapter.
            vhIvPopularCardItem.setOnClickListener { listener.onContentClick(adapterPosition) }
            data?.badgeType?.run {
                if (this == 1) {
                    NetworkInfo2.textStyler.setTextSize(vhTvBadge, if(DeviceUtils.isTablet(root.context)) 10f else 8f)
                    ViewCompat.setElevation(vhTvBadge, 5f)
                }
            }
            // Case-sensitive match. Any other media type, including null, shows the title.
            if(data.mediaType == "SHOW" || data.mediaType == "MOVIE") {
                vhTvTitle.visibility = View.GONE
            } else {
                vhTvTitle.visibility = View.VISIBLE
                setTitle(data.fullTitle)
            }
            setBadgeName(data.badgeName)
            executePendingBindings()
        }

    }
}
