package com.tv.v18.violc.onboarding.model

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Converter for conversion between SVAuthenticateTokenModel and string
 * for storing in DB Completely working from Gson.
 */
class SVAuthenticateTokenModelConverter {
    /**
     * Null maps to null both ways, so a missing token is stored as a null column.
     */
    @TypeConverter
    fun toString(buddy: SVAuthenticateTokenModel?): String? {
        val gson = Gson()
        return if (buddy != null) {
            gson.toJson(buddy)
        } else {
            null
        }
    }

    /**
     * Malformed JSON makes Gson throw rather than return null.
     */
    @TypeConverter
    fun toTokenModel(tokenModel: String?): SVAuthenticateTokenModel? {
        val gson = Gson()
        return if (tokenModel != null) {
            gson.fromJson(tokenModel, SVAuthenticateTokenModel::class.java)
        } else {
            null
        }
    }
}
