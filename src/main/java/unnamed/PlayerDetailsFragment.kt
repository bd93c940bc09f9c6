/*
 * Renders the details page below the player as a list of trays, built locally for offline assets
 * or taken from the view model's trays live data. onCreate reads the asset and movie flag that
 * newInstance stored. onViewCreated installs a layout manager whose layout-complete callback
 * measures the rows above the IMS buttons rail, and loadTrays then attaches the adapter and
 * observer. RX events swap the asset and reload, refetch, remove a tray through a posted runnable,
 * or recompute the height given to InteractivityViewModel: the list height minus that header
 * offset.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVViewApiScreen
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventPlayableItemClicked
import com.tv.v18.violc.common.rxbus.events.RXEventPlayerExpandedHeightChanged
import com.tv.v18.violc.common.rxbus.events.RXEventWatchNowClicked
import com.tv.v18.violc.common.rxbus.events.RXRemoveItemEvent
import com.tv.v18.violc.common.rxbus.events.RXShowMastHead
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.CustomLinearLayoutManager
import kotlin.jvm.internal.Ref

class PlayerDetailsFragment : SVBaseFragment(), SVViewApiScreen {

    companion object {
        /**
         * The keys "asset" and "isMovie" must match those read in onCreate.
         */
        fun newInstance(content: SVAssetItem, isMovie: Boolean): PlayerDetailsFragment {
            val args = Bundle()

            args.putParcelable("asset", content)
            args.putBoolean("isMovie", isMovie)
            val fragment = PlayerDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first access through ViewModelProviders, so it is scoped to this fragment.
     */
    private val viewModel by lazy {
        obtainDetailsViewModel()
    }

    private lateinit var recyclerView: RecyclerView

    /**
     * Shared with RemoveTrayItemRunnable and the layout callback; the observer submits this same
     * list instance to the adapter.
     */
    internal var trayItems: ArrayList<SVTraysItem> = arrayListOf()
    internal lateinit var adapter: TrayAdapter
    var showMastHead = false
    private var asset: SVAssetItem? = null
    private var isMovie: Boolean = false

    private var screenWidth: Int = 0

    private var playerExpandedHeight: Int = 0 // last height from RXEventPlayerExpandedHeightChanged
    private var headerOffset: Int = 0 // total height of the rows above the IMS buttons rail

    override fun getFragmentLayoutId(): Int = R.layout.fragment_svplayer_details

    override fun supportsDataBindind(): Boolean = true

    override fun getDataBinder(): FragmentSvplayerDetailsBinding {
        return super.getDataBinder() as FragmentSvplayerDetailsBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // A missing or non-SVAssetItem parcelable leaves asset null, so loadTrays then neither
            // builds offline trays nor fetches.
            asset = bundle.getParcelable<Parcelable>("asset") as? SVAssetItem
            isMovie = bundle.getBoolean("isMovie", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenWidth = DeviceUtils.getStatusBarHeight(context)
        recyclerView = getDataBinder().fragRvPlayerDetails
        val customLinearLayoutManager = CustomLinearLayoutManager(context)
        customLinearLayoutManager.setOnLayoutCompleteCallback(object : CustomLinearLayoutManager.OnLayoutCompleteCallback {
            override fun onLayoutComplete() {
                // Finds the first tray whose layout is IMSButtonsLayoutRail; with none,
                // headerOffset keeps its old value and no height update runs.
                val indexOfItem = trayItems.indexOfFirst { item ->
                    "IMSButtonsLayoutRail" == item.layout
                }
                if (indexOfItem != -1) {
                    var offset = 0
                    // Sums the heights of the rows above that rail; a row that is not laid out
                    // returns null and adds nothing. Example: rows of 200 and 150 above a rail at
                    // index 2 give an offset of 350.
                    for (i in 0 until indexOfItem) {
                        val childViewAt = customLinearLayoutManager.findViewByPosition(i)
                        childViewAt?.let {
                            offset += it.height
                        }
                    }
                    headerOffset = offset
                    updatePlayerHeight()
                }
            }

        })
        recyclerView.layoutManager = customLinearLayoutManager
        // The interactivity rail reads the page height when it binds, so it is set before the trays load.
        updatePlayerHeight()
        loadTrays()
    }

    private fun updatePlayerHeight() {
        // ViewModelProvider(this) returns the same InteractivityViewModel instance for this
        // fragment on every call.
        val disconnectPlayerViewModel = ViewModelProvider(this).get(InteractivityViewModel::class.java)
        // Example: a list 1200 high with a header offset of 350 passes 850. Before the first
        // layout pass the list height is typically still zero.
        val playHeight = dataBinder.fragRvPlayerDetails.height - headerOffset
        disconnectPlayerViewModel.setPlayerHeight(
            playHeight
        )
    }

    private fun loadTrays() {
        // Does nothing while the fragment has no context.
        context?.let {
            viewModel.reset()
            // A new adapter is created on every call and replaces the previous one on the list.
            adapter = TrayAdapter(this, viewLifecycleOwner)
            recyclerView.adapter = (adapter)
            asset?.let { it2->
                val offlineData = it2.isOfflineData
                // When isOfflineData is null, neither local trays nor a fetch are produced for
                // this asset.
                if (offlineData != null) {
                    if (offlineData){
                        // Offline assets get only a metadata rail and a buttons rail, built
                        // locally without a fetch.
                        val tray1 = SVTraysItem(layout = "PlaybackAssetMetaLayoutRail", asset = asset)
                        val tray2 = SVTraysItem(layout = "ButtonsLayoutRail", asset = asset)
                        val trayItems: ArrayList<SVTraysItem> = arrayListOf(tray1, tray2 )
                        this.trayItems.clear()
                        adapter.notifyDataSetChanged()
                        this.trayItems.addAll(trayItems)
                        dataBinder.progressLoader.visibility = View.GONE
                        adapter.submitList(this.trayItems)
                    }else{
                        viewModel.fetchTrays(asset)
                    }
                }
            }
            // Removing earlier observers first keeps repeated loadTrays calls from stacking
            // several observers on the same live data.
            viewModel.getTraysLiveData().removeObservers(viewLifecycleOwner)
            viewModel.getTraysLiveData().observe(viewLifecycleOwner, Observer<ArrayList<SVTraysItem>> { trays ->

                if (trays.size > 0) {
                    for (i in trays.indices) {
                        // Every fetched tray is flagged for playlist mode and linked to the
                        // current asset before it is shown.
                        trays[i].setPlayListTrayForMP(true)
                        trays[i].parentAsset = asset
                    }
                    trayItems.clear()
                    adapter.notifyDataSetChanged()
                    dataBinder.progressLoader.visibility = View.GONE
                    // For movies, trays carrying a tabId are dropped before display.
                    if(isMovie) {
                        removeEmptyTrays(trays)
                    }

                    trayItems.addAll(trays)
                    var adTray: SVTraysItem? = null
                    // Scans for metadata rails that carry ad meta; if several do, the last one
                    // builds the ad tray, which is put first unless showMastHead is set.
                    for (item in trayItems) {
                        if (item.layout != null && item.layout == "PlaybackAssetMetaLayoutRail") {
                            if (item.getAdMeta() != null) {
                                adTray = SVTraysItem(null, null, null, "AdLayout", null, null, null, null, null, null,
                                    null, null, null, -1, null, false, asset, item.getAdMeta(),
                                    null, true, false)
                            }
                        }
                    }
                    if(adTray != null && !showMastHead) {
                        trayItems.add(0, adTray)
                    }
                    adapter.submitList(trayItems)
                }
            })
        }
    }

    /**
     * Drops every tray whose tabId is non-null and non-empty, editing the caller's list in place
     * through the iterator so removing while iterating does not throw.
     */
    private fun removeEmptyTrays(list: ArrayList<SVTraysItem>) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!item.tabId.isNullOrEmpty()) {
                iterator.remove()
            }
        }
    }

    private fun obtainDetailsViewModel(): PlayerDetailsViewModel = ViewModelProviders.of(this).get(PlayerDetailsViewModel::class.java)

    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXEventPlayableItemClicked -> {
                // Ids are compared ignoring case; a click on the asset already shown does nothing.
                if (asset?.id != null && event.content?.id != null && asset?.id.equals(event.content?.id, true)) {
                    //no action required as we are already displaying content of that id
                } else {
                    // A logged-out user keeps the current page.
                    if (!sessionUtils.isUserLoggedIn()) {
                        return
                    }
                    asset = event.content
                    // Played items reload as non-movie, while watch-now below reloads as movie,
                    // which turns on removeEmptyTrays.
                    isMovie = false
                    trayItems.clear()
                    loadTrays()
                }
            }
            is RXEventWatchNowClicked -> {
                if (asset?.id != null && event.content?.id != null && asset?.id.equals(event.content?.id, true)) {
                    //no action required as we are already displaying content of that id
                } else {
                    if (!sessionUtils.isUserLoggedIn()) {
                        return
                    }
                    asset = event.content
                    isMovie = true
                    trayItems.clear()
                    dataBinder.progressLoader.visibility = View.GONE
                    loadTrays()
                }
            }
            is RXErrorEvent -> {
                // Other error types are ignored here.
                if (1116 == event.eventType) {
                    reloadScreen()
                }
            }
            is RXRemoveItemEvent -> {
                val trayItem = event.trayItem
                if (trayItem != null) {
                    // The index sits in an IntRef that the posted runnable overwrites, because it
                    // looks the item up again when it runs and the list may have changed by then.
                    val index = Ref.IntRef()
                    index.element = trayItems.indexOf(trayItem)
                    if (index.element != -1) {
                        dataBinder.fragRvPlayerDetails.post(RemoveTrayItemRunnable(index, trayItem, this))
                    }
                }
            }
            is RXShowMastHead -> {
                // Clearing showMastHead lets the next trays result put the ad tray first; the
                // message must equal "playbackpage " including its trailing space.
                showMastHead = false
                if ("playbackpage " == event.message) {
                    viewModel.fetchTrays(asset)
                }
            }
            is RXEventPlayerExpandedHeightChanged -> {
                val expandedHeight = event.playerExpandedHeight
                // Recomputes only when the expanded height really changes; the height sent still
                // comes from the list height and headerOffset.
                if (playerExpandedHeight != expandedHeight) {
                    playerExpandedHeight = expandedHeight
                    updatePlayerHeight()
                }
            }
        }
    }
    override fun initViews(view: View) {
        dataBinder.setViewModel(viewModel)
        dataBinder.setLifecycleOwner(this)
        // Defaults to true when no flag is stored, which keeps the ad tray out until
        // RXShowMastHead clears it.
        showMastHead = sessionUtils.getBoolean("playbackpage ", true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun reloadScreen() {
        // Refetches for the current asset; the result arrives through the observer set up in
        // loadTrays.
        viewModel.fetchTrays(asset)
    }
}
