// Room DAO for tray_impression_data (its impl and callers are not in the tree).
package com.tv.v18.violc.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tv.v18.violc.analytics.mixpanel.models.SVTrayImpressionData
import io.reactivex.Single

@Dao
interface SVTrayImpressionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: SVTrayImpressionData): Single<Long>

    @Query("SELECT * FROM tray_impression_data WHERE screen_type = :screenType")
    fun getTrayImpressionData(screenType: String): Single<SVTrayImpressionData>
}
