/*
 * Reads and writes rows of tbl_downloaded_content through Room, and most queries are limited to
 * one userId. Queries that return Single run once per subscription. The LiveData versions emit
 * again whenever Room sees the table change. Grouped queries produce per-show and per-season
 * counts, and the row queries return SVDownloadedContentModel entities filtered by show, season,
 * media id or download state.
 */
package com.tv.v18.violc.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import io.reactivex.Single
import unnamed.SeasonDownloadCount
import unnamed.ShowDownloadCount

@Dao
interface SVDownloadedContentDao {

    /**
     * A row with the same primary key is overwritten rather than rejected, so calling insert again
     * acts as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SVDownloadedContentModel)

    @Update
    fun update(item: SVDownloadedContentModel)

    @Delete
    fun delete(data: SVDownloadedContentModel)

    /**
     * Returns one entry per showId. downloadState and the downloadedTime used for sorting are not
     * aggregated, so they come from a single row of each group.
     */
    @Query("SELECT COUNT(mediaId) as total,showId,downloadState FROM tbl_downloaded_content WHERE userId = :userId GROUP BY showId ORDER BY downloadedTime DESC")
    fun getCountOfDownloadsByShowNameOrder(userId: String) : Single<List<ShowDownloadCount>>

    @Query("SELECT COUNT(mediaId) as total,showId,downloadState FROM tbl_downloaded_content WHERE userId = :userId GROUP BY showId ORDER BY downloadedTime DESC")
    fun getCountOfDownloadsByShowNameOrderLiveData(userId: String) :  LiveData<List<ShowDownloadCount>>

    /**
     * Groups by seasonId but returns seasonName, so two seasons with the same name produce two
     * entries with the same label.
     */
    @Query("SELECT COUNT(mediaId) as total,seasonName FROM tbl_downloaded_content WHERE showId = :id AND userId = :userId GROUP BY seasonId ORDER BY telecastDate DESC")
    fun getCountOfDownloadsBySeasonNameOrder(id: String, userId: String) : Single<List<SeasonDownloadCount>>

    @Query("SELECT COUNT(mediaId) as total,seasonName FROM tbl_downloaded_content WHERE showId = :id AND userId = :userId GROUP BY seasonId ORDER BY telecastDate DESC")
    fun getCountOfDownloadsBySeasonNameOrderLiveData(id: String, userId: String) : LiveData<List<SeasonDownloadCount>>

    /**
     * Room expands the list into one placeholder per element, so listOf(3, 4) becomes IN (?, ?).
     */
    @Query("SELECT COUNT(mediaId) FROM tbl_downloaded_content WHERE showId = :showId AND downloadState IN (:downloadStates) AND userId = :userId")
    fun getAllAssetsWhichAreCompletedForShow(showId: String, downloadStates: List<Int>, userId: String) : Single<Int>

    @Query("SELECT * FROM tbl_downloaded_content WHERE showId = :id AND NOT downloadState=:downloadState AND userId = :userId")
    fun findAllByShowId(id: String, downloadState: Int, userId: String) : Single<List<SVDownloadedContentModel>>

    /**
     * With no wildcards, LIKE matches the whole composite key, but a % or _ in id would widen the
     * match. When no row matches, this Single signals an error rather than emitting null.
     */
    @Query("SELECT * FROM tbl_downloaded_content WHERE mediaId_userId_ProfileId LIKE :id")
    fun findById(id: String) : Single<SVDownloadedContentModel>

    @Query("SELECT * FROM tbl_downloaded_content WHERE mediaId = :id AND userId = :userId")
    fun findByMediaId(id: String, userId: String) : Single<SVDownloadedContentModel>

    @Query("SELECT * FROM tbl_downloaded_content WHERE downloadState=:downloadState AND userId = :userId")
    fun getAllAssetsForDownloadState(userId: String, downloadState : Int): Single<List<SVDownloadedContentModel>>

    @Query("SELECT COUNT(mediaId) FROM tbl_downloaded_content WHERE downloadState IN (:downloadStates) AND userId = :userId")
    fun getCountOfAllAssetsForDownloadState(userId: String, downloadStates : List<Int>): Single<Int>

    /**
     * Unlike the other lookups, this ignores userId and so covers every user's rows. It returns
     * the list directly instead of through Single.
     */
    @Query("SELECT * FROM tbl_downloaded_content WHERE NOT downloadState=:downloadState")
    fun getAllAssetsNotForDownloadState(downloadState : Int): List<SVDownloadedContentModel>

    @Query("SELECT * FROM tbl_downloaded_content WHERE NOT downloadState=:downloadState1 AND NOT downloadState=:downloadState2 AND userId = :userId")
    fun getAllAssetsToPauseWhenSignOut(userId: String, downloadState1 : Int, downloadState2: Int): Single<List<SVDownloadedContentModel>>


    /**
     * Sorts by mediaType descending first, then by telecastDate newest first within each type.
     */
    @Query("SELECT * FROM tbl_downloaded_content WHERE showId = :showId AND seasonName = :seasonName AND NOT downloadState = :downloadState AND userId = :userId ORDER BY mediaType DESC, telecastDate DESC")
    fun getEpisodesBySeasonAndShow(showId: String, seasonName: String, downloadState: Int, userId: String): Single<List<SVDownloadedContentModel>>

    /**
     * Emits the number of rows changed, so 0 means no row matched that mediaId and userId.
     */
    @Query("UPDATE tbl_downloaded_content SET currentProgress=:progress, downloadState=:downloadState WHERE mediaId = :id AND userId = :userId")
    fun updateProgress(progress: Long, id: String, downloadState : Int, userId: String) : Single<Int>

    @Query("SELECT * FROM tbl_downloaded_content WHERE userId = :userId AND mediaId = :id LIMIT 1")
    fun getShowByMediaId(userId: String, id: String) : Single<SVDownloadedContentModel>

    /**
     * LIMIT 1 after sorting by downloadedTime descending keeps only the most recently downloaded
     * row of the show.
     */
    @Query("SELECT * FROM tbl_downloaded_content WHERE showId = :id AND userId = :userId ORDER BY downloadedTime DESC LIMIT 1")
    fun findLastByShowId(id: String, userId: String) : Single<SVDownloadedContentModel>
}
