/*
 * Shows the downloaded episodes of one show, named by the showId and showName arguments, and
 * routes each tap on an episode to a dialog event, a bottom sheet, DRM registration or playback.
 * observeDownloads pushes the view model's list into DownloadSeriesAdapter. It also reloads the
 * episodes for each entry of a per-season count query whenever that query changes, and goes back
 * when the query is empty. User actions arrive through the OnDownloadItemSelectedListener methods
 * or as rx bus events in handleRxEvents, and results go back out as further bus events. A flag on
 * VootApplication is set from onCreate until onDestroyView, and onDeleteIconPressed acts only
 * while it is set.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager

import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventCancelQueuedDownload
import com.tv.v18.violc.common.rxbus.events.RXEventDRMRegistrationFailed
import com.tv.v18.violc.common.rxbus.events.RXEventDRMRegistrationSuccess
import com.tv.v18.violc.common.rxbus.events.RXEventDeleteIconPressed
import com.tv.v18.violc.common.rxbus.events.RXEventPauseorCancelDialog
import com.tv.v18.violc.common.rxbus.events.RXEventRemoveDeleteLayout
import com.tv.v18.violc.common.rxbus.events.RXEventResumeAndPauseItems
import com.tv.v18.violc.common.rxbus.events.RXEventResumeOrCancelDialog
import com.tv.v18.violc.common.rxbus.events.RXEventRetryFailedDownload
import com.tv.v18.violc.common.rxbus.events.RxEventSeriesDeleteClicked
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.download.SVDataLoadListener
import com.tv.v18.violc.download.callbacks.OnDownloadItemSelectedListener
import com.tv.v18.violc.download.callbacks.SVAssetItemFetched
import com.tv.v18.violc.download.callbacks.SVDTGAssetStatusListener
import com.tv.v18.violc.download.callbacks.SVDownloadAssetListener
import com.tv.v18.violc.download.callbacks.SVDownloadItemFetched
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.jio.SVPlayBackRightsResponse
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DownloadsSeriesFragment : SVBaseFragment(),OnDownloadItemSelectedListener{

    /**
     * Must run after the view exists. adapter is lateinit and is only assigned inside the context
     * block, so a missing context leaves it unset, and the later calls to adapter would then
     * throw.
     */
    private fun setupRecyclerView()
    {
        dataBinder.downloadList.layoutManager= LinearLayoutManager(context)
        context?.apply {
            dataBinder.downloadList.addItemDecoration(DownloadItemDecoration(this))
            // This fragment, which implements OnDownloadItemSelectedListener, is the adapter's
            // first argument.
            adapter= DownloadSeriesAdapter(this@DownloadsSeriesFragment,this)
            dataBinder.downloadList.adapter=adapter
        }
    }

    /**
     * Does nothing on this screen.
     */
    override fun onShowClick(showId: String?, showName: String) {

    }

    /**
     * Looks the episode up by mediaId and picks the next step from its stored downloadState. State
     * 3 publishes RXEventPauseorCancelDialog, 2 publishes RXEventCancelQueuedDownload and 4
     * publishes RXEventResumeOrCancelDialog. State 5 or 16 publishes RXEventRetryFailedDownload,
     * and 15 opens the bottom sheet directly. Any other state, or a null model, does nothing. Each
     * event carries this class's name as its last field.
     */
    override fun onDownloadProgressClicked(isFromBottomSheet: Boolean, mediaId: String, showId: String) {
        SvLogger.logDebug("GET DOWNLOAD EXTRA 428 = $mediaId")
        downloadManager.fetchDownloadItem(mediaId,object : SVDownloadItemFetched{
            override fun onDownloadItemFetched(downloadedContentModel: SVDownloadedContentModel?) {
                downloadedContentModel?.let {
                    if (it.downloadState == 3) {
                        rxBus.publish(
                            RXEventPauseorCancelDialog(showId, isFromBottomSheet, mediaId,
                                DownloadsSeriesFragment::class.java.name)
                        )
                    } else if (it.downloadState == 2) {
                        rxBus.publish(
                            RXEventCancelQueuedDownload(
                                showId,
                                isFromBottomSheet,
                                mediaId,DownloadsSeriesFragment::class.java.name
                            )
                        )
                    } else if (it.downloadState == 4) {
                        rxBus.publish(
                            RXEventResumeOrCancelDialog(
                                showId,
                                isFromBottomSheet,
                                mediaId,
                                DownloadsSeriesFragment::class.java.name
                            )
                        )
                    } else if (it.downloadState == 5 || it.downloadState == 16) {
                        rxBus.publish(
                            RXEventRetryFailedDownload(
                                showId,
                                isFromBottomSheet,
                                mediaId,
                                DownloadsSeriesFragment::class.java.name
                            )
                        )
                    } else if (it.downloadState == 15) {
                        // The third argument is true only when the stored fileId is non-empty, so
                        // a null or "" fileId gives false.
                        showBottomSheet(mediaId, showId,!TextUtils.isEmpty(it.fileId))
                    }
                }
            }

            // A failed lookup is only printed, and the user sees no message.
            override fun onDownloadItemFetchFailed(throwable: Throwable) {
                throwable.printStackTrace()
            }

        })
    }

    /**
     * Returns early when the fragment is not added, because showing into childFragmentManager
     * needs an attached host.
     */
    private fun showBottomSheet(mediaId: String, showId: String,isKalturaAsset: Boolean) {
        if (!isAdded)
            return
        val bottomSheet = BottomSheetFragment.newInstance()
        val bundle = bundleOf(
            "asset_id" to mediaId,
            "showId" to showId,
        "kaltura_asset" to isKalturaAsset)
        bottomSheet.arguments = bundle
        bottomSheet.show(childFragmentManager, "BottomSheetFragment")
    }

    /**
     * Passing true shows the delete bar. Passing false hides it, clears the adapter's selected ids
     * and leaves selection mode, which is how RXEventRemoveDeleteLayout ends a multi-select.
     */
    override fun onItemLongClick(isLongPress: Boolean) {
        if (isLongPress) {
            dataBinder.deleteItemLayout.visibility = View.VISIBLE
        } else {
            dataBinder.deleteItemLayout.visibility = View.GONE
            adapter.clearSelectedIds()
            adapter.exitSelectionMode()
        }
    }

    /**
     * id is a row index into the adapter's items, not a media id. Loading starts only when that
     * row has a non-empty mediaId, and AssetFetchListener keeps the row, its mediaId and the index
     * for the later steps.
     */
    override fun onItemClick(id: Int) {
        val item = adapter?.items?.get(id)
        val mediaId = item?.mediaId
        if (!mediaId.isNullOrEmpty() && (!TextUtils.isEmpty(mediaId))) {
            downloadutils.loadDownloadedContent(mediaId,AssetFetchListener(item,mediaId,id))
        }
    }

    /**
     * Enters selection mode only when all of these hold: this screen is flagged open, the adapter
     * has rows, showId is set, and the DAO counts at least one asset for this user and show in
     * state 5, 6, 15 or 16. The count query runs on the io scheduler, and its result is handled on
     * the main thread because it changes views.
     */
    private fun onDeleteIconPressed() {
        if(VootApplication.isDownloadSeriesOpen()) {
            if (adapter.itemCount > 0) {
                val statusList = ArrayList<Int>()
                statusList.add(5)
                statusList.add(6)
                statusList.add(15)
                statusList.add(16)
                showId?.let {
                    // A missing user id becomes an empty string through orEmpty.
                    database.downloadedContentDao().getAllAssetsWhichAreCompletedForShow(appProperties.userId().get().orEmpty(),statusList,
                        it
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : StartableSingleObserver<Int>() {
                            override fun onSuccess(count: Int) {
                                if(count>0) {
                                    onItemLongClick(true)
                                    adapter.enterSelectionMode()
                                }
                                // The observer disposes its own subscription after a single
                                // result, on success here and on error below.
                                disposable?.dispose()

                            }

                            override fun onStart() {

                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                e.printStackTrace()
                                disposable?.dispose()
                            }
                        })
                }
            }
        }

    }

    lateinit var adapter: DownloadSeriesAdapter
    var items=ArrayList<SeasonDownloadCount>()

    /**
     * Read once in onCreate from the arguments. observeDownloads forces showId non-null, so the
     * argument must be present before the view is built.
     */
    var showId:String?=null
    var showName:String?=null
    /**
     * Created on first access, which happens in initViews, and scoped to this fragment through
     * ViewModelProviders.
     */
    val viewModel by lazy {
        createViewModel()
    }

    private fun createViewModel(): DownloadSeriesViewModel {
        return ViewModelProviders.of(this).get(DownloadSeriesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showId = arguments?.getString("showId")
        showName = arguments?.getString("showName")
        VootApplication.setDownloadSeriesOpen(true)
    }

    /**
     * Clears the open flag when the view goes away, so later RXEventDeleteIconPressed events are
     * ignored.
     */
    override fun onDestroyView() {
        VootApplication.setDownloadSeriesOpen(false)
        super.onDestroyView()
    }

    /**
     * The order matters. setupRecyclerView creates the adapter before observeDownloads registers
     * observers that call into it.
     */
    override fun initViews(view: View) {
        dataBinder.setViewModel(viewModel)
        dataBinder.setLifecycleOwner(this)
        dataBinder.fragTvTitleDownloads.text=showName
        setupRecyclerView()

        observeDownloads()
    }

    /**
     * Posts to the main looper so the view changes run on the main thread whatever thread calls
     * it. Along with showing the message, it hides the progress bar, and it does nothing when the
     * fragment has no context.
     */
    private fun showToast(error: String) {
        Handler(Looper.getMainLooper()).post {
            context?.let {
                setProgressVisible(false)
                Utils.showSnackbar(error, context = it)
            }
        }
    }

    /**
     * Both observers are tied to the view lifecycle. The first one replaces the adapter's rows
     * with every list the view model emits. The second one, on each new per-season count list,
     * clears the view model's items and calls loadEpisodes once per entry, so three entries give
     * three calls. An empty list publishes RXEventBackPressed instead.
     */
    private fun observeDownloads() {
        viewModel.getDownloads()
            .observe(viewLifecycleOwner, Observer {
                it.forEach {
                    SvLogger.logDebug("DOWNLOADSERIES ${it.uniqueId} ${it.downloadState}")
                }
                adapter.replaceItems(it)
            })
        // distinctUntilChanged drops a list equal to the previous one, so an unchanged count does
        // not clear and reload the episodes. showId and the user id are both forced non-null here.
        database.downloadedContentDao().getCountOfDownloadsBySeasonNameOrderLiveData(showId!!,appProperties.userId().get()!!).distinctUntilChanged().observe(viewLifecycleOwner, Observer {
            SvLogger.logDebug("SERIES DATA")
            if(it.isNotEmpty()) {
                viewModel.clearItems()
                for (i in it.indices) {
                    viewModel.loadEpisodes(showId!!,it[i])
                }
            }else{
                rxBus.publish(RXEventBackPressed())
            }
        })
    }
    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun getFragmentLayoutId(): Int {
       return R.layout.layout_downloads_series
    }

    override fun getDataBinder(): LayoutDownloadsSeriesBinding {
        return super.getDataBinder() as LayoutDownloadsSeriesBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Event types not listed here are ignored.
     */
    override fun handleRxEvents(event: Any) {
        when(event){
            is RXEventRemoveDeleteLayout->{
                onItemLongClick(false)
            }
            is RxEventSeriesDeleteClicked->deleteSelectedItems()
            is RXEventResumeAndPauseItems->{
                updateItemState(event.mediaId, event.downloadState)
            }
            is RXEventDeleteIconPressed->onDeleteIconPressed()
            is RXEventDRMRegistrationFailed->{
                showToast(getString(R.string.error_msg_media_registration_fail))
            }
            is RXEventDRMRegistrationSuccess->{
                showToast(getString(R.string.media_register_success))
            }
        }
    }

    /**
     * The showId parameter is not passed on. handleItemDeleted receives this class's name instead,
     * so its check matches and the row for mediaId is removed.
     */
    override fun onItemDeleted(mediaId: String, showId: String) {
        handleItemDeleted(mediaId, DownloadsSeriesFragment::class.java.name)
    }

    /**
     * Acts only when the second argument equals this class's name. It then removes the row for
     * mediaId through refreshAdapter, with 1 as the first argument.
     */
    private fun handleItemDeleted(mediaId: String, showId: String?) {
        SvLogger.logDebug("Method ---- reformatList called deletedItems =DownloadSeries 1 $showId")
        if (showId != null && showId.equals(DownloadsSeriesFragment::class.java.name)){
            SvLogger.logDebug("Method ---- reformatList called deletedItems =DownloadSeries")
            refreshAdapter(1, mediaId)
        }
    }

    /**
     * Carries the clicked row (holderB), its mediaId (holderC) and its index (position) along the
     * play path. That path is a database lookup, followed either by DRM registration or by a
     * license status check in AssetStatusListener.
     */
    inner class AssetFetchListener(
        val holderB: SVDownloadedContentModel?,
        val holderC: String,
        val position: Int
    ) : SVDownloadAssetListener {
        override fun onAssetFetchFailed(throwable: Throwable) {
           throwable.printStackTrace()
        }

        /**
         * States 11 and 7 skip the status check and start DRM registration with the row taken from
         * the adapter. Any other state asks checkDownloadStatus for the expiry times. A null model
         * ends the path without any message.
         */
        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            downloadedContentModel?.let {
                if (it.downloadState==11 || it.downloadState==7){
                    startDrmRegistration(holderB)
                    return
                }
                downloadutils.checkDownloadStatus(holderC,AssetStatusListener(this, it))
            }
        }

    }


    private fun setProgressVisible(progressVisible: Boolean) {
         if (progressVisible){
            dataBinder.progressBar.visibility= View.VISIBLE
        }else{
            dataBinder.progressBar.visibility= View.GONE
        }
    }

    /**
     * Builds a license URL from the playback rights response, saves it under the media id, reads
     * it back and registers the asset with it. The URL is mpdKey followed by a query of videoid,
     * the media id, the current access token and a fixed isVoot=true. For example, mpdKey K with
     * videoId 9 starts "K?videoid=9&vootid=". A null response does nothing.
     */
    internal inner class PlaybackRightsCallback(
        private val model: SVDownloadedContentModel?,
        private val map: HashMap<String, String?>
    ) : VCResponseCallback<SVPlayBackRightsResponse> {
        override fun onResponse(id: Long, value: SVPlayBackRightsResponse?) {
            if(value !=null) {
                val builder= value.mpdKey?.let { StringBuilder(it) }
                builder?.append("?")
                builder?.append("videoid=" + value.videoId)
                builder?.append("&vootid=" + model?.mediaId)
                builder?.append("&voottoken=" + appProperties.accessToken().get())
                builder?.append("&isVoot=true")
                val drmLicenseKey=builder.toString()
                SvLogger.logDebug("drmLicensekey generated")

                // The value read back from the download manager decides the outcome, not the local
                // string. An empty stored URL publishes RXEventDRMRegistrationFailed. Otherwise
                // registerDrmAsset runs with fileId, the media id and that URL, and reports
                // through DataLoadListener.
                downloadManager.saveDrmLicenseUrl(model?.mediaId!!,drmLicenseKey)

                val uniqueId=model.mediaId
                val fileId=model.fileId
                val LICY=downloadManager.getDrmLicenseUrl(model.mediaId!!)
                if(TextUtils.isEmpty(LICY)){
                    rxBus.publish(RXEventDRMRegistrationFailed())
                }else{
                    downloadManager.registerDrmAsset(fileId,uniqueId!!, LICY,false,DataLoadListener())
                }
            }
        }

        /**
         * A null error is ignored.
         */
        override fun onFailure(id: Long, error: VCError?) {
            error?.let{
                ErrorHandler(it).invoke()}
        }

        /**
         * Error code 1908 sends the message to trackDownloadError and shows it in a snackbar. Any
         * other code shows a snackbar with no message text. Both snackbars are posted to the main
         * looper and are skipped when the fragment has no context.
         */
        private inner class ErrorHandler(private val error: VCError) : () -> Boolean? {

            override fun invoke(): Boolean? {
                return if(error.code!=1908){
                    Handler(Looper.getMainLooper()).post {
                        context?.let{
                            Utils.showSnackbar(context = it, duration = 0)
                        }
                    }
                }else{
                    context?.let {
                        mixpanelEvent.trackDownloadError(it, error.message)
                        Handler(Looper.getMainLooper()).post(ErrorToastTask(it, this))
                    }
                }
            }

            private inner class ErrorToastTask(private val context: Context, private val handler: ErrorHandler) : Runnable {
                override fun run() {
                    Utils.showSnackbar(handler.error.message, context = context, duration = 0)
                }
            }
        }

        /**
         * Result 606 publishes RXEventDRMRegistrationFailed, and any other value publishes
         * RXEventDRMRegistrationSuccess. handleRxEvents turns both into a message through
         * showToast, which also hides the progress bar that startDrmRegistration showed.
         */
        private inner class DataLoadListener : SVDataLoadListener {
            override fun onDataLoaded(i: Int) {
                if (606 == i) {
                    rxBus.publish(RXEventDRMRegistrationFailed())
                } else {
                    rxBus.publish(RXEventDRMRegistrationSuccess())
                }
            }
        }
    }

    /**
     * The license expiry decides between registering again and playing. A value of 0 or below
     * shows the wait message and the progress bar, and restarts DRM registration for the clicked
     * row only when the internet is available. A positive value fetches the asset item for the
     * stored mediaId. The rental expiry is not consulted.
     */
    inner class AssetStatusListener(
        private val fetch: AssetFetchListener,
        private val model: SVDownloadedContentModel
    ) : SVDTGAssetStatusListener {
        override fun onStatusExpiryTime(licenseExpiryTime: Long, rentalExpiryTime: Long) {
            if(licenseExpiryTime<=0L){
                context?.let{
                    Utils.showSnackbar(getString(R.string.wait_till_registration), context = it)
                }
                setProgressVisible(true)
                 context?.let{
                     if (connectivityManager.isInternetAvailable(it))
                    startDrmRegistration(fetch.holderB)
                 }
            }else{
                downloadManager.fetchAssetItem(fetch.holderC,AssetItemListener())
            }

        }
        
        /**
         * Marks the fetched item as offline data and publishes it as a content-card click at the
         * row index minus one, so row 3 is sent as position 2. A null item is still published,
         * with nothing marked.
         */
        inner class AssetItemListener:SVAssetItemFetched{
            override fun onAssetItemFetched(assetItem: SVAssetItem?) {
                assetItem?.offlineData=true
                rxBus.publish(RXEventOnContentCardClicked(contentItem = assetItem,position=fetch.position-1))
            }

            override fun onAssetItemFetchFailed() {
                SvLogger.logDebug("onAssetItemFailed at 283")
            }

        }
    }

    /**
     * Shows the progress bar, then requests playback rights with request id 202 and a map of the
     * access token, the platform and the media id. The response goes to PlaybackRightsCallback. A
     * null model throws at mediaId!!, and when jioConfig is null no request is sent.
     */
    fun startDrmRegistration(model: SVDownloadedContentModel?) {
        setProgressVisible(true)
        val map = HashMap<String,String?>()
        map["voottoken"] = appProperties.accessToken().get()
        map["platform"] = "androidmobile"
        map["vootid"] = model?.mediaId!!
        configHelper.jioConfig?.let {
            VCNetworkManager.getInstance().getCommonService(it.playbackrightsURL)
                .getPlayBackRightsData(
                    202, SVPlayBackRightsResponse::class.java,
                    PlaybackRightsCallback(
                        model,
                        map
                    ), map
                )
        }
    }

    /**
     * Only states 4 and 3 change a row, marking it paused or downloading through the adapter.
     * Other states are ignored.
     */
    private fun updateItemState(mediaId: String, downloadState: Int) {
        if (downloadState == 4) {
            adapter.markPaused(mediaId)
        } else if (downloadState == 3) {
            adapter.markDownloading(mediaId)
        }
    }

    /**
     * Removal is posted to the main looper, so the adapter is changed on the main thread whatever
     * thread reports the deletion.
     */
    private fun refreshAdapter(id: Int, mediaId: String?) {
        Handler(Looper.getMainLooper()).post {
            adapter.removeItem(id, mediaId)
        }
    }

    /**
     * Hides the delete bar and takes the selected rows out of the adapter. It then asks the
     * download manager to delete each removed row that has a mediaId, passing false as the flag,
     * and finally clears the selected ids.
     */
    private fun deleteSelectedItems() {
        dataBinder.deleteItemLayout.visibility =View.GONE
        val itemsRemoved = adapter.removeSelected()
        for (i in itemsRemoved.indices) {
            if (itemsRemoved[i].mediaId != null) {
                downloadManager.deleteDownload(itemsRemoved[i].mediaId!!,false)
            }
        }
        adapter.clearSelectedIds()

    }
}
