// Written from its callers: foreground service that shows the download progress DownloadNotifier reports, and stops when the download ends.
package com.tv.v18.violc.download

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.download.viewmodel.SVDownloadNotificationListener
import javax.inject.Inject
import unnamed.DownloadNotifier

/**
 * Receives progress callbacks from the injected notifier by registering itself as its listener in
 * onCreate and clearing that registration in onDestroy.
 */
class SVDownloadNotificationService : Service(), SVDownloadNotificationListener {
    @Inject lateinit var notificationHelper: DownloadNotifier
    @Inject lateinit var context: Context

    override fun onCreate() {
        super.onCreate()
        // Both fields are lateinit, so injection has to run before the notifier is touched on the
        // next line.
        VootApplication.appComponent()?.inject(this)
        // The listener is set before start(), so a callback that start() triggers already finds
        // this service.
        notificationHelper.listener = this
        notificationHelper.start()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Enters the foreground with an empty notification at 0%, under the same id that progress
     * updates use, so later notify calls replace it in place.
     */
    override fun onDownloadStarted() = startForeground(DownloadNotifier.getNotificationId(), build(0, "", null))

    /**
     * Each update rebuilds the whole notification under the shared id; setOnlyAlertOnce keeps the
     * repeated updates silent.
     */
    override fun onDownloadProgress(progress: Int, progressText: String, title: String?, imageUrl: String?, mediaId: String?) =
        NotificationManagerCompat.from(context).notify(DownloadNotifier.getNotificationId(), build(progress, progressText, title))

    override fun onDownloadComplete() {
        // Passing true removes the progress notification before the service stops itself.
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        // The listener is cleared before release(), so the notifier holds no reference to a
        // destroyed service.
        notificationHelper.listener = null
        notificationHelper.release()
        super.onDestroy()
    }

    /**
     * The bar's maximum is 100, so progress is read as a percentage: 42 shows a bar 42% full.
     * Ongoing keeps the user from swiping it away while the download runs.
     */
    private fun build(progress: Int, text: String, title: String?) =
        NotificationCompat.Builder(context, context.getString(R.string.download_notification_id))
            .setSmallIcon(R.drawable.ic_notify_download).setContentTitle(title).setContentText(text)
            .setProgress(100, progress, false).setOngoing(true).setOnlyAlertOnce(true).build()
}
