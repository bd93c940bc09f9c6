// Written from its callers: the download queue was restored from the database.
package com.tv.v18.violc.download.callbacks

interface OnQueueFetched {
    fun onQueueFetchSuccess()
}
