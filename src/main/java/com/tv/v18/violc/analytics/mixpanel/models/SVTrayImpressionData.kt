// Room entity for tray_impression_data, written from SVDatabase_Impl's schema and SVTrayImpressionListConverter.
package com.tv.v18.violc.analytics.mixpanel.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tray_impression_data")
data class SVTrayImpressionData(
    @PrimaryKey @ColumnInfo(name = "screen_type") var screenType: String,
    @ColumnInfo(name = "tray_id_mapping") var trayIdMapping: ArrayList<SVTraysViewedDataModel>
)
