// Names the rail holders use for the card adapters and rail view model that exist under other names, plus the featured-card list adapter.
package unnamed

import com.tv.v18.violc.home.callback.OnContentClickListener

typealias SVBaseAdapter = AssetAdapter
@Suppress("UNUSED_TYPEALIAS_PARAMETER") typealias ListAdapterBase<T> = AssetAdapter
typealias CacRailAdapter<T> = ContentAdapter2<T>
typealias VOHomeRailAdapter<T> = ContentAdapter2<T>
typealias RailAdapter<T> = ContentAdapter2<T>
typealias InteractiveShowRailAdapter<T> = ContentAdapter<T>
typealias AssetAdapter2<T> = ContentAdapter<T>
typealias RailViewModel2 = ContentRailViewModel

class AssetListAdapter<T>(clickListener: OnContentClickListener) : FeaturedContentAdapter<T>(clickListener) {
    fun setFocusPosition(position: Int) = updateFocus(position)
}
