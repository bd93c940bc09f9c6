// Written from its callers: a download row finished or was acted on from its notification.
package com.tv.v18.violc.download

import android.content.Context
import android.view.View

interface SVNotificationAction {
    fun onDownloadComplete(view: View, mediaId: String, showId: String)
    fun onNotificationAction(mediaId: String, showId: String, keepDeletedItem: Boolean)

    /** From a notification outside the list: the item is not kept. */
    fun onNotificationAction(mediaId: String, showId: String, context: Context) = onNotificationAction(mediaId, showId, false)
}
