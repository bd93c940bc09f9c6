/*
 * Shows the signed-in user's downloads in a RecyclerView and routes taps, long presses and
 * progress-icon taps to the download manager or the Rx bus. Two LiveData sources feed the screen:
 * the view model's list is rendered into the adapter, and a per-show count query from the DAO is
 * handed back to the view model to refresh. Tapping an item loads its stored record, then either
 * fetches playback rights and registers its DRM license, or checks expiry online, or loads the
 * asset offline, and ends by publishing a content-card click. DRM results return as bus events to
 * handleRxEvents, which shows a toast and hides the progress bar. Deletion runs through the same
 * bus: the delete icon enters selection mode and a delete click removes the selected rows.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventCancelQueuedDownload
import com.tv.v18.violc.common.rxbus.events.RXEventDRMRegistrationFailed
import com.tv.v18.violc.common.rxbus.events.RXEventDRMRegistrationSuccess
import com.tv.v18.violc.common.rxbus.events.RXEventDeleteIconPressed
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXEventOnDeleteClicked
import com.tv.v18.violc.common.rxbus.events.RXEventPauseorCancelDialog
import com.tv.v18.violc.common.rxbus.events.RXEventRemoveDeleteLayout
import com.tv.v18.violc.common.rxbus.events.RXEventResumeAndPauseItems
import com.tv.v18.violc.common.rxbus.events.RXEventResumeOrCancelDialog
import com.tv.v18.violc.common.rxbus.events.RXEventRetryFailedDownload
import com.tv.v18.violc.download.SVDataLoadListener
import com.tv.v18.violc.download.SVDownloadCompleteReceiver
import com.tv.v18.violc.download.callbacks.OnDownloadItemSelectedListener
import com.tv.v18.violc.download.callbacks.SVAssetItemFetched
import com.tv.v18.violc.download.callbacks.SVDTGAssetStatusListener
import com.tv.v18.violc.download.callbacks.SVDownloadAssetListener
import com.tv.v18.violc.download.callbacks.SVDownloadItemFetched
import com.tv.v18.violc.download.model.SVDownloadUiModel
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.jio.SVPlayBackRightsResponse
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Downloads screen fragment; it is also the adapter's listener, so row clicks, long presses, show
 * clicks and progress-icon taps come back here.
 */
