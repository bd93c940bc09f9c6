/*
 * Shows one tray as a vertically scrolling grid of asset cards that are loaded page by page
 * through a view model for that tray. Binding resets the paging counters, observes the view
 * model's label and asset data, and asks for the first page. Each asset result updates the
 * counters and the adapter, and PaginationListener reads those counters to decide when to call
 * loadNextPage. A touch listener hands vertical gestures back to the parent once the grid is at
 * either end.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tv.v18.violc.R
import com.tv.v18.violc.common.PaginationScrollListener
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVViewAllItemDecorator
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.callbacks.RecyclerItemClickListener

class GridRailViewHolder(var binding: ChannelGridRailBinding, private val owner: LifecycleOwner, var mFragment: Fragment) :
    SVBaseViewHolder(binding), OnContentClickListener {
    var adapter: ChannelSpotlightAdapter<SVAssetItem> = ChannelSpotlightAdapter(this)
    /**
     * Set from the total in the latest asset result; together with pageSize it gives the page
     * count.
     */
    var totalAssetCount = 0
    var page = 0
    /**
     * Starts at 1 so the page count never divides by zero; the first non-empty result replaces it
     * with that result's size.
     */
    var pageSize = 1
    /**
     * Set before a scroll-triggered load and cleared when asset results arrive, so the pagination
     * listener sees that a load is in progress.
     */
    var loading = false
    lateinit var mPaginationListener: PaginationListener

    init {
        val gridLayoutManager =
            GridLayoutManager(
                binding.root.context,
                if (DeviceUtils.isTablet(binding.root.context)) 3 else 2
            )
        binding.vhRvList.setHasFixedSize(true)
        binding.vhRvList.setItemViewCacheSize(5)
        binding.vhRvList.layoutManager = gridLayoutManager
        binding.vhRvList.addItemDecoration(
            SVViewAllItemDecorator(
                binding.root.context,
                binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing),
                binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing),
                binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing),
                binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing),
                binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing)
            )
        )
        // Y of the previous touch event; 0 means no event has been seen yet, so the first downward
        // move cannot release the gesture.
        var y1 = 0f
        // Lets the parent take over the gesture once the list is scrolled to its top or bottom end
        binding.vhRvList.setOnTouchListener { view, event ->
            val firstVisibleItem =
                (binding.vhRvList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            val lastVisibleItem =
                (binding.vhRvList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            when {
                // The finger is moving down while the first item is fully visible, so the list is
                // at its top and the parent may intercept.
                y1 != 0f && y1 < event.y && firstVisibleItem == 0 -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    y1 = event.y
                }
                // The finger is moving up while the last item is fully visible, so the list is at
                // its bottom.
                y1 > event.y && binding.vhRvList.adapter != null && lastVisibleItem == (binding.vhRvList.adapter?.itemCount!! - 1) -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    y1 = event.y
                }
                else -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    y1 = event.y
                }
            }
            false
        }
        // The list height is a fraction of screen height: on a 2000 px screen this gives 1200 px,
        // 1800 px in a MenuFragment and 1300 px elsewhere.
        if (mFragment is PlayerDetailsFragment) {
            binding.vhRvList.layoutParams.height = (DeviceUtils.getScreenHeight(binding.root.context) * 0.6).toInt()
        } else if (mFragment is MenuFragment) {
            binding.vhRvList.layoutParams.height = (DeviceUtils.getScreenHeight(binding.root.context) * 0.9).toInt()
        } else {
            binding.vhRvList.layoutParams.height = (DeviceUtils.getScreenHeight(binding.root.context) * 0.65).toInt()
        }
        binding.vhRvList.addOnItemTouchListener(
            RecyclerItemClickListener(
                binding.root.context,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        binding.viewModel?.onCardClicked(position)
                    }
                }
            )
        )
        mPaginationListener = PaginationListener(binding.vhRvList.layoutManager as LinearLayoutManager)
        binding.vhRvList.addOnScrollListener(mPaginationListener)
        binding.vhRvList.adapter = adapter

    }

    override fun <T> onBindData(item: T) {
        item as SVTraysItem
        this.item = item
        // Holders are reused, so paging state from a previous tray is cleared before the new tray
        // loads.
        page = 0
        pageSize = 1
        totalAssetCount = 0
        val binding = this.binding
        // View models are keyed by tray id within the fragment's scope, so a tray that binds again
        // gets the same instance; a null id throws here.
        binding.viewModel = item.id?.let { ViewModelProviders.of(mFragment).get(it, ChannelGridRailViewModel::class.java) }!!
        // Only reads the asset data holder; the value is not used
        binding.viewModel?.assetModel
        binding.viewModel?.selectTray(this.item)
        // Removing before observing keeps a reused holder from stacking observers on the same
        // data.
        binding.viewModel?.labelData?.removeObservers(owner)
        binding.viewModel?.labelData?.observe(owner, Observer { results ->
            if (results.isNotEmpty())
                this.item.title = results
        })
        binding.viewModel?.assetModel?.removeObservers(owner)
        binding.viewModel?.resetAssetModel()
        binding.viewModel?.assetModel?.observe(owner, Observer { results ->
            if (results.asset.isNullOrEmpty())
                // A null or empty asset list drops the rail; the view's tag must hold an
                // SVTraysItem, or the cast throws.
                binding.viewModel?.removeRail(itemView.tag as SVTraysItem)
            else {
                results.asset?.let {
                    svMixpanelUtil.trackAssets(it, this.item, false)
                }
                loading = false
                // For example, a total of 25 and a first page of 10 give pageSize 10 and ceil(25 /
                // 10) = 3 pages.
                if (pageSize == 1) {
                    if ((results.asset?.size ?: 0) >= 1) pageSize = results.asset?.size ?: 1
                }
                // A null total gives 0 pages, so isLastPage reports true.
                totalAssetCount = if (results.totalAsset != null) results.totalAsset!! else 0
                adapter.submitList(results.asset)
            }
        })
        binding.executePendingBindings()
        // page was reset to 0, so this requests page 1.
        loadNextPage()
    }

    override fun onContentClick(position: Int) {
        binding.viewModel?.onCardClicked(position)
    }

    inner class PaginationListener(llm: LinearLayoutManager) : PaginationScrollListener(llm) {
        override val totalPageCount: Int
            get() = Math.ceil(java.lang.Double.valueOf(totalAssetCount.toDouble()) / pageSize).toInt()

        override val isLoading: Boolean
            get() = loading

        override val isLastPage: Boolean
            get() = page >= totalPageCount

        override fun loadMoreItems() {
            this@GridRailViewHolder.loading = true
            loadNextPage()
        }
    }

    /**
     * Set in onBindData; calling loadNextPage before the first bind throws.
     */
    lateinit var item: SVTraysItem
    fun loadNextPage() {
        page += 1
        // A request is sent only when the tray type, API URL and id are all present.
        item.meta?.trayType?.let {
            item.apiUrl?.let { it1 ->
                item.id?.let { it2 ->
                    binding.viewModel?.loadRail(
                        it2,
                        it1, it.toString(), page.toString()
                    )
                }
            }

        }
    }
}
