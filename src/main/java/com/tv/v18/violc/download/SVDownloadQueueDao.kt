// Room DAO for tbl_download_state, written from SVDownloadQueue's calls.
package com.tv.v18.violc.download

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Single

@Dao
interface SVDownloadQueueDao {
    /**
     * REPLACE means that inserting an item whose unique_id is already stored overwrites that row,
     * so re-queueing an id updates its state.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SVDownloadQueueItem)

    @Delete
    fun delete(item: SVDownloadQueueItem)

    @Update
    fun update(item: SVDownloadQueueItem)

    /**
     * Only rows of the given user are returned. A null userId turns into user_id = NULL in SQL,
     * which matches no row and gives an empty list.
     */
    @Query("SELECT * FROM tbl_download_state WHERE user_id = :userId")
    fun getAllItemsInQueue(userId: String?): Single<List<SVDownloadQueueItem>>
}