@Suppress("DEPRECATION")
class DownloadsFragment : SVBaseFragment(), OnDownloadItemSelectedListener {
    /**
     * Created in setupRecyclerView and replaceable through setAdapter; every use goes through ?.
     * so calls made before initViews do nothing, except in deleteSelectedItems, which
     * force-unwraps the adapter's result.
     */
    private var adapter: DownloadsAdapter? = null
    /**
     * Read and written only through setDownloadedContent and getDownloadedContent; nothing else in
     * this class reads it.
     */
    private var downloadedContent = ArrayList<SVDownloadedContentModel>()
    /**
     * Lazy, so ViewModelProviders is first called when viewModel is read in initViews, after the
     * fragment is attached, rather than at construction.
     */
    private val viewModelLazy = lazy { obtainViewModel() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VootApplication.setDownloadsFlag(false)

        context?.let {
            try {
                // Initializes and starts the content manager only when it is not already running;
                // any exception is printed and swallowed, so fragment creation carries on.
                if(!downloadManager.isContentManagerStarted()){
                    downloadManager.initContentManager()
                    // ServiceStartAction is the completion callback; it only writes a debug log.
                    downloadManager.startContentManagerWith(ServiceStartAction)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Each branch matches a distinct event type, so their order does not matter; events of any
     * other type are ignored.
     */
    override fun handleRxEvents(event: Any) {
        if (event is RXEventRemoveDeleteLayout) {
            // Reuses the long-click handler with false to hide the delete bar and clear the
            // selection.
            onItemLongClick(false)
        } else if (event is RXEventOnDeleteClicked) {
            deleteSelectedItems()
        } else if (event is RXEventResumeAndPauseItems) {
            handleDownloadStateAction(event.mediaId, event.downloadState)
        } else if (event is RXEventDRMRegistrationFailed) {
            showToast(getString(R.string.error_msg_media_registration_fail))
        } else if (event is RXEventDRMRegistrationSuccess) {
            showToast(getString(R.string.media_register_success))
        } else if (event is RXEventDeleteIconPressed) {
            checkDownloadCountForDelete()
        }
    }

    override fun initViews(view: View) {
        // The binding gets the view model and a lifecycle owner before the observers start, so its
        // expressions update as LiveData changes.
        getDataBinder().viewModel = viewModel
        getDataBinder().lifecycleOwner = this
        setupRecyclerView()
        observeDownloads()
    }

    /**
     * Requires a non-null adapter, because the list returned by removeSelectedItems is
     * force-unwrapped; the rows leave the adapter first, then their stored downloads are removed.
     */
    private fun deleteSelectedItems() {
        getDataBinder().deleteItemLayout.visibility = View.GONE
        val selectedItems =
            adapter?.removeSelectedItems()!!
        val size = selectedItems.size
        for (i in 0 until size) {
            // Episode rows delete one download by mediaId; show rows clear the whole queue for
            // that showId, and both ids are force-unwrapped.
            if (!selectedItems[i].isShowType) {
                downloadManager.deleteDownload(selectedItems[i].downloadsModel.mediaId!!, false)
            } else {
                downloadManager.clearQueue(
                    VootApplication.getAppContext(),
                    selectedItems[i].downloadsModel.showId!!
                )
            }
        }
        // Selection mode ends only after every removal has been issued, so the next long press
        // starts with no rows selected.
        adapter?.exitSelectionMode()
    }

    override fun getDataBinder(): LayoutDownloadsBinding {
        return super.getDataBinder() as LayoutDownloadsBinding
    }


    /**
     * Launch bottom sheet to display options
     */
    private fun showBottomSheet(mediaId: String?, showId: String?, kalturaAsset: Boolean) {
        // The three arguments go into a bundle under fixed keys; the boolean is computed by the
        // caller from whether the record's fileId is non-empty.
        val fragment: BottomSheetFragment = BottomSheetFragment.newInstance()
        val args = bundleOf("asset_id" to mediaId, "showId" to showId, "kaltura_asset" to kalturaAsset)
        fragment.arguments = args
        @Suppress("DEPRECATION")
        fragment.show(childFragmentManager, "BottomSheetFragment")
    }


    /**
     * Shows or hides the delete layout; hiding it also leaves selection mode
     */
    override fun onItemLongClick(isLongClicked: Boolean) {
        // True only shows the delete bar; false also leaves selection mode and clears the selected
        // ids, so no selection survives after the bar is hidden.
        if (isLongClicked) {
            getDataBinder().deleteItemLayout.visibility = View.VISIBLE
        } else {
            getDataBinder().deleteItemLayout.visibility = View.GONE
            adapter?.exitSelectionMode()
            adapter?.clearSelectedIds()
        }
    }

    /**
     * Click on any item
     *
     * @param position
     */
    override fun onItemClick(position: Int) {
        // Looks up the row's mediaId; a missing row or a null id does nothing. Otherwise the
        // stored record is loaded and handed to ItemClickAssetListener, which carries the
        // fragment, id, row model and position into the later callbacks.
        val item = adapter?.items?.get(position)
        val assetId = item?.downloadsModel?.mediaId
        if (assetId != null) {
            downloadutils.loadDownloadedContent(assetId, ItemClickAssetListener(this, assetId, item, position))
        }
    }

    /**
     * Fetches playback rights for the item and registers its DRM license
     *
     * @param model
     */
    fun fetchPlaybackRights(model: SVDownloadUiModel?) {
        // The progress bar shown here is hidden by showToast, which runs when handleRxEvents
        // receives a DRM registration success or failure event.
        showProgress(true)
        val headerMap = HashMap<String, String?>()
        headerMap["voottoken"] = appProperties.vootToken().get()
        headerMap["platform"] = "androidmobile"
        // The row model and its mediaId must be non-null here, because the mediaId is
        // force-unwrapped.
        headerMap["vootid"] = model?.downloadsModel?.mediaId!!
        // With no config available, no request is sent; the headers are also passed to
        // PlaybackRightsCallback, which receives the response.
        configHelper.getJioConfig()?.let { jioConfig ->
            VCNetworkManager.getInstance()
                .getCommonService(jioConfig.getPlaybackrightsURL())
                .getPlayBackRightsData(
                    202L,
                    SVPlayBackRightsResponse::class.java,
                    PlaybackRightsCallback(this, model, headerMap),
                    headerMap
                )
        }
    }


    /**
     * Called when a downloaded item is deleted
     *
     * @param mediaId
     * @param showId
     */
    override fun onItemDeleted(mediaId: String, showId: String) {

    }


    /**
     * Needs an attached context, because the item decoration is force-unwrapped from context?.let.
     */
    private fun setupRecyclerView() {
        getDataBinder().downloadList.layoutManager = LinearLayoutManager(context)
        getDataBinder().downloadList.addItemDecoration(context?.let {
            DownloadListItemDecoration(
                it
            )
        }!!)
        // The adapter receives this fragment as its listener, and a new adapter is created each
        // time the view is built.
        adapter = DownloadsAdapter(this)
        getDataBinder().downloadList.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the destroyed RecyclerView stops referencing it;
        // setupRecyclerView attaches a fresh one on the next initViews.
        getDataBinder().downloadList.adapter = null
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.layout_downloads
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    /**
     * Publishes an add-with-backstack transaction into fragment_container, using the provider's
     * fragment and tag for index 10; the showId and showName travel in the bundle.
     */
    override fun onShowClick(showId: String?, showName: String) {
        val fragmentTag = ScreenFragmentProvider.getFragmentTag(10)
        val fragment = ScreenFragmentProvider.getFragment(10)
        val bundle = bundleOf("showId" to showId, "showName" to showName)
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    fragment,
                    fragmentTag,
                    R.id.fragment_container,
                    bundle,
                    false
                )
            )
        )
    }

    /**
     * Entered from the delete icon event. It does nothing while selection is blocked or the
     * adapter is empty or missing, because itemCount ?: 0 is compared with 0.
     */
    private fun checkDownloadCountForDelete() {
        if (VootApplication.isSelectionBlocked()) {
            return
        }
        if (adapter?.itemCount ?: 0 > 0) {
            // Download state codes passed to the count query, which counts the user's assets in
            // any of them.
            val tempStates: ArrayList<Int> = ArrayList()
            tempStates.add(5)
            tempStates.add(6)
            tempStates.add(15)
            tempStates.add(16)
            // An empty string stands in for the user id when none is stored. The query runs on the
            // io scheduler and its result is observed on the main thread, so the view changes
            // below run there.
            database.downloadedContentDao()
                .getCountOfAllAssetsForDownloadState(appProperties.userId().get() ?: "", tempStates)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : StartableSingleObserver<Int>() {
                    override fun onStart() {

                    }

                    // The failure is printed and the delete bar stays hidden; the observer's own
                    // disposable is released once the Single has ended.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        throwable.printStackTrace()
                        disposable?.dispose()
                    }

                    // A count of 0 leaves the screen unchanged; any positive count shows the
                    // delete bar and turns on row selection. The this@ qualifier is needed because
                    // the code runs inside an anonymous observer.
                    override fun onSuccess(integer: Int) {
                        if (integer > 0) {
                            this@DownloadsFragment.onItemLongClick(true)
                            this@DownloadsFragment.getAdapter()?.enterSelectionMode()
                        }
                        disposable?.dispose()
                    }

                })
        }
    }

