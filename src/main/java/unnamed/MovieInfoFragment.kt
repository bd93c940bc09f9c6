/*
 * Shows a movie's detail screen as a RecyclerView of grouped trays. onViewCreated wires up the
 * view model, adapter, toolbar fade and scroll listener, then starts a fetch. Each emission of
 * detailLiveData replaces the adapter's list with groups built by groupTraysIntoMovieInfo.
 * showMastHead, read from preferences in initViews, decides whether ad trays are stripped before
 * grouping. An RXShowMastHead event turns it off and refetches, while the error event of type 1118
 * and reloadScreen refetch the same asset.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVViewApiScreen
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXShowMastHead
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import com.tv.v18.violc.movies.model.SVMovieInfoModel
import com.tv.v18.violc.showDetails.CustomLinearLayoutManager
import com.tv.v18.violc.showDetails.model.SVDetailResponse
import com.tv.v18.violc.showDetails.model.SVTabItem

class MovieInfoFragment : SVBaseFragment(), SVViewApiScreen {
    companion object {
        var tag: String = MovieInfoFragment::class.java.simpleName
    }

    var showMastHead = false
    var ready = false
    lateinit var viewModel: MovieDetailViewModel2
    private var asset: SVAssetItem? = null
    private var tabItems: ArrayList<SVTabItem>? = null
    private var trays: ArrayList<SVTraysItem> = arrayListOf()
    var detailResponse: SVDetailResponse = SVDetailResponse()
    val spanCount = 4
    private val movies: ArrayList<SVMovieInfoModel?> = arrayListOf()

    // Drops the first ad tray and clears the ad meta of the asset meta rail.
    private fun removeAdTray(trays: ArrayList<SVTraysItem>): ArrayList<SVTraysItem> {
        // Only the first tray with layout AdLayout is removed and any later ones stay. The list is
        // changed in place and the same instance is returned, so the caller's list and the
        // response's trays change too.
        val adIndex = trays.indexOfFirst { it.layout == "AdLayout" }
        if (adIndex != -1) {
            trays.removeAt(adIndex)
        }
        // The search runs after the removal, so the index refers to the shortened list; only the
        // first AssetMetaLayoutRail tray loses its adMeta.
        val adTrayIndex = trays.indexOfFirst { it.layout == "AssetMetaLayoutRail" }
        if (adTrayIndex != -1) {
            trays[adTrayIndex].adMeta = null
        }
        return trays
    }

    override fun handleRxEvents(event: Any) {
        if (event is RXErrorEvent) {
            if (event.eventType == 1118) {
                reloadScreen()
            }
        } else if (event is RXShowMastHead) {
            // The flag is cleared before refetching, so the next emission keeps its ad trays.
            showMastHead = false
            if (event.message == "infopage") {
                viewModel.fetchMovieDetail(asset)
            }
        }
    }

    override fun initViews(view: View) {
        // This flag, read here with true passed alongside the key, decides in the observer whether
        // ad trays are stripped.
        showMastHead = sessionUtils.getBooleanPreference("infopage", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(MovieDetailViewModel2::class.java)
        val rvInfo = view.findViewById<View>(R.id.frag_rv_movie_info) as RecyclerView
        val linearLayout = CustomLinearLayoutManager(context)

        // After 700 ms the list is scrolled to the top and the toolbar hidden, overriding any
        // alpha an earlier scroll callback set.
        Handler().postDelayed({
            linearLayout.scrollToPosition(0)
            getDataBinder().fragToolbarShow.alpha = 0f
        }, 700)

        rvInfo.layoutManager = linearLayout
        val tabsAdapter = context?.let { MovieTabsAdapter(this, it, viewLifecycleOwner, movies) }
        rvInfo.adapter = tabsAdapter

        // If the arguments hold no asset, asset stays null and that null is passed to every fetch.
        asset = arguments?.get("asset") as SVAssetItem?

        getDataBinder().fragTvTitle.text = asset?.name
        rvInfo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val view = recyclerView.layoutManager?.findViewByPosition(0)
                // Alpha grows as the first row scrolls up: a y of -125 gives 0.5 and -250 gives 1.
                // Once row 0 is off screen, findViewByPosition returns null and alpha falls back
                // to 1.
                getDataBinder().fragToolbarShow.alpha = (view?.y?.div(-250)) ?: 1f
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        getDataBinder().fragToolbarShow.setNavigationOnClickListener {
            lifecycleActivity?.onBackPressed()
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not stack observers.
        viewModel.detailLiveData.observe(viewLifecycleOwner, Observer<SVDetailResponse> { movieInfoData ->
            tabItems = movieInfoData.tabItems
            // Null response trays become an empty list, so removeAdTray always gets a list.
            trays = movieInfoData.trays ?: arrayListOf()
            detailResponse = movieInfoData
            if (showMastHead) detailResponse.trays = removeAdTray(trays)
            tabsAdapter?.setTabs(movieInfoData.tabItems)
            // Grouping runs after ad stripping, so it sees the reduced trays.
            val chunkedTrays = viewModel.groupTraysIntoMovieInfo(detailResponse)
            getDataBinder().progressLoader.visibility = View.GONE
            // Replaces the earlier groups, so every reload or refetch shows only its own groups.
            movies.clear()
            movies.addAll(chunkedTrays)
            tabsAdapter?.notifyDataSetChanged()
        })

        // The first fetch starts only after the observer is registered, and its result arrives
        // through detailLiveData.
        viewModel.fetchMovieDetail(asset)

        getDataBinder().viewModel = viewModel
    }

    override fun reloadScreen() {
        viewModel.fetchMovieDetail(asset)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_svmovies_info
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun getDataBinder(): MovieInfoBinding {
        return super.getDataBinder() as MovieInfoBinding
    }
}
