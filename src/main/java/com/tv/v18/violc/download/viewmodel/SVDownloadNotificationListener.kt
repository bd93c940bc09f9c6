// Written from its callers: receives download progress for the download notification.
package com.tv.v18.violc.download.viewmodel

interface SVDownloadNotificationListener {
    fun onDownloadStarted()
    fun onDownloadProgress(progress: Int, progressText: String, title: String?, imageUrl: String?, mediaId: String?)
    fun onDownloadComplete()
}
