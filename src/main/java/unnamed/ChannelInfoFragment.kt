/*
 * Shows the trays of a channel asset, read from the fragment arguments, in a vertical RecyclerView
 * fed by ChannelInfoViewModel. onCreate must set the asset before initViews wires the view model
 * and adapter, observes responseLiveData to submit trays, and either reuses held trays or calls
 * loadMore. handleRxEvents removes a tray from both view model and adapter, or reloads for one
 * error type. As the list's RecyclerListener, the fragment detaches row observers and empties
 * nested adapters when rows are recycled.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.layoutmanager.SVCustomLinearLayoutManager
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXRemoveItemEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVViewResponse
import com.tv.v18.violc.home.view.viewholder.SVContentRailViewHolder
import com.tv.v18.violc.playback.view.viewholder.SVPlaybackAssetMetaLayoutViewHolder

class ChannelInfoFragment : SVBaseFragment(), RecyclerView.RecyclerListener {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it outlives view recreation
     * and may already hold a response when initViews runs again.
     */
    private lateinit var viewModel: ChannelInfoViewModel
    private var columnCount = 1
    /**
     * Set in onCreate from the "asset" argument; initViews and loadMore read it, so the arguments
     * must contain that key or they throw UninitializedPropertyAccessException.
     */
    private lateinit var asset: SVAssetItem
    /**
     * Stays null when no context is attached at initViews, and every adapter call below is then
     * skipped through the safe calls.
     */
    var adapter: ChannelInfoAdapter? = null
    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun handleRxEvents(event: Any) {
        if (event is RXRemoveItemEvent) {
            val trayItem = event.trayItem
            if (trayItem != null) {
                var index = (viewModel.responseLiveData.value)?.trays?.indexOf(trayItem) ?: -1
                if (index != -1) {
                    // Removal is deferred to the list's message queue, and the index is looked up
                    // again inside because the trays may change first: a tray at index 3 when the
                    // event arrives sits at 2 if an earlier tray is removed meanwhile.
                    dataBinder.fragRvList.post {
                        index = (viewModel.responseLiveData.value)?.trays?.indexOf(trayItem) ?: -1
                        if (index != -1) {
                            viewModel.removeTray(index)
                            adapter?.notifyItemRemoved(index)
                        }
                    }
                }
            }
        } else if (event is RXErrorEvent) {
            if (event.eventType == 1118) {
                showProgress(true)
                loadMore()
            }

        }
    }

    override fun initViews(view: View) {
        viewModel = ViewModelProviders.of(this).get(ChannelInfoViewModel::class.java)
        dataBinder.viewModel = viewModel
        // INVISIBLE rather than GONE keeps the list's layout space while it waits for the delayed
        // reveal in the observer.
        dataBinder.fragRvList.visibility = View.INVISIBLE
        adapter = when {
            context != null -> ChannelInfoAdapter(this, viewLifecycleOwner)
            else -> null
        }
        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer { viewResponse: SVViewResponse ->
            isDataLoading = false
            // itemPerPage is taken once from the first response with trays: a first page of 8
            // trays makes it 8, and later responses leave it alone because it is no longer 1,
            // unless that first page held a single tray.
            if (itemPerPage == 1) {
                if ((viewResponse.trays?.size ?: 0) >= 1)
                    itemPerPage = viewResponse.trays?.size ?: 1
            }
            mTotalItem = viewResponse.trayCount
            adapter?.submitList(viewResponse.trays)
            // On every response the list becomes visible and the progress bar hides only 500 ms
            // after submitList.
            dataBinder.fragRvList.postDelayed({
                dataBinder.fragRvList.visibility = View.VISIBLE
                showProgress(false)
            }, 500)
        })
        dataBinder.fragRvList.layoutManager =
            SVCustomLinearLayoutManager(context)
        dataBinder.fragRvList.adapter = adapter
        // A view model that survived view recreation with non-empty trays is reused without
        // calling loadMore; a null or empty response shows progress and loads.
        if (viewModel.responseLiveData.value != null) {
            if ((viewModel.responseLiveData.value as SVViewResponse).trays?.isEmpty() == false)
                adapter?.submitList(viewModel?.responseLiveData?.value?.trays)
            else {
                showProgress(true)
                loadMore()
            }
        } else {
            showProgress(true)
            loadMore()
        }
        dataBinder.title = asset.fullTitle
        dataBinder.fragRvList.setRecyclerListener(this)
        dataBinder.toolbar.setNavigationOnClickListener {
           lifecycleActivity?.onBackPressed()
        }
        // A second progress source: the bar shows while the loading flag is true and hides on
        // false or null.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {isLoading_->
            showProgress(isLoading_ == true)
        })
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_channel_info
    }

    /**
     * Nothing is returned; results are rendered by the responseLiveData observer set up in
     * initViews.
     */
    override fun loadMore() {
            val map = HashMap<String, String>()
            map["responseType"] = "common"
            viewModel.loadChannelInfo(assetItem = asset)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey("asset")){
                asset = it.get("asset") as SVAssetItem
            }
        }

    }


    companion object {
        var TAG : String = ChannelInfoFragment::class.java.simpleName
        const val COLUMN_COUNT_ARG = "column-count"
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each branch detaches observers owned by this fragment from the recycled row's LiveData and,
     * for most types, clears its inner adapter with submitList(null), so a reused holder stops
     * receiving its previous row's updates. Only the first matching branch runs.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when {
            (holder is HeroCarouselViewHolder) -> {
                holder.binding?.watchnext?.assetModels?.removeObservers(this)
                holder.adapter.submitList(null)
                holder.binding?.setWatchnext(null)

            }
            (holder is SVContentRailViewHolder) -> {
                val svMediaRowAssetsBinding = holder.binding
                svMediaRowAssetsBinding.viewModel?.assetsLiveData?.removeObservers(this)
                holder.adapter.submitList(null)
            }
            (holder is OriginalRailViewHolder) -> {
                val svOriginalRailViewHolder = holder.binding
                svOriginalRailViewHolder.viewModel?.assetLiveData?.removeObservers(this)
                holder.adapter.submitList(null)
            }
            (holder is GenreRailViewHolder) -> {
                val svGenreRailViewModel = holder.binding
                svGenreRailViewModel.viewModel?.assetLiveData?.removeObservers(this)
                holder.adapter.submitList(null)
            }
            (holder is FeaturedRailViewHolder) -> {
                val svFeaturedRailViewHolder = holder.binding
                svFeaturedRailViewHolder.viewModel?.assetModelData?.removeObservers(this)
                holder.binding.viewModel?.selectedAssetData?.removeObservers(this)
                // Text is blanked and the view model unbound so the recycled card shows nothing
                // from its previous tray until it is bound again.
                holder.binding.vhTvFeaturedTitle.text = ""
                holder.binding.vhTvFeaturedMsg.text = ""
                holder.binding.vhTvFeaturedMetadata.text = ""
                holder.adapter.submitList(null)
                holder.binding.setViewModel(null)
            }
            (holder is TrayViewHolder3) -> {
                val svMediaRowAssetsBinding = holder.trayBinding
                svMediaRowAssetsBinding.viewModel?.assetsLiveData?.removeObservers(this)
                holder.adapter.submitList(null)
            }
            (holder is InteractiveShowRailViewHolder) -> {
                val svInteractiveRailViewHolder = holder.binding
                svInteractiveRailViewHolder.viewModel?.assetData?.removeObservers(this)
                holder.adapter.submitList(null)
            }
            (holder is HomeRailViewHolder) -> {
                val homeRailBinding = holder.binding
                homeRailBinding.viewModel?.assetData?.removeObservers(this)
                holder.adapter.submitList(null)

            }
            (holder is CacRailViewHolder) -> {
                val cacRailBinding = holder.binding
                cacRailBinding.viewModel?.assetsLiveData?.removeObservers(this)
                holder.adapter.submitList(null)

            }
            (holder is TrayViewHolder) -> {
            }
            (holder is InteractiveRailViewHolder) -> {
                val railBinding = holder.binding
                railBinding.viewModel?.assetData?.removeObservers(this)
                holder.adapter.submitList(null)
            }


            (holder is SponsorAdTrayHolder) -> {
                val mediaRowAssetsBinding = holder.binding
                mediaRowAssetsBinding.viewModel?.editorialTrayAssets?.removeObservers(this)
            }
            (holder is SVPlaybackAssetMetaLayoutViewHolder) -> {
                val assetRail = holder.binding
                assetRail.viewModel?.assets?.removeObservers(this)
            }
            (holder is ExtraRailViewHolder) -> {
                val viewModel = holder.binding.viewModel
                viewModel?.assetModelData?.removeObservers(this)
                holder.adapter.submitList(null)
            }
            (holder is GridWithMetaRailViewHolder) -> {
                val gridWithMetaViewModel = holder.binding
                gridWithMetaViewModel.viewModel?.assetLiveData?.removeObservers(this)
            }
        }
    }

    /**
     * Narrows the base class binding to this layout's generated binding type; the cast throws
     * ClassCastException if the binding is of another type.
     */
    override fun getDataBinder(): FragmentChannelInfoBinding {
        return super.getDataBinder() as FragmentChannelInfoBinding
    }

    private fun showProgress(show : Boolean) {
        if (show) dataBinder.progress.visibility = View.VISIBLE else dataBinder.progress.visibility = View.GONE
    }
}
