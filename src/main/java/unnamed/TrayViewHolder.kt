/*
 * Binds one tray to a vertical list of assets and loads the tray's pages as the user scrolls. Each
 * bind gets a view model keyed by the tray and its parent asset and observes its asset live data.
 * It then requests page 1 and installs a scroll listener that requests later pages. The observer
 * and the scroll listener share per-bind locals: the page number, the total, the loading flag and
 * the growing item list. The init block must run first, because binding reads the adapter and
 * layout manager it creates.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.SVHorizontalItemDecoration
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.callbacks.RecyclerItemClickListener

class TrayViewHolder(var binding: EpisodeRailBinding, private var lifeCycleOwner: LifecycleOwner, var recycledViewPool: RecyclerView.RecycledViewPool, var mFragment: Fragment) : SVBaseViewHolder(binding), OnContentClickListener {
    private lateinit var mAdapter: AssetAdapter2<SVAssetItem>
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Kept so that the next bind can remove the old listener first; otherwise a recycled holder
     * would collect listeners whose closures keep fetching pages for an earlier tray.
     */
    private var mScrollListener: RecyclerView.OnScrollListener? = null
    private var mItemClickListener: RecyclerItemClickListener? = null
    /**
     * These locals are new on every bind, so paging state never carries over from the previous
     * tray.
     */
    override fun <T> onBindData(`object`: T) {
        var currentPage = 1
        val tray = `object` as SVTraysItem
        var totalAssets = 0
        var loading = false
        val items = ArrayList<SVAssetItem>()
        // Drops observers on the previous tray's view model before the view model is replaced.
        binding.viewModel?.assetLiveData?.removeObservers(lifeCycleOwner)
        // Key example: tray id t1 with parent asset p9 gives t1-p9, so returning to the same tray
        // under the same parent reuses its view model in the fragment's store.
        binding.viewModel = ViewModelProviders.of(mFragment).get(java.lang.StringBuilder().append(tray.id).append("-")
                .append(tray.parentAsset?.id).toString(), EpisodeRailViewModel::class.java)
        binding.viewModel?.selectTray(tray)
        mItemClickListener?.let { binding.vhRvList.removeOnItemTouchListener(it) }
        binding.vhRvList.addOnItemTouchListener(RecyclerItemClickListener(binding.root.context, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // getOrNull passes null instead of throwing when the position is outside the
                // current list.
                rxBus.publish(RXEventOnContentCardClicked(mAdapter.currentList.getOrNull(position), null,position,false,false))
            }

        }).also { mItemClickListener = it })
        binding.viewModel?.assetLiveData?.removeObservers(lifeCycleOwner)

        // Sets the list height to 65% of the screen height, so a 2000 px screen gives 1300 px.
        binding.vhRvList.layoutParams.height = (DeviceUtils.getScreenHeight(binding.root.context) * 0.65).toInt()

        // A value held from an earlier bind is skipped, since page 1 is fetched again below.
        val cachedModel = binding.viewModel?.assetLiveData?.value
        binding.viewModel?.assetLiveData?.observe(lifeCycleOwner, Observer<SVAssetModel> { model ->
            if (model === cachedModel) return@Observer
            // A missing total becomes 0, and then isLastPage is true as soon as the check runs.
            totalAssets = model.totalAsset?: 0
            loading = false
            items.addAll(model.asset?: listOf())
            if (items == null || items.isEmpty()) {
                // Casts itemView.tag to a tray, so the tag must hold one.
                binding.viewModel?.removeRail(itemView.tag as SVTraysItem)
            } else {
                model.asset?.let { svMixpanelUtil.trackTrayAssets(it, tray, false) }
                mAdapter.submitList(items)
                // Example: with 10 items held and a page of 10, items grows to 20 and the range 10
                // to 19 is reported as inserted.
                mAdapter.notifyItemRangeInserted(items.size - (model.asset?.size?: 0), model.asset?.size?: 0)
            }
        })
        binding.executePendingBindings()
        // A page is requested only when both the API URL and the tray type are present.
        tray.apiUrl?.let { tray.meta?.trayType?.let { it1 -> binding.viewModel?.fetchTrayAssets(tray.id, it, it1, currentPage) } }
        // Blocks scroll-triggered loads until the observer receives a page and clears the flag.
        loading = true

        mScrollListener?.let { binding.vhRvList.removeOnScrollListener(it) }
        mScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun loadMoreItems() {
                 // The first scroll-triggered load asks for page 2.
                 ++currentPage
                loading = true
                tray.apiUrl?.let { tray.meta?.trayType?.let { it1 -> binding.viewModel?.fetchTrayAssets(tray.id, it, it1, currentPage) } }
            }

            override fun isLastPage(): Boolean {
                // Example: with 25 total assets, 20 held gives false and 25 held gives true.
                return items.size >= totalAssets
            }

            override fun isLoading(): Boolean {
                return loading
            }
        }
        binding.vhRvList.addOnScrollListener(mScrollListener!!)
    }

    override fun onContentClick(position: Int) {
        binding.viewModel?.onContentCardClicked(position)
    }


    init {
         mAdapter = AssetAdapter2(this)
        layoutManager = LinearLayoutManager(binding.root.context,LinearLayoutManager.VERTICAL,false)
         binding.vhRvList.layoutManager = layoutManager
        binding.vhRvList.addItemDecoration(SVHorizontalItemDecoration(0, 0, binding.root.resources.getDimensionPixelSize(R.dimen.horizontal_rail_spacing), 0))

        var startY = 0f

        // Sorts out which view handles vertical drags, this list or its scrolling parent.
        binding.vhRvList.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                val l = binding.vhRvList.layoutManager as LinearLayoutManager
                val pos=l.findFirstCompletelyVisibleItemPosition()
                // Let the parent take over when pulling down while the list is at its top
                when {
                    // Example: the previous y is 100 and the new y is 150, so the finger moves
                    // down, and item 0 is fully visible, so the parent may intercept. The first
                    // event, with startY still 0, always keeps the parent out.
                    startY != 0f -> if (startY<event.y&&pos==0)
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    else
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    else -> view.parent.requestDisallowInterceptTouchEvent(true)
                }
                startY = event.y
                // Returns false so that the RecyclerView still handles the event itself.
                return  false
            }
        })
        this.binding.vhRvList.adapter = mAdapter
     }
}
