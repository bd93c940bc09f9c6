/*
 * Binds a tray to a paged grid of assets inside a RecyclerView row. Each bind gets a per-tray
 * ViewModel scoped to the fragment and observes its asset LiveData. Each page that arrives is
 * appended to a local list that drives the adapter. A scroll listener asks for the next page
 * number while that list is shorter than the reported total, and item taps are published on the rx
 * bus. Before attaching, a bind removes the touch and scroll listeners it added last time and this
 * owner's observers on the asset LiveData.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVViewAllItemDecorator
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.callbacks.RecyclerItemClickListener
import java.util.Collections

class GridWithMetaRailViewHolder(
    var binding: GridMetaRailBinding,
    var lifeCycleOwner: LifecycleOwner,
    var mFragment: Fragment
) : SVBaseViewHolder(binding), OnContentClickListener {

    /**
     * Column count is 3 on tablets and 2 otherwise; lazy, so it is built once, when init first
     * assigns it.
     */
    val gridLayoutManager by lazy { createGridLayoutManager() }
    private var adapter : RailAdapter<SVAssetItem> = RailAdapter(this)
    private var railItemClickListener: RecyclerItemClickListener? = null
    private var railScrollListener: EndlessScrollListener? = null

    init {
        binding.vhRvGridMeta.layoutManager = gridLayoutManager
        // Last seen touch y, kept across events; it is 0 before any event, so the first touch
        // always blocks the parent.
        var y = 0f
        // Let the parent intercept the gesture when pulling down while the first item is fully shown
        binding.vhRvGridMeta.setOnTouchListener { view, motionEvent ->
            val firstItem = (binding.vhRvGridMeta.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
            when{
                y == 0f -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                // A larger y than the last event means the finger moved down; only then, with item
                // 0 fully visible, may the parent take the gesture.
                y < motionEvent.y && firstItem == 0 -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
                else -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            y = motionEvent.y
            // Returning false leaves the event to the RecyclerView's own scrolling.
            false
        }
        val ctx = binding.root.context
        // All four sides read the same dimension.
        val leftPadding = binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing)
        val rightPadding = binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing)
        val topPadding = binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing)
        val bottomPadding = binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing)

        binding.vhRvGridMeta.addItemDecoration(SVViewAllItemDecorator(ctx,leftPadding, rightPadding, topPadding, bottomPadding, 0))

        binding.vhRvGridMeta.adapter = adapter
    }

    fun createGridLayoutManager() = GridLayoutManager(
        binding.root.context, if (DeviceUtils.isTablet(binding.root.context)) 3 else 2
    )

    override fun <T : Any?> onBindData(item: T){
        // These locals are captured and shared by the observer and scroll listener below, and each
        // bind starts them afresh; limit is the page number passed to fetchRailAssets.
        var isLoading = false
        var limit = 1
        var totalItemCount = 0
        val binder = item as SVTraysItem
        var listItems = arrayListOf<SVAssetItem>()
        with(binding) {
            // The ViewModel is keyed by tray id in the fragment's scope, so rebinding the same
            // tray reuses it; a null id leaves channelRail null and the calls below do nothing.
            binding.channelRail = binder.id?.let { id -> ViewModelProviders.of(mFragment).get(id, ChannelRailData::class.java) }
            binding.channelRail?.setTrayItem(binder)
            // Dropping earlier observers keeps one response from being handled more than once.
            binding.channelRail?.getAssetLiveData()?.removeObservers(lifeCycleOwner)
            binding.channelRail?.getAssetLiveData()?.observe(lifeCycleOwner, { it ->

                it.asset?.let { asset ->
                    svMixpanelUtil.trackRailAssets(asset, binder, false)
                }

                isLoading = false
                totalItemCount = it.totalAsset ?: 0
                listItems.addAll(it.asset ?: Collections.emptyList())
                // Only an empty accumulated list removes the rail, and itemView.tag must hold an
                // SVTraysItem or the cast throws.
                if (listItems.isNullOrEmpty()){
                    binding.channelRail?.removeRail(itemView.tag as SVTraysItem)
                    return@observe
                }
                adapter.updateItems(listItems)
                // Example: 20 items already shown plus a page of 10 gives size1 30 and size2 20,
                // so notifyItemRangeInserted(20, 10).
                val size1 = listItems.size
                val size2 = size1 - (it.asset?.size ?: 0)
                adapter.notifyItemRangeInserted(size2, it.asset?.size ?: 0)
            })
            // Height is fixed at 65% of the screen, e.g. 1000 px gives 650.
            binding.vhRvGridMeta.layoutParams.height = (DeviceUtils.getScreenHeight(binding.root.context) * 0.65).toInt()
            railItemClickListener?.let { binding.vhRvGridMeta.removeOnItemTouchListener(it) }
            binding.vhRvGridMeta.addOnItemTouchListener(RecyclerItemClickListener(binding.root.context,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                            // position indexes the adapter's current items.
                            rxBus.publish(
                                RXEventOnContentCardClicked(
                                    item = adapter.getItems()[position],
                                    position = position
                                )
                            )
                    }
                }).also { railItemClickListener = it })
            binding.executePendingBindings()
            val apiUrl = binder.apiUrl
            // Page 1 is requested only when both apiUrl and trayType are present.
            if (apiUrl != null) {
                binder.meta?.trayType?.let { trayType ->
                    binding.channelRail?.fetchRailAssets(binding.root.context, apiUrl, trayType, 1)
                }
            }
            // A load counts as in flight, so the scroll listener waits until the observer clears
            // the flag.
            isLoading = true

            railScrollListener?.let { binding.vhRvGridMeta.removeOnScrollListener(it) }
            binding.vhRvGridMeta.addOnScrollListener(
                object : EndlessScrollListener((binding.vhRvGridMeta.layoutManager as LinearLayoutManager)) {
                    override fun isLastPage(): Boolean {
                        // Before the first response totalItemCount is 0, so this reports the last
                        // page.
                        return listItems.size >= totalItemCount
                    }

                    override fun isLoading(): Boolean {
                        return isLoading
                    }

                    override fun loadMoreItems() {
                        // Next page number: 2, then 3, and so on.
                        limit += 1
                        isLoading = true
                        val url = binder.apiUrl
                        if (url != null) {
                            binder.meta?.trayType?.let { trayType ->
                                binding.channelRail?.fetchRailAssets(
                                    binding.root.context,
                                    url, trayType, limit
                                )
                            }
                        }
                    }
                }.also { railScrollListener = it }
            )
        }
    }

    override fun onContentClick(selectedPosition: Int) {
        // Delegates the click position to the ViewModel.
        binding.channelRail?.onContentClick(selectedPosition)
    }

    fun onRailItemClick(view: View, position: Int) {
    }

}
