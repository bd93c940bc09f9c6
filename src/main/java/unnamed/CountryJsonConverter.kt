/*
 * Room type converters that store a Country as a JSON string and read it back with Gson; null
 * passes through as null both ways.
 */
package unnamed

import androidx.room.TypeConverter as ValueConverter
import com.google.gson.Gson
import com.tv.v18.violc.onboarding.model.SVAuthenticateUserModel

class CountryJsonConverter {

    @ValueConverter
    fun parseCountry(json: String?): SVAuthenticateUserModel.Country? {
        val gson = Gson()
        return json?.let { gson.fromJson(it, SVAuthenticateUserModel.Country::class.java) }
    }

    @ValueConverter
    fun formatCountry(country: SVAuthenticateUserModel.Country?): String? {
        val gson = Gson()
        return country?.let { gson.toJson(it) }
    }
}
