// Room DAO for tbl_recent_search_item (its impl and its caller, the search manager, are not in the tree).
package com.tv.v18.violc.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.tv.v18.violc.search.model.SVRecentSearchModel
import io.reactivex.Single

@Dao
interface SVRecentSearchItemDao {
    @Insert
    fun insert(item: SVRecentSearchModel): Single<Long>

    @Query("SELECT * FROM tbl_recent_search_item WHERE userID = :userId ORDER BY searchId DESC")
    fun getRecentSearches(userId: String): Single<List<SVRecentSearchModel>>

    @Query("DELETE FROM tbl_recent_search_item WHERE userID = :userId")
    fun deleteAll(userId: String): Single<Int>
}
