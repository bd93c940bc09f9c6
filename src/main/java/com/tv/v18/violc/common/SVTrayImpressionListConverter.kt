/*
 * Room type converters that store a list of tray-view records as one JSON string and read it back.
 * Both directions use Gson with a TypeToken so the element type is kept when parsing.
 */
package com.tv.v18.violc.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.analytics.mixpanel.models.SVTraysViewedDataModel

class SVTrayImpressionListConverter {
    @TypeConverter
    fun fromTraysViewedDataModelList(values: ArrayList<SVTraysViewedDataModel>?): String? {
        val type = object : TypeToken<ArrayList<SVTraysViewedDataModel>>() {}.type
        return Gson().toJson(values,type)
    }

    @TypeConverter
    fun toTraysViewedDataModelList(valuesString: String?): ArrayList<SVTraysViewedDataModel>? {
        val type = object : TypeToken<ArrayList<SVTraysViewedDataModel>>() {}.type
        // A null string gives a null list.
        return Gson().fromJson<ArrayList<SVTraysViewedDataModel>>(valuesString,type)
    }
}
