// Written from its callers: handles the pause and cancel buttons of the download notification.
package com.tv.v18.violc.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.common.rxbus.events.RXEventCancelInProgressDownload
import javax.inject.Inject
import unnamed.DownloadManager
import unnamed.OfflineDownloadHelper

/**
 * Handles the notification buttons: pause acts on the download item directly, while cancel is
 * published on the bus for its subscribers to handle.
 */
class SVNotificationStatusService : BroadcastReceiver() {
    @Inject
    lateinit var rxBus: RxBus
    @Inject
    lateinit var downloadManager: DownloadManager
    @Inject
    lateinit var downloadUtils: OfflineDownloadHelper

    override fun onReceive(context: Context, intent: Intent) {
        // Injects the fields on each broadcast before any of them is used.
        VootApplication.appComponent()?.inject(this)
        // A broadcast without a mediaId extra is ignored.
        val mediaId = intent.getStringExtra("mediaId") ?: return
        // Any other action does nothing. Pause is skipped when the helper has no item for the id.
        when (intent.action) {
            "pause_download_notification" -> downloadUtils.getDownloadItem(mediaId)?.pauseDownload()
            "cancel_download_notification" -> rxBus.publish(RXEventCancelInProgressDownload("", mediaId, true))
        }
    }
}
