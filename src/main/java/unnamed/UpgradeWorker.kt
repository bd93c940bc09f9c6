/*
 * Runs a one-off cleanup of stored download records on its own thread, reporting started and
 * completed statuses to the listener around it. The database, context and download manager are
 * injected during construction, so they must be available before start is called. run sends the
 * start status and then calls cleanUpStaleDownloads, which initializes the download manager before
 * touching the database.
 */
package unnamed

import android.content.Context
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.database.SVDatabase
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.tv.v18.violc.upgrader.UpgradeListener
import javax.inject.Inject

@Suppress("ReplaceSingleLineLet")
class UpgradeWorker internal constructor(var upgradeListener: UpgradeListener) : Thread() {

	@Inject lateinit var downloadDatabase: SVDatabase
	@Inject lateinit var context: Context
	@Inject lateinit var downloadManager: DownloadManager

	init {
		// If the application component is null, injection is skipped and the first use of a
		// lateinit field throws UninitializedPropertyAccessException.
		VootApplication.getApplicationComponent()?.inject(this)
	}

	/**
	 * Called directly, it runs on the caller's thread and no STARTED status is sent.
	 */
	fun cleanUpStaleDownloads() {
		downloadManager.initDownloadManager()
		// every stored download whose state is not 6 gets removed
		val contents: List<SVDownloadedContentModel> =
			downloadDatabase.downloadedContentDao().getAllAssetsNotForDownloadState(6)
		for (content in contents) {
			downloadDatabase.downloadedContentDao().delete(content)
		}
		// If any earlier step throws, completion is never reported.
		upgradeListener.onStatusChanged(UpgradeListener.STATUS_COMPLETED)
	}

	override fun run() {
		Logger.logDebugWithTag(TAG, "upgrade run START")
		upgradeListener.onStatusChanged(UpgradeListener.STATUS_STARTED)
		cleanUpStaleDownloads()
	}

	companion object {
		var TAG = UpgradeWorker::class.java.simpleName
	}
}
