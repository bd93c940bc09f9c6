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
import com.kaltura.dtg.DownloadState
import com.tv.v18.violc.R
import com.tv.v18.violc.download.SVDownloadCompleteReceiver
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

class DownloadManager {

    private inner class AssetImageFetchListener internal constructor(private val mediaId: String, private val currentMediaId: String) : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            downloadedContentModel?.let {
                val imagePath = "/" + downloadUtils.getImageName(it.entryId)
                // Downloads only when no cached .jpg exists for this entry and the current media
                // is not the one recorded as in progress.
                if (!imageCacheUtil.checkifImageExists(imagePath, ".jpg") && currentMediaId != DownloadStateHolder().mediaIdInProgress) {

                    val url = downloadUtils.getImageUrl(it.entryId)

                    val stateHolder: DownloadStateHolder = DownloadStateHolder()
                    // Records this media as in progress before the download task is posted.
                    stateHolder.mediaIdInProgress = mediaId

                    // run image downloading and caching on UI thread
                    val task = Runnable {

                        // An empty URL makes the posted task a no-op instead of an attempted
                        // download.
                        if (!TextUtils.isEmpty(url)) {
                            downloadUtils.downloadImage(url, imagePath)
                        }
                    }
                    // Posting to the main looper means the task runs on the UI thread, after this
                    // callback returns.
                    Handler(Looper.getMainLooper()).post(task)
                }
            }
        }

        override fun onAssetFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }

    private inner class DownloadCompleteBroadcastListener internal constructor(private val mediaId: String, private val downloadPath: String) : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            downloadedContentModel?.let {
                val downloadCompleteIntent = Intent(context, SVDownloadCompleteReceiver::class.java)
                downloadCompleteIntent.action = downloadAttempts()
                downloadCompleteIntent.putExtra(Download.getDOWNLOAD_PATH(), downloadUtils.getDownloadPath(mediaId))
                downloadCompleteIntent.putExtra(Download.getFILE_ID(), it.fileId)
                // Sent only when the row was found; a null model sends no broadcast.
                context.sendBroadcast(downloadCompleteIntent)
            }
        }

        override fun onAssetFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }

    private inner class CancelOrDeleteDownloadListener internal constructor(private val cancel: Boolean) : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            // A missing row means no analytics and no queue or database change.
            if (downloadedContentModel == null) {
                return
            }
            try {
                // A cancel is tracked with a Failed status, and a delete with "NULL".
                if (cancel) {
                    downloadAnalytics.trackDownloadEvent("Cancel Download", AnalyticsConstants.Failed, downloadedContentModel)

                    mixpanelUtils.trackDownloadAction(downloadedContentModel, "Cancel Download")
                } else {
                    downloadAnalytics.trackDownloadEvent("Delete Downloaded", "NULL", downloadedContentModel)

                    mixpanelUtils.trackDownloadAction(downloadedContentModel, "Delete Downloaded")

                }
                // The analytics calls above run before this overwrite, so they see the state as
                // read from the database.
                downloadedContentModel.downloadState = 14

                // Removed from the in-memory queue before the row delete is scheduled.
                downloadQueue.remove(downloadedContentModel)

                val observable = Completable.fromAction { database.downloadedContentDao().delete(downloadedContentModel) }
                observable.subscribeOn(Schedulers.computation())
                        .subscribe()

                return
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onAssetFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }

    private inner class DeleteDownloadItemListener : SVDownloadItemFetched {

        override fun onDownloadItemFetched(downloadItem: SVDownloadedContentModel?) {
            // A null item deletes nothing.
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

    private inner class UpdateModelDrmAction(private val model: SVDownloadedContentModel, private val listener: DrmLicenseListener) : Action {


        override fun run() {
            database.downloadedContentDao().update(model)
        }
    }

    private inner class DrmLicenseListener(private val drmLicense: String) : SVDownloadItemFetched {
        override fun onDownloadItemFetched(downloadItem: SVDownloadedContentModel?) {
            downloadItem?.let {
                // The license is set on the fetched model, then the whole model is written back.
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
     * Copies the emitted model into the holder so the caller can read it afterwards. The throwable
     * argument is never examined.
     */
    private class AssignResultConsumer constructor(
            private val holder: Ref.ObjectRef<SVDownloadedContentModel?>) : BiConsumer<SVDownloadedContentModel?, Throwable> {

        override fun accept(t1: SVDownloadedContentModel?, t2: Throwable) {
            holder.element = t1
        }
    }

    /**
     * On start, a NEW item loads metadata first, and any other state except COMPLETED resumes
     * downloading. COMPLETED items are left alone.
     */
    private inner class ContentManagerStartListener constructor(private val model: SVDownloadedContentModel) : ContentManager.OnStartedListener {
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
     * Same state dispatch as ContentManagerStartListener: NEW loads metadata, and anything else
     * except COMPLETED starts downloading.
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
     * Maps a model to its stored download state value.
     */
    private class DownloadStateMapper : Function<SVDownloadedContentModel, Int?> {

        public override fun apply(content: SVDownloadedContentModel): Int {
            return content.downloadState
        }

        companion object {
            internal val downloadStateMapper = DownloadStateMapper()
        }
    }

    private inner class AssetItemNotificationListener internal constructor(private val context: Context, private val notificationId: String) : SVAssetItemFetched {

        override fun onAssetItemFetched(item: SVAssetItem?) {
            val imageUrl = imageUrlHelper.getImageBaseUrl(context, "16x9") + item?.image16x9
            val title = item?.shortTitle
            val style = NotificationCompat.d()
            style.B(title)
            style.A(context.getString(R.string.video_downloaded))
            // The notification is built only inside onResourceReady, so no notification is posted
            // if the 100x55 image never loads.
            z23.i(context).d().load(imageUrl).W0(object : xm0<Bitmap>(100, 55) {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val builder: NotificationCompat.f = NotificationCompat.f(context)
                            .r0(R.drawable.ic_notify_download).O(title)
                            .C(true).I(z9.f(context, R.color.colorPrimaryDark))
                            .N(context.getString(R.string.video_downloaded))
                    // Notification channels exist only from API 26, so the channel id is set only
                    // there.
                    if (builder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder.G(context.getString(R.string.download_notification_id))
                    }
                    if (builder != null) {
                        // Lollipop and later take the bitmap as loaded, and older versions get a
                        // copy resized to largeIconSize.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            builder.a0(resource)
                        } else {
                            builder.a0(imageCacheUtil.getResizedBitmap(resource, largeIconSize))
                        }
                    }
                    val intent = Intent(context, SVSplashScreenActivity::class.java)
                    // Deep-links to the downloads tab. The extras tell the splash screen which
                    // media was downloaded and that the tap came from this notification.
                    intent.data = Uri.parse("exampleapp://app.example/tab/downloads")
                    intent.putExtra("extra_download_media_id", item?.id)
                    intent.putExtra("tap_download_progress_notification", true)
                    // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
                    val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
                    builder?.M(pendingIntent)
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    assert(builder != null)
                    // notificationId must be a decimal integer string, or parseInt throws
                    // NumberFormatException.
                    manager.notify(Integer.parseInt(notificationId), builder!!.h())
                }

                override fun onLoadCleared(drawable: Drawable?) {}
            })
        }

        /**
         * A failed asset fetch posts no notification.
         */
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

    private inner class SetStateListener internal constructor(private val tag: String, private val state: Int) : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            //available to update
            if (downloadedContentModel != null && !downloadedContentModel.isRegistered) {
                downloadedContentModel.downloadState = state
                val updateCompletable = Completable.fromAction(UpdateModelStateAction(downloadedContentModel, this))
                updateCompletable.subscribeOn(Schedulers.computation())
                        .subscribe()

                // Logged after the update is scheduled, not after it completes.
                Logger.d("SVDownloadManager", "$tag STATE DOWNLOAD ----> $state")
            }
        }

        override fun onAssetFetchFailed(error: Throwable) {
            error.printStackTrace()
        }
    }


    private inner class StopAllDownloadsObserver :
            BaseSingleObserver<List<SVDownloadedContentModel>>() {
        override fun onError(error: Throwable) {
            downloadUtils.handleError(error, context, null, null)
            disposable?.dispose()
        }

        override fun onStart() {
        }

        override fun onSuccess(downloadedModels: List<SVDownloadedContentModel>) {
            // Queue and id tracking are cleared before the models are marked, so no queued entry
            // survives the stop.
            clearQueueAndIds()
            for (model in downloadedModels) {
                // Every fetched model gets state 4, and each is saved with its own update.
                model.downloadState = 4
                val observable = Completable.fromAction(UpdateModelFourAction(model, this))
                observable.subscribeOn(Schedulers.computation())
                        .subscribe()
            }
            when {

                // Downloads are only queried when the ContentManager is already started, and only
                // the first in-progress item is paused.
                ContentManager.getInstance(context).isStarted -> {
                    val downloads = ContentManager.getInstance(context).getDownloads(DownloadState.IN_PROGRESS)
                    if (downloads != null && downloads.size > 0) {
                        val downloadItem = ContentManager.getInstance(context)
                                .getDownloads(DownloadState.IN_PROGRESS)[0]
                        downloadItem.pauseDownload()
                    }
                }
            }
            // Stop runs whether or not anything was paused, and it uses the application context.
            ContentManager.getInstance(VootApplication.getAppContext()).stop()
            downloadStatusNotification.cancel()
            // The subscription is disposed on both success and error.
            disposable?.dispose()
        }
    }

    private inner class UpdateModelFourAction internal constructor(private val model: SVDownloadedContentModel, private val listener: StopAllDownloadsObserver) : Action {

        override fun run() {
            database.downloadedContentDao().update(model)
        }
    }

    private inner class SetStateFiveListener : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            downloadedContentModel?.let {
                // Unlike SetStateListener, state 5 is applied without checking isRegistered.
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

    private inner class SetStateSixteenListener internal constructor(private val mediaId: String) : SVDownloadAssetListener {

        override fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?) {
            downloadedContentModel?.let {
                // State 16 is applied to any row found, with no isRegistered check.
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

    private inner class UpdateModelAction internal constructor(private val model: SVDownloadedContentModel, private val listener: SetStateSixteenListener) : Action {

        override fun run() {
            database.downloadedContentDao().update(model)
        }
    }

    private inner class PlaybackRightsCallback internal constructor(private val item: SVAssetItem, private val map: HashMap<*, *>) : VCResponseCallback<SVPlayBackRightsResponse> {

        override fun onResponse(requestId: Long, svPlayBackRightsResponse: SVPlayBackRightsResponse?) {
            // A null response registers nothing.
            if (svPlayBackRightsResponse != null) {
                registerRightsBridge(svPlayBackRightsResponse, item, false)
            }
        }

        override fun onFailure(requestId: Long, error: VCError?) {
            if (error != null) {
                PlaybackErrorInvoker(error).invoke()
            }
        }
    }

    private inner class PlaybackErrorInvoker internal constructor(private val error: VCError) : Function0<Any?> {


        override fun invoke(): Any? {

            return when (error.code) {
                // Only code 1908 is acted on, with an analytics event and a toast. Every other
                // code is ignored.
                1908 -> {

                    // With no context, neither the event nor the toast happens.
                    context?.let {
                        mixpanelEvent.trackRightsLimitExhausted(it, error.getMessage())
                        // Toasts need a looper thread, so posting to the main looper lets this run
                        // from any callback thread.
                        Handler(Looper.getMainLooper()).post(ErrorToastRunnable(it, error))
                    }
                }
                else -> Unit
            }

        }
    }

    private inner class ErrorToastRunnable internal constructor(private val context: Context, private val error: VCError) : Runnable {
        override fun run() {
            ToastUtils.showToast(error.getMessage(), context = context, duration = 0)
        }
    }
}
