/*
 * Shows one tray's assets as a paged grid and keeps it in step with continue-watching changes.
 * onCreate reads the tray from the "tray_object" argument. initViews then builds the view model,
 * grid, adapter and scroll pagination, and observes assetLiveData. Each loadMore call advances the
 * inherited page counter mPage and asks the view model for that page, and each response is tagged
 * and pushed into the adapter. handleRxEvents retries or reports load errors and writes
 * continue-watching changes to the database before reloading that tray.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.SVViewAllItemDecorator
import com.tv.v18.violc.common.layoutmanager.SVCustomGridLayoutManager
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventOnContinueWatching
import com.tv.v18.violc.home.callback.OnContentClickListener
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVAssetModel
import com.tv.v18.violc.home.model.SVTraysItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

    class ViewAllFragment : SVBaseFragment(),OnContentClickListener {

    /**
     * Assigned only in onCreate when arguments exist, so initViews and loadMore throw
     * UninitializedPropertyAccessException if the fragment was created without arguments.
     */
    lateinit var trayItem: SVTraysItem
    var adapter: ContentCardRailAdapter? = null
    var assets: List<SVAssetItem>? = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = this.arguments
        if (args != null) {
            // The !! throws if "tray_object" is absent, and the cast throws if the parcelable is
            // not an SVTraysItem.
            trayItem = args.getParcelable<Parcelable>("tray_object")!! as SVTraysItem
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_view_all
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun getDataBinder(): FragmentViewAllBinding{
        return super.getDataBinder() as FragmentViewAllBinding
    }

    override fun initViews(view: View) {
        dataBinder.viewModel =
            ViewModelProviders.of(this).get(ViewAllViewModel::class.java)
        dataBinder.viewModel?.setSelectedTray(trayItem)
        dataBinder.fragRvList.setHasFixedSize(true)
        // Chooses the column count below: 3 columns on a tablet, 2 otherwise.
        val is_large_screen = DeviceUtils.isTablet(dataBinder.root.context)
        dataBinder.fragRvList.setItemViewCacheSize(5)
        val gridLayoutManager = SVCustomGridLayoutManager(
            context,
            if (is_large_screen) 3 else 2)
        dataBinder.fragRvList.layoutManager = gridLayoutManager
        val layoutManager = dataBinder.fragRvList.layoutManager
        adapter = ContentCardRailAdapter(
            trayItem.moreLayout, this
        )
        // Defaults to false when the flag or the whole arguments bundle is missing.
        adapter?.showViewAll = arguments?.getBoolean("fromOriginalsRail") ?: false
        // The cast needs SVCustomGridLayoutManager to be a LinearLayoutManager subtype, or this
        // throws ClassCastException.
        mPaginationListener = PaginationImpl(layoutManager as LinearLayoutManager)
        dataBinder.fragRvList.addOnScrollListener(mPaginationListener)
        //set item decoration
        dataBinder.fragRvList.addItemDecoration(
            SVViewAllItemDecorator(dataBinder.root.context,
                dataBinder.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing),
                dataBinder.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing),
                dataBinder.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing),
                dataBinder.root.resources.getDimensionPixelSize(R.dimen.horizontal_left_rail_spacing),
                dataBinder.root.resources.getDimensionPixelSize(R.dimen.top_spacing_view_all_recycler_view)))

        dataBinder.fragRvList.adapter = adapter
        dataBinder.viewModel?.assetLiveData?.observe(
            viewLifecycleOwner,
            object : Observer<SVAssetModel> {
                override fun onChanged(model: SVAssetModel) {
                    // Cleared on every response, whether or not it carries assets.
                    isDataLoading = false

                    // Page size is learned once, while it still holds 1: a first page of 12 assets
                    // sets it to 12, and later pages leave it alone. The !! here throws on a null
                    // asset list, even though the null check below would tolerate one.
                    if(itemPerPage == 1){
                        if (model.asset!!.size >= 1) {
                            itemPerPage = model.asset.size
                        }
                    }
                        // Only recommendation trays replace the header, and only with a non-empty
                        // label, so the tray title set after this observer is registered stays
                        // otherwise.
                        if ("recommendation" == trayItem.meta?.trayType) {
                        if (model.label.isNotEmpty()) {
                            dataBinder.frgTvHeader.text = model.label
                        }
                    }
                    if(model.asset != null){
                        for (item in model.asset){
                            // Each item is tagged with its tray's id and type, falling back to an
                            // empty string, before it is logged and shown.
                            item.trayId = trayItem.trayId ?: ""
                            item.trayType = trayItem.meta?.trayType ?: ""
                        }
                    }
                    // Throws if the response has no totalAsset.
                    mTotalItem = model.totalAsset!!
                    model.asset?.let { svMixpanelUtil.logAssetList(it, trayItem, false) }
                    adapter?.updateItems(model.asset)
                    showProgress(false)
                }

            })
        dataBinder.frgTvHeader.setText(trayItem.title)
        dataBinder.backButton.setOnClickListener { dataBinder.viewModel?.publishBackPressed() }
        // An empty asset list means nothing has been loaded yet, so the first page is requested
        // behind the progress indicator. Otherwise the adapter gets a copy of the existing list.
        if (assets != null && assets!!.size == 0) {
            showProgress(true)
            loadMore()
        } else {
            val newList: ArrayList<SVAssetItem> =
                ArrayList()
            if (assets != null) {
                newList.addAll(assets!!)
            }
            adapter?.updateItems(newList)
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            dataBinder.progress.visibility = View.VISIBLE
        } else {
            dataBinder.progress.visibility = View.GONE
        }
    }

    override fun loadMore() {
        // The page advances before the guards below, so a tray missing its type, API URL or id
        // still moves mPage forward without sending a request.
        mPage++
        val page = mPage.toString()
        val trayType = trayItem.meta?.trayType ?: return
        val tray_apiurl = trayItem.apiUrl ?: return
        val tray_id = trayItem.id ?: return
        dataBinder.viewModel?.loadTrays(tray_apiurl, trayType, tray_id, page)
    }

    override fun handleRxEvents(event: Any) {
        if (event is RXErrorEvent) {
            // Error 1120 re-requests the current page, because reloadScreen steps mPage back one
            // before loadMore steps it forward again. It then publishes error 1118.
            if (event.eventType == 1120) {
                reloadScreen()
                rxBus.publish(RXErrorEvent(1118))
            } else if (event.eventType == 1121) {
                // A failure on the first page adds the error fragment built by the registry,
                // passing it the error and fragment id 17. A failure on later pages only shows a
                // message and keeps the loaded items.
                if (mPage == 1) {
                    val bundle = bundleOf(
                        "error_bundle" to event.error,
                        "fragment_id" to 17
                    )
                    rxBus.publish(
                        RXEventFragmentTransaction(
                            FragmentTransactionModel(
                                SVFragmentTransactionType.ADD,
                                FragmentRegistry.createFragment(20),
                                FragmentRegistry.getFragmentTag(20),
                                R.id.fragment_container,
                                bundle)))
                }else {
                    context?.let {
                        SVUtils.showMessage("Something went wrong", context = it)
                    }
                }
            }
        } else if (event is RXEventOnContinueWatching) {
            val model = event
            // State 3 inserts the content into the continue-watching table, state 2 deletes it,
            // and state 5 only refreshes. Any other state is ignored.
            if (model.state == 3) {
                val asset = model.content
                asset?.let {
                    // The database write runs on the IO scheduler and its result arrives on the
                    // main thread. The tray is refreshed whether the write succeeds or fails.
                    database.continueWatchingDao().insert(
                        continueWatchingUtils.toEntity(it))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : StartableSingleObserver<Long>() {
                            override fun onSuccess(aLong: Long) {
                                refreshContinueWatching(model)
                                // The observer disposes its own subscription once it has its
                                // single result.
                                disposable?.dispose()
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                e.printStackTrace()
                                refreshContinueWatching(model)
                                disposable?.dispose()
                            }

                            override fun onStart() {}
                        })
                }
            } else if (model.state == 2) {
                val asset = model.content
                asset?.let {
                    database.continueWatchingDao()
                        .delete(continueWatchingUtils.toEntity(it)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : StartableSingleObserver<Int>() {
                            override fun onSuccess(aInt: Int) {
                                refreshContinueWatching(model)
                                disposable?.dispose()
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                e.printStackTrace()
                                refreshContinueWatching(model)
                                disposable?.dispose()
                            }

                            override fun onStart() {}
                        })
                }
            } else if (model.state == 5) {
                refreshContinueWatching(model)
            }
        }
    }

    private fun refreshContinueWatching(message: RXEventOnContinueWatching) {
        var trayTypeCW = ""
        // Left empty when the tray has no meta or type, so the comparison below fails and nothing
        // is refreshed.
        if (trayItem.meta?.trayType?.isNotEmpty() == true) {
            trayTypeCW = trayItem.meta!!.trayType!!
        }
        // Only continue-watching trays reload here, and the type is matched ignoring case.
        if ("continueWatching".equals(trayTypeCW, ignoreCase = true)) {
            // Falls back to 30 when the remote config is empty, cannot be parsed or has no
            // "max_limit".
            var maxLimit = 30
            try {
                val remoteConfigValue = appProperties.remoteConfig.value
                if (!TextUtils.isEmpty(remoteConfigValue)) {
                    // A config such as {"max_limit":50} sets the limit to 50. A config without
                    // that key keeps 30.
                    maxLimit = JSONObject(remoteConfigValue).optInt("max_limit", maxLimit)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            dataBinder.viewModel?.loadContinueWatching(
                trayItem.meta?.trayType.takeIf { it?.isNotEmpty() == true } ?: "continueWatching",
                maxLimit)
            // Posting defers the redraw and scroll until the list's pending work has run, then
            // scrolls to the position carried by the event.
            dataBinder.fragRvList.post(object : Runnable {
                override fun run() {
                    adapter?.notifyDataSetChanged()
                    dataBinder.fragRvList.smoothScrollToPosition(message.position)
                }
            })
        }
    }
    override fun onContentClick(index: Int) {
        // Only the index is forwarded, and the view model resolves and publishes the click.
        dataBinder.viewModel?.publishContentCardClicked(index)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun reloadScreen() {
        // Stepping back one page keeps the page number unchanged after loadMore increments it, so
        // the same page is requested again.
        mPage--
        loadMore()
    }

}
