// Room entity for tbl_recent_search_item, written from SVDatabase_Impl's schema and SearchAdapter's use.
package com.tv.v18.violc.search.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_recent_search_item")
data class SVRecentSearchModel(
    var type: String,
    @PrimaryKey(autoGenerate = true) var searchId: Long,
    @ColumnInfo(name = "searchString") var search: String,
    @ColumnInfo(name = "userID") var userId: String
)
