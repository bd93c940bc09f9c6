/*
 * A screen that fetches show information for the asset passed in its arguments and lists the
 * returned trays in a RecyclerView. onCreate reads the asset and gets the view model, and
 * onViewCreated starts the fetch, builds the adapter and observes the result. Each emission
 * rebuilds the fragment-owned trayItems list, filtered first when showInfoEnabled is true, and
 * hands it to the adapter. Bus events then change that same list or trigger another fetch: a
 * removal is deferred to RemoveTrayItemTask on the view's queue, which edits trayItems and
 * notifies the adapter. A scroll listener fades the toolbar according to where the first row sits.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVViewApiScreen
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXRemoveItemEvent
import com.tv.v18.violc.common.rxbus.events.RXShowMastHead
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.showDetails.CustomLinearLayoutManager
import kotlin.jvm.internal.Ref

class ShowInfoFragment : SVBaseFragment(), SVViewApiScreen {
    /**
     * Chooses between filtered and raw trays on the next emission. initViews sets it from the
     * session flag, and a masthead event turns it off.
     */
    var showInfoEnabled: Boolean = false

    /**
     * Stays null when the fragment has no context in onViewCreated, so every use goes through a
     * null-safe call. It is internal so RemoveTrayItemTask can notify it.
     */
    internal var adapter: TrayAdapter? = null
    private var asset: SVAssetItem? = null
    lateinit var viewModel: ShowInfoViewModel
    private lateinit var recyclerView: RecyclerView

    var args: Bundle? = null
    var isReloadPending: Boolean = false
    /**
     * The one list backing the adapter. The observer clears and refills it, and RemoveTrayItemTask
     * removes from it, all on the main thread.
     */
    internal val trayItems = arrayListOf<SVTraysItem>()

    override fun getDataBinder(): FragmentShowInfoBinding {
        return super.getDataBinder() as FragmentShowInfoBinding
    }

    override fun getFragmentLayoutId(): Int = R.layout.fragment_show_info
    override fun supportsDataBindind() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        args = arguments
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ShowInfoViewModel::class.java)
        arguments?.apply {
            // Leaves asset null when the key is missing or holds another type, and the fetch and
            // title then receive null.
            asset = this.get("asset") as? SVAssetItem
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = getDataBinder().fragRvShowDetails
        val linearLayoutManager = CustomLinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        viewModel.fetchShowInfo(asset)
        adapter = context?.run {
            TrayAdapter(this@ShowInfoFragment, viewLifecycleOwner)
        }

        getDataBinder().fragTvTitle.text = asset?.name
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dX: Int, dY: Int) {
                val first = recyclerView.layoutManager?.findViewByPosition(0)
                val alpha = first?.y
                // Fade the toolbar as the first item scrolls away
                getDataBinder().fragToolbarShow.alpha = if (alpha != null) alpha / -250 else 1F
                super.onScrolled(recyclerView, dX, dY)
            }
        })
        getDataBinder().fragToolbarShow.setNavigationOnClickListener {
            lifecycleActivity?.onBackPressed()

        }
        // Each emission replaces the whole list rather than merging it. Filtering depends on
        // showInfoEnabled at the moment the data arrives, not when it was requested.
        viewModel.showInfoData.observe(viewLifecycleOwner, Observer { trayItems ->
            this.trayItems.clear()
            if (showInfoEnabled) {
                this.trayItems.addAll(filterTrays(trayItems))
            } else {
                this.trayItems.addAll(trayItems)
            }
            getDataBinder().progressLoader.visibility = View.GONE
            adapter?.setItems(this.trayItems)

        })

    }

    /**
     * Changes the given list in place and returns that same list. Only the first AdLayout tray is
     * removed, and only the first AssetMetaLayoutRail loses its adMeta. For example, [AdLayout,
     * AssetMetaLayoutRail, X] becomes [AssetMetaLayoutRail with adMeta null, X].
     */
    private fun filterTrays(trayItems: ArrayList<SVTraysItem>): ArrayList<SVTraysItem> {
        var adIndex = -1
        for (i in 0 until trayItems.size) {
            if (trayItems[i].layout == "AdLayout") {
                adIndex = i
                break
            }
        }
        if (adIndex != -1) {
            trayItems.removeAt(adIndex)
        }

        var assetIndex = -1
        for (i in 0 until trayItems.size) {
            if (trayItems[i].layout == "AssetMetaLayoutRail") {
                assetIndex = i
                break
            }
        }
        if (assetIndex != -1) {
            trayItems[assetIndex].adMeta = null
        }
        return trayItems
    }

    /**
     * Requests the same asset again, and the result arrives through the existing observer.
     */
    override fun reloadScreen() {
        viewModel.fetchShowInfo(asset)

    }

    override fun handleRxEvents(event: Any) {
        if (event is RXRemoveItemEvent) {
            val trayItem: SVTraysItem? = event.trayItem
            if (trayItem != null) {
                var removeTrayItemIndex = -1
                // Checking membership here avoids posting a task for a tray this screen does not
                // show. The task still repeats the lookup because it runs later.
                removeTrayItemIndex = trayItems.indexOf(trayItem)
                if (removeTrayItemIndex != -1) {
                    getDataBinder().fragRvShowDetails.post(RemoveTrayItemTask(Ref.IntRef().apply {
                        element = removeTrayItemIndex
                    }, trayItem, this))
                }
            }
        } else if (event is RXErrorEvent) {
            if (event.eventType == 1118) {
                reloadScreen()
            }
        } else if (event is RXShowMastHead) {
            // Filtering is switched off before the refetch, so the trays that come back are shown
            // unfiltered. The refetch happens only for the "infopage" message.
            showInfoEnabled = false
            if (event.message == "infopage")
                viewModel.fetchShowInfo(asset)

        }

    }

    override fun initViews(view: View) {
        getDataBinder().setViewModel(viewModel)
        getDataBinder().setLifecycleOwner(this)
        // Defaults to filtering on when the session holds no "infopage" value.
        showInfoEnabled = sessionUtils.getBoolean("infopage", true)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        var tag: String = ShowInfoFragment::class.java.simpleName
    }
}
