// Written from its callers: on a finished download (or a tap on one) registers the file for offline playback and, when asked, opens it in the player.
package com.tv.v18.violc.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.rxbus.events.RXEventDRMRegistrationFailed
import com.tv.v18.violc.common.rxbus.events.RXEventDRMRegistrationSuccess
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.database.SVDatabase
import com.tv.v18.violc.download.callbacks.SVAssetItemFetched
import com.tv.v18.violc.home.model.SVAssetItem
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.Download
import unnamed.DownloadManager
import unnamed.SessionUtils
import unnamed.UserPreferences

/**
 * Injects on each broadcast, then registers the downloaded file through DownloadManager. The
 * result of that registration decides which bus event is published: a DRM failure, a success, or
 * an asset to open.
 */
class SVDownloadCompleteReceiver : BroadcastReceiver() {
    @Inject lateinit var downloadManager: DownloadManager
    @Inject lateinit var database: SVDatabase
    @Inject lateinit var appProperties: UserPreferences
    @Inject lateinit var sessionUtils: SessionUtils

    override fun onReceive(context: Context, intent: Intent) {
        VootApplication.appComponent()?.inject(this)
        // Broadcasts with any other action are ignored, and so are those without a media id.
        if (intent.action != downloadManager.getDownloadCompleteAction()) return
        val mediaId = intent.getStringExtra(AppConfig.mediaIdExtraKey) ?: return
        val play = intent.getBooleanExtra(AppConfig.registerAndPlayExtraKey, false)
        // The path in the intent wins. Without it, the path comes from
        // DownloadManager.getLocalPath for the media id.
        val localPath = intent.getStringExtra(Download.getDOWNLOAD_PATH()) ?: downloadManager.getLocalPath(mediaId)
        downloadManager.registerLocalAsset(intent.getStringExtra(Download.getFILE_ID()), mediaId, localPath, false, object : SVDataLoadListener {
            override fun onDataLoaded(flag: Int) {
                // Registration failure is reported first. Otherwise the asset is fetched and
                // published for playback when registerAndPlay was set, and plain success is
                // reported when it was not.
                if (flag == DownloadManager.DRM_REGISTRATION_FAILED) {
                    downloadManager.rxBus.publish(RXEventDRMRegistrationFailed())
                } else if (play) {
                    downloadManager.fetchAssetItem(mediaId, object : SVAssetItemFetched {
                        override fun onAssetItemFetched(item: SVAssetItem?) {
                            // The item is marked as offline before publishing. A null item is
                            // still published with position 0.
                            item?.isOfflineData = true
                            downloadManager.rxBus.publish(RXEventOnContentCardClicked(item, 0))
                        }

                        // A failed fetch is reported with the same event as a failed registration,
                        // so subscribers cannot tell the two apart.
                        override fun onAssetItemFetchFailed() = downloadManager.rxBus.publish(RXEventDRMRegistrationFailed())
                    })
                } else {
                    downloadManager.rxBus.publish(RXEventDRMRegistrationSuccess())
                }
            }
        })
    }
}
