// Room type converter for string lists (Gson text), written from the DAO impls' calls.
package com.tv.v18.violc.download.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SVArrayListConverter {
    @TypeConverter
    fun fromString(value: String?): ArrayList<String>? =
        Gson().fromJson(value, object : TypeToken<ArrayList<String>>() {}.type)

    @TypeConverter
    fun fromArrayList(list: List<String>?): String? = list?.let { Gson().toJson(it) }
}
