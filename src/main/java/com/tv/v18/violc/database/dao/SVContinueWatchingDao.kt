// Room DAO for tbl_continue_watching_items, written from ContinueWatchingDaoImpl and its callers.
package com.tv.v18.violc.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Single
import unnamed.ContinueWatchingEntity

/**
 * Every call returns an RxJava Single, so nothing touches the table until the Single is
 * subscribed.
 */
@Dao
interface SVContinueWatchingDao {
    /**
     * A row whose primary key already exists is replaced rather than rejected. The Single emits
     * the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ContinueWatchingEntity): Single<Long>

    @Delete
    fun delete(data: ContinueWatchingEntity): Single<Int>

    @Update
    fun update(data: ContinueWatchingEntity): Single<Int>

    /**
     * Clears the rows of all users, unlike the reads below, which filter by userId.
     */
    @Query("DELETE FROM tbl_continue_watching_items")
    fun deleteAll(): Single<Int>

    /**
     * Newest updated_time first, at most limit rows, and only for this user.
     */
    @Query("SELECT * FROM tbl_continue_watching_items WHERE userId = :userId  ORDER BY updated_time DESC LIMIT :limit")
    fun getAll(userId: String, limit: Int): Single<List<ContinueWatchingEntity>>

    /**
     * When the user has no row for mediaId, Room's Single fails with EmptyResultSetException
     * instead of emitting a value.
     */
    @Query("SELECT position FROM tbl_continue_watching_items WHERE userId = :userId  AND  mediaId =  :mediaId")
    fun getCWPosition(userId: String, mediaId: String): Single<Int>
}
