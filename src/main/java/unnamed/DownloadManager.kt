/*
 * Drives offline video downloads: it asks a playback-rights service for a stream and licence URL,
 * stores a download row, queues it and hands it to the download engine, then mirrors each engine
 * report into that row and onto the event bus. The stored rows are the shared record of every
 * download's state; they are written on background schedulers and read back on the main thread by
 * the fetch methods and inner listeners. A download travels startDownload, the rights callback,
 * registerRightsBridge, the engine start listener, then the engine's metadata, progress and
 * completion callbacks, ending in a completion broadcast; registerLocalAsset can then mark the
 * file playable offline. Pause, resume, delete and stop-all act on the engine item and on the row,
 * and stop-all also empties the queue and the saved licence URLs. Fields are injected in the
 * constructor, so the application component must exist before any method runs.
 */
package unnamed

import android.app.NotificationManager
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.transition.Transition
import com.kaltura.dtg.ContentManager
import com.kaltura.dtg.DownloadItem
import com.kaltura.dtg.DownloadState
import com.kaltura.dtg.DownloadStateListener
import com.tv.v18.violc.common.rxbus.events.RXEventDownload
import com.tv.v18.violc.R
import com.tv.v18.violc.download.SVDownloadCompleteReceiver
import com.tv.v18.violc.download.SVDownloadNotificationService
import com.tv.v18.violc.download.callbacks.SVAssetItemFetched
import com.tv.v18.violc.download.callbacks.SVDownloadAssetListener
import com.tv.v18.violc.download.callbacks.SVDownloadItemFetched
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.jio.SVPlayBackRightsResponse
import com.tv.v18.violc.view.activity.SVSplashScreenActivity
import com.tv.v18.violc.VootApplication
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import java.util.HashMap
import com.kaltura.playkit.LocalAssetsManager
import com.quanoza.voot.network.VCNetworkManager
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.database.SVDatabase
import com.tv.v18.violc.download.SVDataLoadListener
import com.tv.v18.violc.download.SVDownloadQueue
import com.tv.v18.violc.download.callbacks.OnQueueFetched
import com.tv.v18.violc.view.utils.SVImageCacheUtils
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DownloadManager : SVDownloadManager {
    @Inject lateinit var sessionUtils: SessionUtils
    @Inject lateinit var context: Context
    @Inject lateinit var downloadUtils: OfflineDownloadHelper
    @Inject lateinit var rxBus: RxBus
    @Inject lateinit var database: SVDatabase
    @Inject lateinit var appProperties: UserPreferences
    @Inject lateinit var imageCacheUtil: SVImageCacheUtils
    @Inject lateinit var mixpanelEvent: SVMixpanelEvent
    @Inject lateinit var cleverTapEvent: CleverTapEvent
    @Inject lateinit var mixpanelUtils: SVMixpanelUtil
    /**
     * Used only to build the image base URL for the completion notification; the download engine
     * itself is the library ContentManager reached through dtg().
     */
    @Inject lateinit var contentManager: ContentManager2
    @Inject lateinit var playbackConfigHelper: SVPlaybackConfigHelper
    @Inject lateinit var configHelper: SVConfigHelper
    /**
     * Has the same type as mixpanelEvent; cancel and delete events go through this reference, the
     * rights-limit event through mixpanelEvent.
     */
    @Inject lateinit var downloadAnalytics: SVMixpanelEvent
    /**
     * In-memory list of downloads, restored from the database in initDownloadManager, added to in
     * registerRightsBridge and emptied by delete and stop-all.
     */
    @Inject lateinit var downloadQueue: SVDownloadQueue
    @Inject lateinit var notificationHelper: DownloadNotifier
    @Inject lateinit var connectivityManager: SVConnectivityManager

    /** DRM licence URLs saved for assets about to be registered, by media id. */
    private val drmLicenseUrls = HashMap<String, String?>()
    /**
     * Read from resources on every access; only used to shrink the notification's large icon on
     * devices below Lollipop.
     */
    private val largeIconSize get() = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)

    /**
     * All lateinit fields are filled only here; if appComponent() returns null nothing is injected
     * and the first field access throws.
     */
    init {
        VootApplication.appComponent()?.inject(this)
    }

    /**
     * The action of the explicit completion broadcast sent by DownloadCompleteBroadcastListener.
     */
    fun getDownloadCompleteAction() = DOWNLOAD_COMPLETE_ACTION

    /**
     * Returns the engine instance without registering any listener; engine() is the variant that
     * also attaches engineListener, and it does so on every call.
     */
    private fun dtg() = ContentManager.getInstance(context)

    /** The engine, reporting its downloads to this manager. */
    private fun engine() = dtg().also { it.addDownloadStateListener(engineListener) }

    /** The engine's reports: states go to the stored rows and the bus (list rows, notification); a finished file is registered for offline play. */
    private val engineListener = object : DownloadStateListener {
        override fun onDownloadStart(item: DownloadItem) {
            // The notification service shows the progress DownloadNotifier reports.
            context.startService(Intent(context, SVDownloadNotificationService::class.java))
            report(item, 3)
        }
        override fun onDownloadPause(item: DownloadItem) = report(item, 4)
        override fun onDownloadFailure(item: DownloadItem, error: Exception) = report(item, 5)
        // A metadata load without error moves straight on to the download; with an error the item
        // is stored and published as state 5 and never started.
        override fun onDownloadMetadata(item: DownloadItem, error: Exception?) = if (error == null) item.startDownload() else report(item, 5)
        // Progress is published on every step so list rows see live percentages, while report()
        // below publishes 0 for every state but 6.
        override fun onProgressChange(item: DownloadItem, downloadedBytes: Long) {
            // A step that ends after a pause is not stored: the pause stored its own state and percentage.
            if (item.state == DownloadState.IN_PROGRESS) store(item, 3)
            rxBus.publish(RXEventDownload(3, downloadUtils.firstSegment(item.itemId),
                    downloadUtils.percentOf(downloadedBytes, item.estimatedSizeBytes), downloadedBytes, item.estimatedSizeBytes, true))
        }
        override fun onDownloadComplete(item: DownloadItem) {
            // The row is stored finished before the completion broadcast, whose registration writes the whole row back.
            downloadUtils.loadDownloadedContent(item.itemId, object : SVDownloadAssetListener {
                override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
                    // With no stored row nothing is written and no broadcast is sent, although
                    // publish below still announces state 6.
                    val model = downloadedContentModel?.apply { downloadState = 6 } ?: return
                    // Written on the single scheduler, the same thread store uses, so this state 6
                    // write lands after any earlier progress writes; the broadcast is sent on the
                    // main thread only once the write finished.
                    Completable.fromAction { database.downloadedContentDao().update(model) }.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe { DownloadCompleteBroadcastListener(downloadUtils.firstSegment(item.itemId), "").onAssetFetchedFromDB(model) }
                }

                override fun onAssetFetchFailed(error: Throwable) = error.printStackTrace()
            })
            // Runs at once, not after the row write above, so bus listeners can see state 6 before
            // the row holds it.
            publish(item, 6)
        }

        // Stores first, then publishes the same state; used for start (3), pause (4) and failure
        // (5).
        private fun report(item: DownloadItem, state: Int) {
            store(item, state)
            publish(item, state)
        }

        /** The row's state and percentage (updateProgress); row writes run one after another on one thread, so they land in the order the engine reported. */
        private fun store(item: DownloadItem, state: Int) = database.downloadedContentDao().updateProgress(downloadUtils.percentOf(item.downloadedSizeBytes,
                item.estimatedSizeBytes).toLong(), downloadUtils.firstSegment(item.itemId), state, appProperties.userId.get() ?: "").subscribeOn(Schedulers.single()).subscribe()

        // Percentage is 100 for state 6 and 0 otherwise; real progress percentages come only from
        // onProgressChange.
        private fun publish(item: DownloadItem, state: Int) = rxBus.publish(RXEventDownload(state, downloadUtils.firstSegment(item.itemId),
                if (state == 6) 100 else 0, item.downloadedSizeBytes, item.estimatedSizeBytes, true))
    }

    /**
     * The engine's key for a media id: its firstSegment passed through buildMediaKey.
     * getLocalPath, deleteDownload and resumeDownload all look items up by this key.
     */
    private fun mediaKey(mediaId: String) = downloadUtils.buildMediaKey(downloadUtils.firstSegment(mediaId))

    /**
     * Getting the instance creates the engine; it is neither started nor given a listener here.
     */
    fun initContentManager() {
        dtg()
    }

    fun isContentManagerStarted() = dtg().isStarted

    /**
     * The action runs once the engine reports it has started.
     */
    fun startContentManagerWith(action: () -> Unit) = dtg().start { action() }

    /** Readies the download engine and restores the download queue saved for this user. */
    fun initDownloadManager() {
        initContentManager()
        // Loading is asynchronous; the queue is usable with its saved entries only after the
        // success callback logs its size.
        downloadQueue.loadQueueFromDatabase(object : OnQueueFetched {
            override fun onQueueFetchSuccess() = Logger.d(TAG, "queue restored: ${downloadQueue.size}")
        })
    }

    /**
     * Only IN_PROGRESS items count; paused or queued engine items still give true.
     */
    fun noActiveDownloads() = dtg().getDownloads(DownloadState.IN_PROGRESS).isEmpty()

    /**
     * Null when the engine has no local file for the key.
     */
    fun getLocalPath(mediaId: String): String? = dtg().getLocalFile(mediaKey(mediaId))?.absolutePath

    /** Asks the server for playback rights; only with them is the item stored, queued and downloaded. */
    fun startDownload(item: SVAssetItem) {
        // Request parameters: the user's access token, a fixed platform value and the asset id;
        // the map also travels with the callback.
        val map = HashMap<String, String?>()
        map["voottoken"] = appProperties.accessToken().get()
        map["platform"] = "androidmobile"
        map["vootid"] = item.id
        // Without a rights config no request is made and the caller hears nothing back.
        configHelper.jioConfig?.let {
            VCNetworkManager.getInstance().getCommonService(it.playbackrightsURL)
                    .getPlayBackRightsData(202, SVPlayBackRightsResponse::class.java, PlaybackRightsCallback(item, map), map)
        }
    }

    /**
     * Builds and saves the row from the rights response, then queues it and creates and starts the
     * engine item; the only caller, PlaybackRightsCallback, passes isChannel = false.
     */
    private fun registerRightsBridge(response: SVPlayBackRightsResponse, item: SVAssetItem, isChannel: Boolean) {
        val model = downloadUtils.buildDownloadedContent(item, true)
        model.userId = appProperties.userId.get()
        // The DASH manifest URL wins; the HLS one is used only when mpd is null or empty.
        model.downloadUrl = if (TextUtils.isEmpty(response.mpd)) response.m3u8 else response.mpd
        // Licence URL is mpdKey plus a query; for a non-channel item with videoId v1 and item id
        // a9 it becomes mpdKey + "?videoid=v1&" followed by the item id, the token and a fixed
        // flag, while a channel item skips the videoid part and appends with "&".
        model.drmLicense = response.mpdKey + (if (isChannel) "&" else "?videoid=${response.videoId}&") +
                "vootid=${item.id}&voottoken=${appProperties.vootToken().get()}&isVoot=true"
        // Stored state 2 is what ContentManagerStartListener compares with
        // DownloadState.NEW.ordinal to decide between loading metadata and starting the download.
        model.downloadState = 2
        // The insert runs on the io scheduler; later engine progress writes find this row by media
        // id and user.
        Completable.fromAction { database.downloadedContentDao().insert(model) }.subscribeOn(Schedulers.io()).subscribe()
        downloadQueue.add(model)
        // The engine item is keyed by the row's uniqueId; starting the engine then calls
        // ContentManagerStartListener, which loads metadata or starts the download.
        engine().createItem(model.uniqueId, model.downloadUrl)
        engine().start(ContentManagerStartListener(model))
    }

    /**
     * A missing engine item skips the pause but still writes state 4 to the row, on the single
     * scheduler like the progress writes.
     */
    fun pauseDownload(mediaId: String) {
        downloadUtils.getDownloadItem(mediaId)?.pauseDownload()
        downloadUtils.loadDownloadedContent(mediaId, SetStateListener("pause", 4))
    }

    /** The engine reports the start (state 3) and any failure after it, so the row gets them in that order. */
    fun resumeDownload(mediaId: String) {
        // The model exists only to carry the key and the state DownloadServiceStartListener
        // checks; it is never written to the database.
        engine().start(DownloadServiceStartListener(SVDownloadedContentModel(mediaKey(mediaId)).apply { downloadState = 3 }))
    }

    /**
     * Retrying is the same engine start as resuming.
     */
    fun retryDownload(mediaId: String) = resumeDownload(mediaId)

    /** Pauses every unfinished download of this user (e.g. on sign-out) and stops the engine. */
    fun stopAllDownloads() {
        // Passes the user id and states 6 and 14 to the query; the rows found reach
        // StopAllDownloadsObserver on the main thread.
        database.downloadedContentDao().getAllAssetsToPauseWhenSignOut(appProperties.userId.get() ?: "", 6, 14)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(StopAllDownloadsObserver())
    }

    /**
     * The engine item goes first, then the row is loaded and deleted; cancel only chooses which
     * analytics events are sent.
     */
    fun deleteDownload(mediaId: String, cancel: Boolean) {
        dtg().removeItem(mediaKey(mediaId))
        downloadUtils.loadDownloadedContent(mediaId, CancelOrDeleteDownloadListener(cancel))
    }

    /** Deletes every download of a show. */
    fun clearQueue(context: Context, showId: String) {
        // Each row of the show found with state 14 and this user is deleted as a non-cancel
        // delete; the context argument is used only for logging errors.
        database.downloadedContentDao().findAllByShowId(showId, 14, appProperties.userId.get() ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> list.forEach { m -> m.mediaId?.let { deleteDownload(it, false) } } },
                        { downloadUtils.logError(it, context, null, null) })
    }

    private fun clearQueueAndIds() {
        // Iterating a copy lets remove change the queue without touching the collection being
        // walked.
        ArrayList(downloadQueue).forEach { downloadQueue.remove(it) }
        drmLicenseUrls.clear()
    }

    /**
     * Looks up by firstSegment of the id and the user id (empty when null); both callbacks run on
     * the main thread.
     */
    fun fetchDownloadItem(mediaId: String, listener: SVDownloadItemFetched) {
        database.downloadedContentDao().findByMediaId(downloadUtils.firstSegment(mediaId), appProperties.userId.get() ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onDownloadItemFetched(it) }, { listener.onDownloadItemFetchFailed(it) })
    }

    /** The stored download as an asset the player and the cards can open. */
    fun fetchAssetItem(mediaId: String, listener: SVAssetItemFetched) = fetchDownloadItem(mediaId, object : SVDownloadItemFetched {
        // A null row becomes a null asset; every mapped asset is flagged as offline data and
        // carries the stored licence as its DRM key.
        override fun onDownloadItemFetched(downloadItem: SVDownloadedContentModel?) = listener.onAssetItemFetched(downloadItem?.let { m ->
            SVAssetItem().apply {
                id = m.mediaId; mediaType = m.mediaType; mediaSubType = m.mediaSubType; title = m.mediaName
                fullTitle = m.fullTitle; shortTitle = m.shortTitle; shortSynopsis = m.shortSynopsis; fullSynopsis = m.fullSynopsis
                showId = m.showId; showName = m.showName; seasonId = m.seasonId; seasonName = m.seasonName; season = m.season
                episode = m.episodeNum; entryId = m.entryId; fileId = m.fileId; drmLicensekey = m.drmLicense; duration = m.duration
                image16x9 = m.imageUri16X9; image17x15 = m.imageUri17X15; image4x3 = m.imageUri4X3; image1x1 = m.imageUri1X1
                imageUri = m.imageUri; genres = m.genres; languages = m.languages; isOfflineData = true
            }
        })

        // The error is dropped; the listener only learns that the fetch failed.
        override fun onDownloadItemFetchFailed(error: Throwable) = listener.onAssetItemFetchFailed()
    })

    /**
     * Loads the row and overwrites its drmLicense on the computation scheduler.
     */
    fun registerDrmLicense(mediaId: String, drmLicense: String) = fetchDownloadItem(mediaId, DrmLicenseListener(drmLicense))

    /**
     * Held in memory only and cleared by stop-all; a null URL can be stored, and getDrmLicenseUrl
     * returns null both for it and for an unknown id.
     */
    fun saveDrmLicenseUrl(mediaId: String, licenseUrl: String?) {
        drmLicenseUrls[mediaId] = licenseUrl
    }

    fun getDrmLicenseUrl(mediaId: String) = drmLicenseUrls[mediaId]

    /**
     * A null licence URL leaves the stored licence as it is; the file is registered in either
     * case, at the path the engine reports for this media id.
     */
    fun registerDrmAsset(fileId: String?, mediaId: String, licenseUrl: String?, force: Boolean, listener: SVDataLoadListener) {
        licenseUrl?.let { registerDrmLicense(mediaId, it) }
        registerLocalAsset(fileId, mediaId, getLocalPath(mediaId), force, listener)
    }

    /**
     * Registers a downloaded file for offline playback: the file must be present; the stored row is
     * then marked registered (once, unless force). The listener gets DRM_REGISTERED or DRM_REGISTRATION_FAILED.
     */
    fun registerLocalAsset(fileId: String?, mediaId: String, localPath: String?, force: Boolean, listener: SVDataLoadListener) {
        // Only the fourth callback value, whether the file is present, is used; the check gets the
        // firstSegment of the media id.
        LocalAssetsManager(context).checkAssetStatus(localPath, downloadUtils.firstSegment(mediaId)) { _, _, _, present ->
            if (!present) {
                listener.onDataLoaded(DRM_REGISTRATION_FAILED)
                return@checkAssetStatus
            }
            fetchDownloadItem(mediaId, object : SVDownloadItemFetched {
                override fun onDownloadItemFetched(downloadItem: SVDownloadedContentModel?) {
                    // A missing row, or one already registered without force, is left unwritten
                    // yet still reported as DRM_REGISTERED.
                    if (downloadItem != null && (force || !downloadItem.isRegistered)) {
                        downloadItem.isRegistered = true
                        fileId?.let { downloadItem.fileId = it }
                        // The update runs on the io scheduler and is not awaited before the
                        // listener hears DRM_REGISTERED.
                        Completable.fromAction { database.downloadedContentDao().update(downloadItem) }.subscribeOn(Schedulers.io()).subscribe()
                    }
                    listener.onDataLoaded(DRM_REGISTERED)
                }

                override fun onDownloadItemFetchFailed(error: Throwable) = listener.onDataLoaded(DRM_REGISTRATION_FAILED)
            })
        }
    }

    companion object {
        private const val TAG = "SVDownloadManager"
        const val DOWNLOAD_COMPLETE_ACTION = "com.tv.v18.violc.DOWNLOAD_COMPLETE"
        /**
         * Result codes handed to SVDataLoadListener by registerLocalAsset.
         */
        const val DRM_REGISTERED = 605
        const val DRM_REGISTRATION_FAILED = 606
    }


    /**
     * Downloads an asset's preview image when it is not cached as a .jpg under "/" plus
     * previewKey(entryId) and currentMediaId is not the one recorded as in progress.
     */
    private inner class AssetImageFetchListener internal constructor(private val mediaId: String, private val currentMediaId: String) : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            downloadedContentModel?.let {
                val imagePath = "/" + downloadUtils.previewKey(it.entryId)
                if (!imageCacheUtil.checkifImageExists(imagePath, ".jpg") && currentMediaId != DownloadStateHolder().getMediaIdInProgress()) {

                    val url = downloadUtils.buildPreviewUrl(it.entryId)

                    // The media id is recorded as in progress before the download is posted.
                    val stateHolder: DownloadStateHolder = DownloadStateHolder()
                    stateHolder.setMediaIdInProgress(mediaId)

                    // run image downloading and caching on UI thread
                    val task = Runnable {

                        // An empty preview URL skips the download.
                        if (!TextUtils.isEmpty(url)) {
                            downloadUtils.downloadPreviewImages(url, imagePath)
                        }
                    }
                    Handler(Looper.getMainLooper()).post(task)
                }
            }
        }

        override fun onAssetFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Sends the completion broadcast to SVDownloadCompleteReceiver with the local path, media id
     * and stored fileId; a null row sends nothing.
     */
    private inner class DownloadCompleteBroadcastListener internal constructor(private val mediaId: String, private val downloadPath: String) : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            downloadedContentModel?.let {
                val downloadCompleteIntent = Intent(context, SVDownloadCompleteReceiver::class.java)
                downloadCompleteIntent.action = getDownloadCompleteAction()
                // The path is read from the engine at send time, so it is null if the engine has
                // no file for this id.
                downloadCompleteIntent.putExtra(Download.getDOWNLOAD_PATH(), getLocalPath(mediaId))
                downloadCompleteIntent.putExtra(AppConfig.mediaIdExtraKey, mediaId)
                downloadCompleteIntent.putExtra(Download.getFILE_ID(), it.fileId)
                context.sendBroadcast(downloadCompleteIntent)
            }
        }

        override fun onAssetFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Sends cancel or delete analytics for the row, marks it 14, drops it from the queue and
     * deletes it; a null row does nothing.
     */
    private inner class CancelOrDeleteDownloadListener internal constructor(private val cancel: Boolean) : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            if (downloadedContentModel == null) {
                return
            }
            try {
                if (cancel) {
                    downloadAnalytics.trackDownloadEvent("Cancel Download", AnalyticsConstants.Failed, downloadedContentModel)

                    mixpanelUtils.trackDownloadAction(downloadedContentModel, "Cancel Download")
                } else {
                    downloadAnalytics.trackDownloadEvent("Delete Downloaded", "NULL", downloadedContentModel)

                    mixpanelUtils.trackDownloadAction(downloadedContentModel, "Delete Downloaded")

                }
                // The state is set on the object before queue removal and deletion.
                downloadedContentModel.downloadState = 14

                downloadQueue.remove(downloadedContentModel)

                // Deleted on the computation scheduler and not awaited.
                val observable = Completable.fromAction { database.downloadedContentDao().delete(downloadedContentModel) }
                observable.subscribeOn(Schedulers.computation())
                        .subscribe()

                return
            } catch (e: Exception) {
                // If analytics or queue removal throws, the delete above is never reached and the
                // row stays.
                e.printStackTrace()
            }

        }

        override fun onAssetFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Deletes a fetched row on the computation scheduler; a null row is ignored.
     */
    private inner class DeleteDownloadItemListener : SVDownloadItemFetched {

        override fun onDownloadItemFetched(downloadItem: SVDownloadedContentModel?) {
            downloadItem?.let {
                val observable = Completable.fromAction { database.downloadedContentDao().delete(downloadItem) }
                observable.subscribeOn(Schedulers.computation())
                        .subscribe()
                return
            }
        }

        override fun onDownloadItemFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Writes the whole row, including the new drmLicense, on the thread its Completable is
     * subscribed on.
     */
    private inner class UpdateModelDrmAction(private val model: SVDownloadedContentModel, private val listener: DrmLicenseListener) : Action {


        override fun run() {
            database.downloadedContentDao().update(model)
        }
    }

    /**
     * Sets the fetched row's drmLicense and writes it on the computation scheduler; a null row is
     * ignored and a failed fetch is only printed.
     */
    private inner class DrmLicenseListener(private val drmLicense: String) : SVDownloadItemFetched {
        override fun onDownloadItemFetched(downloadItem: SVDownloadedContentModel?) {
            downloadItem?.let {
                downloadItem.drmLicense = drmLicense
                val observable = Completable.fromAction(UpdateModelDrmAction(downloadItem, this))
                observable.subscribeOn(Schedulers.computation())
                        .subscribe()
            }
        }

        override fun onDownloadItemFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Copies the first value into the holder and ignores the throwable.
     */
    private class AssignResultConsumer constructor(
            private val holder: Ref.ObjectRef<SVDownloadedContentModel?>) : BiConsumer<SVDownloadedContentModel?, Throwable> {

        override fun accept(t1: SVDownloadedContentModel?, t2: Throwable) {
            holder.element = t1
        }
    }

    /**
     * Runs once the engine has started after registerRightsBridge.
     */
    private inner class ContentManagerStartListener constructor(private val model: SVDownloadedContentModel) : ContentManager.OnStartedListener {
        override fun onStarted() {
            Logger.d("SVDownloadManager","download service started")
            when {
                // A row whose state equals NEW's ordinal loads metadata first; onDownloadMetadata
                // then starts the download or records state 5.
                model.downloadState == DownloadState.NEW.ordinal -> {
                    val item = ContentManager.getInstance(context).findItem(model.uniqueId)
                    item.loadMetadata()
                }
                // Any other state except COMPLETED's ordinal starts downloading at once; a
                // completed row does nothing.
                model.downloadState != DownloadState.COMPLETED.ordinal -> {
                    val item = ContentManager.getInstance(context)
                            .findItem(model.uniqueId)
                    item.startDownload()
                }
            }
        }
    }

    /**
     * Same branching as ContentManagerStartListener, used by resumeDownload with a model whose
     * state is 3.
     */
    private inner class DownloadServiceStartListener constructor(private val model: SVDownloadedContentModel) : ContentManager.OnStartedListener {
        override fun onStarted() {
            Logger.d("SVDownloadManager","download service started")
            when {
                model.downloadState == DownloadState.NEW.ordinal -> {
                    val item = ContentManager.getInstance(context).findItem(model.uniqueId)
                    item.loadMetadata()
                }
                model.downloadState != DownloadState.COMPLETED.ordinal -> {
                    val item = ContentManager.getInstance(context)
                            .findItem(model.uniqueId)
                    item.startDownload()
                }
            }
        }
    }

    /**
     * Maps a row to its download state; one shared instance is kept in the companion.
     */
    private class DownloadStateMapper : Function<SVDownloadedContentModel, Int?> {

        public override fun apply(content: SVDownloadedContentModel): Int {
            return content.downloadState
        }

        companion object {
            internal val downloadStateMapper = DownloadStateMapper()
        }
    }

    /**
     * Posts a completion notification with the asset's 16x9 image once that image has loaded;
     * notificationId must be a decimal integer string.
     */
    private inner class AssetItemNotificationListener internal constructor(private val context: Context, private val notificationId: String) : SVAssetItemFetched {

        override fun onAssetItemFetched(item: SVAssetItem?) {
            val imageUrl = contentManager.getImageBaseUrl(context, "16x9") + item?.image16x9
            val title = item?.shortTitle
            val style = NotificationCompat.BigTextStyle()
            style.setBigContentTitle(title)
            style.bigText(context.getString(R.string.video_downloaded))
            // The notification is posted only from onResourceReady, so an image that never loads
            // means no notification.
            Glide.with(context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>(100, 55) {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val builder: NotificationCompat.Builder = NotificationCompat.Builder(context)
                            .setSmallIcon(R.drawable.ic_notify_download).setContentTitle(title)
                            .setAutoCancel(true).setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                            .setContentText(context.getString(R.string.video_downloaded))
                    // From Android O a notification needs a channel id, taken from a string
                    // resource.
                    if (builder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder.setChannelId(context.getString(R.string.download_notification_id))
                    }
                    if (builder != null) {
                        // Lollipop and later take the bitmap as is; older versions get it resized
                        // to largeIconSize.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            builder.setLargeIcon(resource)
                        } else {
                            builder.setLargeIcon(imageCacheUtil.getResizedBitmap(resource, largeIconSize))
                        }
                    }
                    // Tapping opens the splash activity with the downloads tab URI, the media id
                    // and a flag marking the tap as coming from a download notification.
                    val intent = Intent(context, SVSplashScreenActivity::class.java)
                    intent.data = Uri.parse("exampleapp://app.example/tab/downloads")
                    intent.putExtra("extra_download_media_id", item?.id)
                    intent.putExtra("tap_download_progress_notification", true)
                    val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
                    builder?.setContentIntent(pendingIntent)
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    assert(builder != null)
                    // Integer.parseInt throws NumberFormatException for a non-numeric id, and
                    // nothing is posted.
                    manager.notify(Integer.parseInt(notificationId), builder!!.build())
                }

                // Nothing to release; the bitmap is only used for the notification already built.
                override fun onLoadCleared(drawable: Drawable?) {}
            })
        }

        override fun onAssetItemFetchFailed() {}
    }

    /**
     * @param model   : entity fetched from room
     */
    private inner class UpdateModelStateAction internal constructor(private val model: SVDownloadedContentModel, private val listener: SetStateListener) : Action {

        override fun run() {
            database.downloadedContentDao().update(model)
        }
    }

    /**
     * Sets a fetched row to the given state and logs it with the tag; a null row is ignored.
     */
    private inner class SetStateListener internal constructor(private val tag: String, private val state: Int) : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            //available to update
            if (downloadedContentModel != null && !downloadedContentModel.isRegistered) {
                // Rows already registered for offline play are skipped, so a pause never
                // overwrites their state.
                downloadedContentModel.downloadState = state
                val updateCompletable = Completable.fromAction(UpdateModelStateAction(downloadedContentModel, this))
                // The single scheduler keeps this write in order with the engine listener's store
                // calls.
                updateCompletable.subscribeOn(Schedulers.single())
                        .subscribe()

                Logger.d("SVDownloadManager", "$tag STATE DOWNLOAD ----> $state")
            }
        }

        override fun onAssetFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }


    /**
     * Handles the rows found by stopAllDownloads: empties queue and licence URLs, marks the rows
     * paused, pauses the engine, stops it and resets the notifier.
     */
    private inner class StopAllDownloadsObserver :
            BaseSingleObserver<List<SVDownloadedContentModel>>() {
        override fun onError(error: Throwable) {
            downloadUtils.logError(error, context, null, null)
            disposable?.dispose()
        }

        override fun onStart() {
        }

        override fun onSuccess(downloadedModels: List<SVDownloadedContentModel>) {
            // Runs before the rows are marked, so the queue and saved licence URLs are empty even
            // if a row write fails.
            clearQueueAndIds()
            for (model in downloadedModels) {
                // Each row becomes state 4 in memory and is written on the computation scheduler
                // without waiting.
                model.downloadState = 4
                val observable = Completable.fromAction(UpdateModelFourAction(model, this))
                observable.subscribeOn(Schedulers.computation())
                        .subscribe()
            }
            when {

                // Only a started engine is asked for downloads, and only the first IN_PROGRESS
                // item is paused.
                ContentManager.getInstance(context).isStarted -> {
                    val downloads = ContentManager.getInstance(context).getDownloads(DownloadState.IN_PROGRESS)
                    if (downloads != null && downloads.size > 0) {
                        val downloadItem = ContentManager.getInstance(context)
                                .getDownloads(DownloadState.IN_PROGRESS)[0]
                        downloadItem.pauseDownload()
                    }
                }
            }
            // Stopped through the application context's instance, whether or not anything was
            // paused.
            ContentManager.getInstance(VootApplication.getAppContext()).stop()
            // Clears the download notifier's state once the engine is stopped.
            notificationHelper.reset()
            disposable?.dispose()
        }
    }

    /**
     * Writes the whole row, set to state 4, for StopAllDownloadsObserver.
     */
    private inner class UpdateModelFourAction internal constructor(private val model: SVDownloadedContentModel, private val listener: StopAllDownloadsObserver) : Action {

        override fun run() {
            database.downloadedContentDao().update(model)
        }
    }

    /**
     * Sets a fetched row to state 5 and writes it on the computation scheduler; a null row is
     * ignored.
     */
    private inner class SetStateFiveListener : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            downloadedContentModel?.let {
                downloadedContentModel.downloadState = 5
                val updateCompletable = Completable.fromAction(UpdateModelFiveAction(downloadedContentModel, this))
                updateCompletable.subscribeOn(Schedulers.computation())
                        .subscribe()
            }
        }

        override fun onAssetFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }

    private inner class UpdateModelFiveAction internal constructor(private val model: SVDownloadedContentModel, private val listener: SetStateFiveListener) : Action {

        override fun run() {
            database.downloadedContentDao().update(model)
        }
    }

    /**
     * Sets a fetched row to state 16 and writes it on the computation scheduler; a null row is
     * ignored.
     */
    private inner class SetStateSixteenListener internal constructor(private val mediaId: String) : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            downloadedContentModel?.let {
                downloadedContentModel.downloadState = 16
                val updateCompletable = Completable.fromAction(UpdateModelAction(downloadedContentModel, this))
                updateCompletable.subscribeOn(Schedulers.computation())
                        .subscribe()
            }
        }

        override fun onAssetFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Writes the whole row, set to state 16, for SetStateSixteenListener.
     */
    private inner class UpdateModelAction internal constructor(private val model: SVDownloadedContentModel, private val listener: SetStateSixteenListener) : Action {

        override fun run() {
            database.downloadedContentDao().update(model)
        }
    }

    private inner class PlaybackRightsCallback internal constructor(private val item: SVAssetItem, private val map: HashMap<*, *>) : VCResponseCallback<SVPlayBackRightsResponse> {

        /**
         * A null response is dropped, so no row, queue entry or engine item is created.
         */
        override fun onResponse(requestId: Long, svPlayBackRightsResponse: SVPlayBackRightsResponse?) {
            if (svPlayBackRightsResponse != null) {
                registerRightsBridge(svPlayBackRightsResponse, item, false)
            }
        }

        /**
         * A null error is dropped; any other goes to PlaybackErrorInvoker.
         */
        override fun onFailure(requestId: Long, error: VCError?) {
            if (error != null) {
                PlaybackErrorInvoker(error).invoke()
            }
        }
    }

    private inner class PlaybackErrorInvoker internal constructor(private val error: VCError) : Function0<Any?> {


        override fun invoke(): Any? {

            // Only code 1908 is acted on: an analytics event plus a toast; every other code
            // returns Unit and shows nothing.
            return when (error.code) {
                1908 -> {

                    context?.let {
                        mixpanelEvent.trackRightsLimitExhausted(it, error.getMessage())
                        // The toast is posted to the main looper because the failure callback's
                        // thread is not assumed to be the UI thread.
                        Handler(Looper.getMainLooper()).post(ErrorToastRunnable(it, error))
                    }
                }
                else -> Unit
            }

        }
    }

    /**
     * Shows the error's message as a toast with duration 0.
     */
    private inner class ErrorToastRunnable internal constructor(private val context: Context, private val error: VCError) : Runnable {
        override fun run() {
            ToastUtils.showToast(error.getMessage(), context = context, duration = 0)
        }
    }
}
