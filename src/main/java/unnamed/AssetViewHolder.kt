/*
 * Binds a search-grid card for an SVAssetItem and ignores any other data type. The title is always
 * fullTitle, and the subtitle is built per mediaType from season, episode, duration, language,
 * genre or age pieces joined by MetadataFormatter; it is left blank for channels and unknown
 * types. After that the holder sets the play icon from the media-type group, loads a 16x9 image
 * from the content manager's base URL plus the item's path, applies the badge and flushes the
 * binding.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.config.model.MediaTypeGroups
import com.tv.v18.violc.home.model.SVAssetItem

class AssetViewHolder(var binding: ItemSearchGridBinding) : SVBaseViewHolder(binding) {
    override fun <T> onBindData(data: T) {
        if (data is SVAssetItem) {
            when (data.mediaType) {
                "CAC" -> {
                    binding.vhTvTitle.text = data.fullTitle
                    // The duration is multiplied by 1000 before it is formatted, so a duration of
                    // 90 reaches formatDuration as 90000.
                    val info1 = MetadataFormatter.joinNonEmpty(data.seasonName, MetadataFormatter.formatDuration(data.duration.times(1000)))
                    binding.vhTvMetatitle.text = info1
                }
                "EPISODE" -> {
                    // A null or empty seasonName becomes "", so joinNonEmpty always gets a
                    // non-null string here.
                    val assetService = if (data.seasonName.isNullOrEmpty()) "" else data.seasonName ?: ""
                    val channelName = StringBuilder().apply {
                        // Season "2" and episode "5" give "S2 E5". An empty season with episode
                        // "5" gives " E5", with a leading space.
                        append(if (data.season.isNullOrEmpty()) "" else "S${data.season}")
                        append(if (data.episode.isNullOrEmpty()) "" else " E${data.episode}")
                    }.toString()
                    binding.vhTvTitle.text = data.fullTitle
                    binding.vhTvMetatitle.text = MetadataFormatter.joinNonEmpty(channelName, assetService)
                }
                "SHOW" -> {
                    binding.vhTvTitle.text = data.fullTitle
                    val assetCategory = MetadataFormatter.joinNonEmpty(data.languages?.getOrNull(0) ?: "", data.genres?.getOrNull(0), data.age)
                    binding.vhTvMetatitle.text = assetCategory
                }
                "MOVIE" -> {
                    binding.vhTvTitle.text = data.fullTitle
                    val assetCategory = MetadataFormatter.joinNonEmpty(MetadataFormatter.formatDuration(data.duration.times(1000)), data.genres?.getOrNull(0), data.age)
                    binding.vhTvMetatitle.text = assetCategory
                }
                "LIVECHANNEL" -> {
                    binding.vhTvTitle.text = data.fullTitle
                    binding.vhTvMetatitle.text = ""
                }
                "CHANNEL" -> {
                    binding.vhTvTitle.text = data.fullTitle
                    binding.vhTvMetatitle.text = ""
                }
                else -> {
                    binding.vhTvTitle.text = data.fullTitle
                    binding.vhTvMetatitle.text = ""
                }
            }

            // Visibility is set only when mediaType is non-null. Otherwise the play icon keeps
            // whatever state this recycled holder last had.
            data.mediaType?.let {
                when (configHelper.getMediaTypeGroup(it)) {
                    MediaTypeGroups.PLAYABLE, MediaTypeGroups.LIVE -> binding.vhIvPlay.visibility = View.VISIBLE
                    else -> binding.vhIvPlay.visibility = View.GONE
                }
            }

            // The full image address is the base URL for the "16x9" ratio concatenated directly
            // with the item's 16x9 image path.
            val baseImageUrl = svContentManager.getBaseImageUrl(binding.root.context, "16x9")
            val defaultImageUrl = getImageURL(data, "16x9")
            ImageLoader.loadImage(binding.root, baseImageUrl + defaultImageUrl, binding.vhIvPopularCardItem)
            // Premium styling and elevation are applied only for badgeType 1, and nothing here
            // undoes them for other types.
            if (data.badgeType == 1) {
                SVUtils.utils.styleSmallBadgePremium(binding.vhTvBadge)
                ViewCompat.setElevation(binding.vhTvBadge, 5.0f)
            }
            binding.setBadgeName(data.badgeName)
            // Forces the pending data-binding change, such as badgeName, onto the views now rather
            // than on the next frame.
            binding.executePendingBindings()

        }
    }
}
