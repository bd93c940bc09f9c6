// Names the rail holders use for the card adapters and rail view model that exist under other names, plus the featured-card list adapter.
package unnamed

import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem

typealias SVBaseAdapter = AssetAdapter
@Suppress("UNUSED_TYPEALIAS_PARAMETER") typealias ListAdapterBase<T> = AssetAdapter
typealias CacRailAdapter<T> = ContentAdapter2<T>
typealias VOHomeRailAdapter<T> = ContentAdapter2<T>
typealias RailAdapter<T> = ContentAdapter2<T>
typealias InteractiveShowRailAdapter<T> = ContentAdapter<T>
typealias AssetAdapter2<T> = ContentAdapter<T>
typealias RailViewModel2 = ContentRailViewModel
typealias SVHeroCardViewHolder = HeroCardViewHolder2

class AssetListAdapter<T>(clickListener: OnContentClickListener) : FeaturedContentAdapter<T>(clickListener) {
    fun setFocusPosition(position: Int) = updateFocus(position)
}

/** Spotlight feature card: the item's 16x9 image. */
class SpotlightFeatureViewHolder(private val binding: ViewholderSpotlightFeatureBinding) : SVBaseViewHolder(binding) {
    override fun <T> onBindData(data: T) {
        getImageURL(data as SVAssetItem, "16x9")?.let {
            ImageLoader.loadImage(binding.root, svContentManager.getImageBaseUrl(binding.root.context, "16x9") + it, binding.viewholderMainImage, 4)
        }
    }
}
