/*
 * Fills a card binding from an SVAssetItem: the image, bottom gradient, metadata, progress bar,
 * play and live indicators, badge and click handlers. Continue-watching trays use showImage and
 * continue-watching metadata. CUSTOM media shows the play button and uses the custom image size.
 * All other items use a 16x9 image, or a 4x3 image with a changed view aspect ratio when
 * fourByThree was set first through setFourByThree. Clicks report adapterPosition to the listener,
 * and the options icon publishes an event on the Rx bus.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVDataPopulationUtils
import com.tv.v18.violc.common.rxbus.events.RXEventOnContinueWatching
import com.tv.v18.violc.config.model.MediaTypeGroups
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import unnamed.ImageLoader.imageLoaderHelper

class ContentCardViewHolder3(binding: ViewDataBinding, var clickListener: OnContentClickListener?) : SVBaseViewHolder(binding) {

    /**
     * onBindData casts this to ViewHolderContentCardViewAllBinding, so it must be that binding
     * type.
     */
    private var binding: ViewDataBinding? = binding

    /**
     * Read only in the branch for items that are neither continue-watching nor CUSTOM, so it has
     * to be set before binding to take effect.
     */
    var fourByThree:Boolean = false

    override fun <T> onBindData(data: T) {
        // Throws ClassCastException for any other type; after this line data is smart-cast for the
        // rest of the method.
        data as SVAssetItem
        (binding as ViewHolderContentCardViewAllBinding).apply {
            // The match ignores case. If showImage is null, nothing in this branch runs, including
            // the metadata.
            if (data.trayType.equals("continueWatching", true)) {
                data.showImage?.run {
                    imageLoaderHelper.loadImage(root, getSvContentManager().getImageUrlPrefix(root.context, "16x9")+this, vhIvPopularCardItem, 4, imageLoaderHelper.getImageSize(root.resources), false)
                    vhIvBottomGradient.visibility = View.VISIBLE
                    setMetaData(SVDataPopulationUtils.getContinueWatchingMeta(data))
                }
            } else {
                // This comparison is case-sensitive, unlike the trayType check above.
                if (data.mediaType == "CUSTOM") {
                    vhBtnPlay.visibility = View.VISIBLE
                    data.getImageURL("16x9")?.run {
                        imageLoaderHelper.loadImage(root, getSvContentManager().getImageUrlPrefix(root.context, "16x9")+this, vhIvPopularCardItem, 4, imageLoaderHelper.getCustomImageSize(root.resources), true)
                    }

                } else {
                    val imageRatio = if(fourByThree) {
                        (vhIvPopularCardItem.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "4:3"
                        "4x3"
                    } else {
                        "16x9"
                    }
                    data.getImageURL(imageRatio)?.run {
                        imageLoaderHelper.loadImage(root, getSvContentManager().getImageUrlPrefix(root.context, imageRatio)+this, vhIvPopularCardItem, 4, imageLoaderHelper.getImageSize(root.resources), false)
                    }
                    // The gradient shows for LIVE groups, and for PLAYABLE groups unless the
                    // subtype is exactly "SHORT FILMS". A null mediaType is looked up as "".
                    if (getConfigHelper().getMediaTypeGroup(data.mediaType?:"") == MediaTypeGroups.LIVE || (getConfigHelper().getMediaTypeGroup(data.mediaType?:"") == MediaTypeGroups.PLAYABLE && data.mediaSubType!="SHORT FILMS")) {
                        vhIvBottomGradient.visibility = View.VISIBLE
                    } else {
                        vhIvBottomGradient.visibility = View.GONE
                    }
                    setMetaData(SVDataPopulationUtils.getMetaDataForGridCard(data))
                }
            }
            clickListener?.let {
                // adapterPosition is read when the click happens, not at bind time, so the
                // reported position follows later moves of the item.
                val onClickListener:View.OnClickListener = View.OnClickListener { _ -> it.onContentClick(adapterPosition) }
                vhIvPopularCardItem.setOnClickListener(onClickListener)
                vhBtnPlay.setOnClickListener(onClickListener)
            }
            setItem(data)
            setBadgeName(data.badgeName)

            // Progress shows only when both position and duration are positive. For example,
            // position 30 with duration 120 gives 30*100/120 = 25.
            if ((data.position ?: 0) > 0 && data.duration > 0) {
                vhTvProgress.visibility = View.VISIBLE
                data.position?.run {
                    val percent = (this * 100) / data.duration
                    vhTvProgress.progress = percent.toInt()
                }
            } else {
                vhTvProgress.visibility = View.INVISIBLE
            }

            vhIvContinueWatchingOptions.visibility = if("continueWatching".equals(data.trayType, true)) View.VISIBLE else View.GONE

            // When mediaType is null, the play icon and live tag keep whatever visibility they
            // already had.
            data.mediaType?.let {
                vhIvPlayIcon.visibility = if(getConfigHelper().getMediaTypeGroup(it) == MediaTypeGroups.LIVE ||
                        (getConfigHelper().getMediaTypeGroup(it) == MediaTypeGroups.PLAYABLE && data.mediaSubType!="SHORT FILMS") ||
                        data.mediaType == "continueWatching")
                    View.VISIBLE
                else
                    View.GONE
                vhLiveTag.visibility = if(getConfigHelper().getMediaTypeGroup(it) == MediaTypeGroups.LIVE)
                    View.VISIBLE
                else
                    View.GONE
            }
            vhIvContinueWatchingOptions.setOnClickListener { getRxBus().publish(RXEventOnContinueWatching(1, data, adapterPosition)) }

            if (data.badgeType == 1) {
                // Badge type 1 gets 10 text size on tablets and 8 otherwise, plus elevation 5 so
                // it draws above the image.
                NetworkInfo2.textStyler.setTextSize(vhTvBadge, if(DeviceUtils.isTablet(root.context)) 10f else 8f)
                ViewCompat.setElevation(vhTvBadge, 5f)
            }
            // Applies the binding variables set above right away instead of on the next frame.
            executePendingBindings()
        }
    }

}

fun ContentCardViewHolder3.setFourByThree(value: Boolean) { fourByThree = value }