    private fun showProgress(isLoading: Boolean) {
        if (isLoading) {
            getDataBinder().progressBar.visibility = View.VISIBLE
        } else {
            getDataBinder().progressBar.visibility = View.GONE
        }
    }

    /**
     * Delegates to the adapter, which lowers the episode count of the row at position for that
     * mediaId.
     */
    private fun updateDownloadState(position: Int, mediaId: String) {
        adapter?.reduceEpisodeCount(position, mediaId)
    }

    val viewModel: DownloadsViewModel get() = viewModelLazy.value

    private fun obtainViewModel(): DownloadsViewModel =
            ViewModelProviders.of(this).get(DownloadsViewModel::class.java)

    /**
     * Two observers drive the screen: the first renders the view model's list, and the second
     * watches per-show counts in the database and asks the view model to refresh.
     */
    private fun observeDownloads() {
        viewModel.downloadsLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                // An empty list hides the list and the delete icon and shows the empty-state image
                // and text; the adapter is not cleared, only hidden.
                if (it.isEmpty()) {
                    getDataBinder().downloadList.visibility = View.GONE
                    getDataBinder().ivNoDownloads.visibility = View.VISIBLE
                    getDataBinder().noDownloadsTxt.visibility = View.VISIBLE
                    getDataBinder().fragIvDelete.visibility = View.GONE
                } else {
                    getDataBinder().downloadList.visibility = View.VISIBLE
                    getDataBinder().ivNoDownloads.visibility = View.GONE
                    getDataBinder().noDownloadsTxt.visibility = View.GONE
                    getDataBinder().fragIvDelete.visibility = View.VISIBLE

                    // The adapter's items are replaced only when the list is non-empty.
                    adapter?.replaceItems(it)
                }
            } ?: run {
                getDataBinder().downloadList.visibility = View.GONE
                getDataBinder().ivNoDownloads.visibility = View.VISIBLE
                getDataBinder().noDownloadsTxt.visibility = View.VISIBLE
            }
        })

        // Requires a stored user id, which is force-unwrapped. distinctUntilChanged stops equal
        // count lists from triggering another refresh; this observer uses the fragment as
        // lifecycle owner, while the one above uses the view's.
        database.downloadedContentDao().getCountOfDownloadsByShowNameOrderLiveData(appProperties.userId().get()!!).distinctUntilChanged()
                .observe(
                        this,
                        Observer<List<ShowDownloadCount>> {
                            SvLogger.logDebug("DOWNLOADS SIZE = " + it?.size)
                            if (it != null) {
                                SvLogger.logDebug("DOWNLOADS LIVEDATA")
                                if (it.isEmpty()) {
                                    getDataBinder().downloadList.visibility = View.GONE
                                    getDataBinder().ivNoDownloads.visibility = View.VISIBLE
                                    getDataBinder().noDownloadsTxt.visibility = View.VISIBLE
                                    getDataBinder().fragIvDelete.visibility = View.GONE
                                } else {
                                    // Non-empty counts are handed to the view model; the list on
                                    // screen is drawn only by the first observer.
                                    viewModel.refreshDownloads(it)
                                }

                            }
                        }
                )
    }

    /**
     * Builds a mediator that always re-emits the first value, then only values different from the
     * last one. For example, a source emitting A, A, B posts A and B. postValue delivers each
     * emission on the main thread.
     */
    fun <T> LiveData<T>.getDistinct(): LiveData<T> {
        return MediatorLiveData<T>().also { mediator ->
            mediator.addSource(this, object : Observer<T> {
                var initialized = false
                var lastValue: T? = null

                override fun onChanged(t: T) {
                    if (!initialized) {
                        initialized = true
                        lastValue = t
                        mediator.postValue(t)
                    } else if ((t == null && lastValue != null) || t != lastValue) {
                        lastValue = t
                        mediator.postValue(t)
                    }
                }
            })
        }
    }

    /**
     * A singleton that can be passed wherever a () -> Unit callback is expected; invoking it only
     * logs that the service started.
     */
    internal object ServiceStartAction : () -> Unit {
        override fun invoke() {
            logServiceStarted()
        }
        private fun logServiceStarted() {
            SvLogger.logDebugWithTag("SVDownloadsFragment","Service started")
        }
    }

    /**
     * Only states 4 and 3 change the adapter: 4 resets the row's download state, 3 marks it
     * paused, and any other state is ignored.
     */
    private fun handleDownloadStateAction(mediaId: String, downloadState: Int) {

        if (downloadState == 4) {
            adapter?.resetDownloadState(mediaId)

        } else if (downloadState == 3) {
            adapter?.pauseDownload(mediaId)
        }
    }

    /**
     * Marks the row for mediaId as completed in the adapter.
     */
    private fun clearItemFromAdapter(mediaId: String, showId: String) {
        adapter?.markDownloadCompleted(mediaId)
    }

    /**
     * Fetches the current stored record for mediaId and chooses an action from its downloadState.
     * Most actions publish a dialog or retry event carrying showId, the show flag, mediaId and
     * this class's name as the source. A null record does nothing.
     */
    override fun onDownloadProgressClicked(
        isShowType: Boolean,
        mediaId: String,
        showId: String
    ) {
        SvLogger.logDebug("GET DOWNLOAD EXTRA 535 = " + mediaId)
        downloadManager.fetchDownloadItem(mediaId, object : SVDownloadItemFetched {
            override fun onDownloadItemFetchFailed(cause: Throwable) {
                cause.printStackTrace()
            }

            override fun onDownloadItemFetched(svDownloadedContentModel: SVDownloadedContentModel?) {
                svDownloadedContentModel?.let {
                    when (it.downloadState) {
                        // States 0 and 6 deliberately do nothing.
                        0 -> {

                        }
                        2 -> rxBus.publish(
                            RXEventCancelQueuedDownload(
                                showId,
                                isShowType,
                                mediaId,
                                DownloadsFragment::class.java.name
                            )
                        )
                        3 -> rxBus.publish(
                            RXEventPauseorCancelDialog(
                                showId,
                                isShowType,
                                mediaId,
                                DownloadsFragment::class.java.name
                            )
                        )
                        4 -> rxBus.publish(
                            RXEventResumeOrCancelDialog(
                                showId,
                                isShowType,
                                mediaId,
                                DownloadsFragment::class.java.name
                            )
                        )
                        // States 5 and 16 share the retry event.
                        5, 16 -> rxBus.publish(
                            RXEventRetryFailedDownload(
                                showId,
                                isShowType,
                                mediaId,
                                DownloadsFragment::class.java.name
                            )
                        )
                        6 -> {

                        }
                        // The bottom-sheet flag is true only when the record has a non-empty
                        // fileId.
                        15 -> showBottomSheet(mediaId, showId, !TextUtils.isEmpty(it.fileId))
                        else -> {
                            // Any other state sends a broadcast to the download-complete receiver
                            // with mediaId, fileId and the register-and-play extra set to true.
                            // The action string comes from a new ContentDownloadManager instance.
                            val registerAndPlay = Intent(context, SVDownloadCompleteReceiver::class.java)
                            registerAndPlay.action = ContentDownloadManager().getDownloadCompleteAction()
                            registerAndPlay.putExtra(AppConfig.mediaIdExtraKey,it.mediaId)
                            registerAndPlay.putExtra(AppConfig.fileIdExtraKey,it.fileId)
                            registerAndPlay.putExtra(AppConfig.registerAndPlayExtraKey,true)
                            context?.sendBroadcast(registerAndPlay)
                        }
                    }
                }
            }
        })
    }

    /**
     * Posts to the main looper, so it can be called from any thread. The progress bar is hidden
     * with the toast, and the runnable skips both if the fragment has no context by the time it
     * runs.
     */
    private fun showToast(message: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                context?.let {
                    showProgress(false)
                    SVUtils.utils.showCustomToast(message, context = it)
                }
            }

        })

    }

    fun setDownloadedContent(downloadedContent: ArrayList<SVDownloadedContentModel>) {
        this.downloadedContent = downloadedContent
    }

    fun getDownloadedContent():ArrayList<SVDownloadedContentModel>{
        return this.downloadedContent
    }

    fun getAdapter(): DownloadsAdapter? {
        return adapter
    }

    fun setAdapter(adapter: DownloadsAdapter?) {
        this.adapter = adapter
    }

    /**
     * Receives the stored record loaded by onItemClick. A record in state 11 or 7 goes straight to
     * fetchPlaybackRights. Anything else, including a null record, checks expiry online or loads
     * the asset offline.
     */
    private class ItemClickAssetListener(val fragment: DownloadsFragment, val mediaId: String?, val uiModel: SVDownloadUiModel?, val position: Int) : SVDownloadAssetListener{
        override fun onAssetFetchedFromDB(sVDownloadedContentModel: SVDownloadedContentModel?) {
            if (!TextUtils.isEmpty(mediaId) && null != sVDownloadedContentModel) {
                if (11 == sVDownloadedContentModel.downloadState || 7 == sVDownloadedContentModel.downloadState) {
                    fragment.fetchPlaybackRights(uiModel)
                    return
                }
            }
            // Does nothing when the fragment is detached. When online, mediaId is force-unwrapped
            // for the status check, while the offline path skips a null id.
            fragment.context?.let {
                if (fragment.connectivityManager.isInternetAvailable(it)) {
                    fragment.downloadutils.checkDownloadStatus(mediaId!!, StatusExpiryListener(this))
                } else {
                    mediaId?.let {
                        fragment.downloadManager.fetchAssetItem(it, OfflineTrayAssetFetchListener(this))
                    }
                }
            }
        }

        /**
         * Offline branch: it marks the asset as offline data, sets the tray name and number, and
         * publishes a content-card click.
         */
        private class OfflineTrayAssetFetchListener(val itemClickListener: ItemClickAssetListener) : SVAssetItemFetched {
            override fun onAssetItemFetchFailed() {
                SvLogger.logDebug("onAssetItemFailed at 380")
            }

            override fun onAssetItemFetched(item: SVAssetItem?) {
                item?.isOfflineData = true
                item?.trayNameForMP = "Downloads"
                item?.trayNumberForMP = 1
                // The published position is one less than the adapter position: a tap on row 3
                // reports position 2.
                itemClickListener.fragment.rxBus.publish(RXEventOnContentCardClicked(item,
                    position = itemClickListener.position - 1))
            }
        }


        override fun onAssetFetchFailed(cause: Throwable) {
            cause.printStackTrace()
        }

        /**
         * A non-positive expiry shows the wait-for-registration toast and the progress bar, then
         * fetches playback rights again. For example, expirySeconds 0 renews the license, while
         * 3600 loads the asset for playback.
         */
        private class StatusExpiryListener(val itemClickListener: ItemClickAssetListener) : SVDTGAssetStatusListener{
            override fun onStatusExpiryTime(expirySeconds: Long, availableTimeSeconds: Long) {
                SvLogger.logDebug("Expiry Seconds = $expirySeconds  AvailableTimeSeconds = $availableTimeSeconds")
                if (expirySeconds <= 0) {
                    itemClickListener.fragment.context?.let {
                        SVUtils.utils.showCustomToast(itemClickListener.fragment.getString(R.string.wait_till_registration), context = it)
                    }
                    itemClickListener.fragment.showProgress(true)
                    itemClickListener.fragment.fetchPlaybackRights(itemClickListener.uiModel)
                } else {
                    itemClickListener.mediaId?.let {
                        itemClickListener.fragment.downloadManager.fetchAssetItem(
                            it, OfflineAssetFetchListener(this)
                        )
                    }
                }
            }

            /**
             * Unlike the tray listener, this one marks the item as offline but leaves the tray
             * name and number unset before publishing the click with position minus one.
             */
            private class OfflineAssetFetchListener(val statusExpiryListener:  StatusExpiryListener) : SVAssetItemFetched{
                override fun onAssetItemFetchFailed() {
                    SvLogger.logDebug("onAssetItemFailed at 355")
                }

                override fun onAssetItemFetched(item: SVAssetItem?) {
                    item?.isOfflineData = true
                    statusExpiryListener.itemClickListener.fragment.rxBus.publish(
                        RXEventOnContentCardClicked(
                            item,
                            position = statusExpiryListener.itemClickListener.position - 1
                        )
                    )
                }
            }

        }

    }

    /**
     * Handles the playback-rights request from fetchPlaybackRights; the fragment reference lets
     * callbacks reach its managers and bus.
     */
    private class PlaybackRightsCallback(val fragment: DownloadsFragment, val model: SVDownloadUiModel?, val map: HashMap<String, String?>) : VCResponseCallback<SVPlayBackRightsResponse> {
        /**
         * A failure with a null error is ignored; any other error goes to DrmErrorHandler.
         */
        override fun onFailure(errorCode: Long, error: VCError?) {
            if (null != error) {
                DrmErrorHandler(error, this).invoke()
            }
        }

        /**
         * Acts only on error code 1908: it tracks the error with the fragment's event tracker and
         * posts a toast of the error message to the main thread. Every other code returns without
         * any action.
         */
        private class DrmErrorHandler(val error: VCError, val callback: PlaybackRightsCallback) : () -> Unit {
            override fun invoke() {
                if (error.code != 1908) {
                    return
                }
                callback.fragment.context?.let {
                    callback.fragment.mixpanelEvent.trackError(it, error.message)
                    Handler(Looper.getMainLooper()).post(ErrorMessageToastRunnable(it, this))
                }
            }

            private class ErrorMessageToastRunnable(val context: Context, val handler: DrmErrorHandler) : Runnable {
                override fun run() {
                    // The toast shows the error's own message with duration 0.
                    SVUtils.utils.showCustomToast(handler.error.message, context = context, duration = 0)
                }
            }

        }

        /**
         * A null response does nothing. Otherwise the license URL is the mpd key followed by ?,
         * then the video id, the row's media id, the stored token and a fixed true flag as query
         * parameters.
         */
        override fun onResponse(errorCode: Long, response: SVPlayBackRightsResponse?) {
            if (null != response) {
                val url = response.getMpdKey()
                val drmLicenseKey = if (null != url) {
                    StringBuilder(url)
                } else null

                drmLicenseKey?.append("?")
                drmLicenseKey?.append("videoid=" + response.getVideoId())
                drmLicenseKey?.append("&vootid=" + model?.downloadsModel?.mediaId)
                drmLicenseKey?.append("&voottoken=" + fragment.appProperties.vootToken().get())
                drmLicenseKey?.append("&isVoot=true")
                val licenseKey = drmLicenseKey.toString()
                // The license is registered before the local asset. The model and mediaId must be
                // non-null, and after this force-unwrap model is used without ?.
                fragment.downloadManager.registerDrmLicense(model?.downloadsModel?.mediaId!!, licenseKey)
                val mediaId = model.downloadsModel.mediaId
                val fileId = model.downloadsModel.fileId
                val localPath = fragment.downloadManager.getLocalPath(model.downloadsModel.mediaId!!)
                // An asset with no local path cannot be registered, so the failure event is
                // published instead.
                if (!TextUtils.isEmpty(localPath)) {
                    fragment.downloadManager.registerLocalAsset(fileId, mediaId!!, localPath, false, DrmLoadListener(this))
                } else {
                    fragment.rxBus.publish(RXEventDRMRegistrationFailed())
                }
            }
        }

        /**
         * Flag 606 publishes a registration failure, and any other flag publishes success. Either
         * event reaches handleRxEvents, which shows a toast and hides the progress bar.
         */
        private class DrmLoadListener(val callback: PlaybackRightsCallback) : SVDataLoadListener{
            override fun onDataLoaded(flag: Int) {
                if (606 == flag) {
                    callback.fragment.rxBus.publish(RXEventDRMRegistrationFailed())
                } else {
                    callback.fragment.rxBus.publish(RXEventDRMRegistrationSuccess())
                }
            }

        }
    }

    /**
     * Like the fallback branch of onDownloadProgressClicked, but it takes the action from
     * downloadManager and omits the register-and-play extra. Nothing is sent while the fragment
     * has no context.
     */
    fun sendDownloadBroadcast(model: SVDownloadedContentModel) {
        val fileId = model.fileId
        val mediaId = model.mediaId
        val registerAndPlay = Intent(context, SVDownloadCompleteReceiver::class.java)
        registerAndPlay.action = downloadManager.getDownloadCompleteAction()
        registerAndPlay.putExtra(AppConfig.mediaIdExtraKey,mediaId)
        registerAndPlay.putExtra(AppConfig.fileIdExtraKey,fileId)
        context?.sendBroadcast(registerAndPlay)
    }
}
