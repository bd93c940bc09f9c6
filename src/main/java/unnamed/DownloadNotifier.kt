/*
 * Tracks one download at a time from events on the shared RxBus and reports its progress, title
 * and image to a listener. Nothing arrives until start() subscribes. Download events go through
 * handleDownloadEvent: progress events are limited to one per second, and each percentage is
 * computed on an io thread and delivered on the main thread. Stop events, and finish clicks for
 * the tracked media, go through clearNotification, which resets the tracked fields and tells the
 * listener the download is complete. release() disposes the subscription and clears state.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.common.rxbus.events.RXClickEventDownloadFinish
import com.tv.v18.violc.common.rxbus.events.RXEventCancelInProgressDownload
import com.tv.v18.violc.common.rxbus.events.RXEventDownload
import com.tv.v18.violc.download.SVNotificationStatusService
import com.tv.v18.violc.download.callbacks.SVDownloadAssetListener
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.tv.v18.violc.download.viewmodel.SVDownloadNotificationListener
import com.tv.v18.violc.view.activity.SVSplashScreenActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Listens to download events on the [RxBus] and reports the progress to a [SVDownloadNotificationListener]
 */
class DownloadNotifier {
    private var disposables: CompositeDisposable? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    /*
     * data needed for holding download content info
    */
    private var title: String? = null
    /**
     * This is the media currently tracked. Each accepted progress update sets it, and clears null
     * it. Progress results that arrive late are compared against it and dropped if it has changed.
     */
    var mediaId: String? = null
        private set
    private var imageUrl: String? = null

    /**
     * Holds the elapsedRealtime of the last accepted update. For example, with events at 5000,
     * 5400 and 6200 ms, only 5000 and 6200 pass the one-second check.
     */
    private var lastUpdateTime: Long = 0
    /**
     * Stop events set this so progress events are skipped, but clearNotification and
     * stopNotificationService set it back to false.
     */
    private var isStopped = false
    /**
     * Holds the latest percentage computation, and each accepted update replaces it.
     */
    private var progressSubscription: Disposable? = null

    @Inject
    lateinit var mRxBus: RxBus

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var downloadUtils: OfflineDownloadHelper

    @Inject
    lateinit var svContentManager: ContentManager2

    var listener: SVDownloadNotificationListener? = null
    /**
     * The last delivered percentage, capped at 100. The pause intent also carries it.
     */
    var progress: Int = 0

    private val TAG = DownloadNotifier::class.java.simpleName

