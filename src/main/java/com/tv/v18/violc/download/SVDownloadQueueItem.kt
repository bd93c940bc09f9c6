// Room entity for tbl_download_state, written from SVDownloadQueue and SVDatabase_Impl's schema.
package com.tv.v18.violc.download

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_download_state")
data class SVDownloadQueueItem(
    @PrimaryKey @ColumnInfo(name = "unique_id") var uniqueId: String,
    @ColumnInfo(name = "download_state") var state: Int,
    @ColumnInfo(name = "user_id") var userId: String?
)