    /**
     * Injection must run first because the next statement reads the injected context. If the
     * application component is null, injection is skipped and reading context throws.
     */
    init {
        VootApplication.appComponent?.inject(this)
        notificationManager = (context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }

    @Synchronized
    private fun updateDownloadStatusNotification(download: RXEventDownload) {
        SvLogger.logDebugWithTag(TAG, "updateDownloadStatusNotification: ")
        val time = SystemClock.elapsedRealtime()
        // updates come at most once a second
        if ((time - lastUpdateTime) < 1000L) return

        lastUpdateTime = SystemClock.elapsedRealtime()
        mediaId = download.mediaId
        // The title stays empty until the callback in fetchAssetInfo sets it, so the lookup
        // repeats on each accepted update until then.
        if (TextUtils.isEmpty(title)) {
            fetchAssetInfo(download.mediaId)
        }
        // For items that are not media, the sizes come from downloadUtils and replace those in the
        // event, falling back to 0 when no size info exists.
        if (!download.isMediaItem) {
            SvLogger.logDebugWithTag(TAG, "updateDownloadStatusNotification: ad downloading")
            downloadUtils.getDownloadSizeForMedia(download.mediaId).let {
                download.totalSize = it?.estimatedByteSize ?: 0L
                download.downloadedBytes = it?.downloadedByteSize ?: 0L
            }
        }
        // The emitter sends one value and never completes.
        progressSubscription = Observable.create { observableEmitter: ObservableEmitter<Int> ->
            observableEmitter.onNext(downloadUtils.percentOf(download.downloadedBytes, download.totalSize))
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A stop, a clear or another download may have come in meanwhile.
                    if (mediaId != download.mediaId) return@subscribe
                    progress = it

                    // handle the progress value more than 100
                    if (progress > 100) {
                        progress = 100
                    }
                    listener?.onDownloadProgress(progress, buildProgressText(download), title, imageUrl, download.mediaId)
                }
    }

    /**
     * Any exception is printed and swallowed, so the bus subscription keeps running, but the steps
     * after the failing one are skipped.
     */
    @Synchronized
    private fun clearNotification() {
        try {
            title = null
            mediaId = null
            imageUrl = null
            isStopped = false
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
            notificationBuilder = null
            stopNotificationService()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the title is empty, this triggers the asset lookup using message as the media id. It
     * builds a splash-screen PendingIntent with request code 0 that carries a flag extra.
     */
    private fun createContentIntent(context: Context, message: String, eventId: Int, download: RXEventDownload) {
        if (TextUtils.isEmpty(title)) fetchAssetInfo(message)

        val openDownloadActivity = Intent(context, SVSplashScreenActivity::class.java).apply {
            putExtra("tap_download_progress_notification", true)
        }
        PendingIntent.getActivity(context, 0, openDownloadActivity, 0)
    }

    /**
     * The downloaded side is capped at the total. For example, 600 downloaded of 500 formats both
     * sides from 500.
     */
    private fun buildProgressText(download: RXEventDownload): String {
        return java.lang.String.format(
                "%s / %s",
                if (download.downloadedBytes <= download.totalSize) downloadUtils.formatBytesSpaced(download.downloadedBytes) else downloadUtils.formatBytesSpaced(download.totalSize),
                downloadUtils.formatBytesSpaced(download.totalSize))
    }

    /**
     * Both broadcasts use request code 12345, but their different actions keep them as separate
     * PendingIntents. FLAG_UPDATE_CURRENT refreshes the progress and mediaId extras on each call.
     */
    private fun addPauseCancelActions() {
        notificationBuilder?.mActions?.clear()
        //Pause download
        val pauseIntent = Intent(context, SVNotificationStatusService::class.java).apply {
            action = "pause_download_notification"
            putExtra("PROGRESS", progress)
            putExtra("mediaId", mediaId)
        }

        val pausePendingIntent = PendingIntent.getBroadcast(context, 12345, pauseIntent,
                PendingIntent.FLAG_UPDATE_CURRENT)

        notificationBuilder?.addAction(R.drawable.notification_pause, context.getString(R.string.pause),
                pausePendingIntent)

        //cancel download
        val cancelDownloadIntent = Intent(context, SVNotificationStatusService::class.java).apply {
            putExtra("mediaId", mediaId)
            action = "cancel_download_notification"
        }

        val cancelDownloadPendingIntent = PendingIntent.getBroadcast(context, 12345, cancelDownloadIntent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder?.addAction(R.drawable.notification_cancel, context.getString(R.string.cancel),
                cancelDownloadPendingIntent)
    }

    /**
     * A null id does nothing. On success, the image URL is the base URL for size "1x1" followed by
     * the stored 16x9 image URI.
     */
    private fun fetchAssetInfo(mediaId: String?) {
        // fetch asset name and image
        mediaId?.let {
            downloadUtils.loadDownloadedContent(it, object : SVDownloadAssetListener {
                override fun onAssetFetchedFromDB(model: SVDownloadedContentModel?) {
                    title = model?.mediaName
                    val baseUrl = svContentManager.getImageForSize(context, "1x1")
                    imageUrl = "$baseUrl${model?.imageUri16X9}"
                }

                override fun onAssetFetchFailed(throwable: Throwable) {
                    throwable.printStackTrace()
                }
            })
        }
    }

    /**
     * It is synchronized with the update and clear methods so that bus events and clears don't
     * interleave. Event codes not listed here are ignored.
     */
    @Synchronized
    private fun handleDownloadEvent(download: RXEventDownload) {
        // 3 updates the progress; 4, 5 and 11 stop it
        when (download.eventDownload) {
            3 -> {
                if (!isStopped) {
                    updateDownloadStatusNotification(download)
                }
            }
            4, 5 -> {
                isStopped = true
                clearNotification()
            }
            11 -> {
                isStopped = true
                clearNotification()
            }
        }
    }

    fun doNothing() {

    }

    /**
     * Clears the progress state when the finish click is for the media being tracked.
     */
    private fun handleFinishClick(finish: RXClickEventDownloadFinish) {
        if (finish.mediaId == mediaId) {
            clearNotification()
        }
    }

    /**
     * The observable is shared, and one subscriber routes both event types.
     */
    private fun subscribeToRxBus() {
        disposables = CompositeDisposable()
        val observable = mRxBus.toObservable().share()

        disposables?.add(observable.subscribe { event ->
            if (event is RXEventDownload) {
                handleDownloadEvent(event)
            } else if (event is RXClickEventDownloadFinish) {
                handleFinishClick(event)
                // This is published for every finish click, whether or not its mediaId matched the
                // tracked one.
                mRxBus.publish(RXEventCancelInProgressDownload(event.showId, event.mediaId, true))
            }
        })
    }

    /**
     * Because clearNotification also nulls the builder, this has the same effect.
     */
    fun reset() {
        notificationBuilder = null
        clearNotification()
    }

    /**
     * clearNotification calls this, so every clear reports onDownloadComplete. Calling it directly
     * leaves the system notification in place.
     */
    fun stopNotificationService() {
        SvLogger.logDebugWithTag(TAG, "stopNotificationService called")
        listener?.onDownloadComplete()
        title = null
        mediaId = null
        imageUrl = null
        isStopped = false
        notificationBuilder = null
    }

    /**
     * After this, no more bus events arrive until start() is called again. It also nulls the
     * companion manager that all instances share.
     */
    fun release() {
        disposables?.let {
            it.clear()
            it.dispose()
            disposables = null
        }

        notificationManager = null
        title = null
        imageUrl = null
        clearNotification()
    }

    /**
     * Each call creates a new CompositeDisposable for the bus subscription.
     */
    fun start() {
        subscribeToRxBus()
    }

    fun notifyDownloadStarted() {
        listener?.onDownloadStarted()
    }

    companion object {

        /**
         * This lives in the companion, so every instance's init sets it and any instance's release
         * nulls it.
         */
        private var notificationManager: NotificationManager? = null

        private const val NOTIFICATION_ID = 123456789

        /**
         * Returns the id that clearNotification cancels.
         */
        fun getNotificationId(): Int {
            return NOTIFICATION_ID
        }
    }

}
