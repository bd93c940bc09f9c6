/*
 * Holds the signed-in user's profile and tokens as one Room row in tbl_user_details keyed by uid;
 * the same class is also filled from JSON by Gson, where SerializedName maps differing keys such
 * as kTokenId. Fields marked Ignore live only in memory, so an object read back from the table has
 * them at their defaults.
 */
package com.tv.v18.violc.onboarding.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import unnamed.CountryJsonConverter

/**
 * Only uId is in the primary constructor, so equals, hashCode, toString and copy see only uId;
 * copy() resets every body property to its default.
 */
@Entity(tableName = "tbl_user_details")
data class SVAuthenticateUserModel(
    @PrimaryKey
    @ColumnInfo(name = "uid")
    var uId: String,

) {

    @SerializedName("kTokenId")
    @ColumnInfo(name = "kid")
    var kId: String? = null

    @ColumnInfo(name = "access_token")
    var accesstoken: String? = null

    @SerializedName("expires_in")
    @ColumnInfo(name = "expiry")
    var expiry: String? = null

    @ColumnInfo(name = "first_name")
    var firstName: String? = null

    @ColumnInfo(name = "ks_token")
    var ks: String? = null

    @ColumnInfo(name = "last_name")
    var lastName: String? = null

    @SerializedName("isFirstLogin")
    @ColumnInfo(name = "is_first_login")
    var firstLogin: Boolean = false

    @ColumnInfo(name = "email")
    var email: String? = null

    @ColumnInfo(name = "mobile")
    var mobile: String? = null

    @ColumnInfo(name = "refresh_token")
    var refreshToken: String? = null

    @ColumnInfo(name = "gender")
    var gender: String? = null

    @ColumnInfo(name = "message")
    var message: String? = null

    @ColumnInfo(name = "ktoken")
    var kToken: String? = null

    @ColumnInfo(name = "profileName")
    var profileName: String? = null

    @ColumnInfo(name = "country")
    @TypeConverters(CountryJsonConverter::class)
    var countryCode: String? = null

    @ColumnInfo(name = "age")
    var age: String? = null

    @ColumnInfo(name = "birth_date")
    var birthDate: String? = null

    @ColumnInfo(name = "city")
    var city: String? = null

    @ColumnInfo(name = "desc")
    var description: String? = null

    @ColumnInfo(name = "img_url")
    var profileUrl: String? = null

    @ColumnInfo(name = "lang_list")
    var languages: List<String>? = null

    @ColumnInfo(name = "tncAcceptTime")
    var tncAcceptTime: Long? = null

    @ColumnInfo(name = "tncVersion")
    var tncVersion: String? = null

    /**
     * With no ColumnInfo, Room names this column after the property.
     */
    var isTemporaryPassword: Boolean = false

    /**
     * Not stored, so after a database load this is null and isPasswordChangeable is false.
     */
    @Ignore
    var isProfileUpdated: Boolean? = null

    @Ignore
    var isPasswordChangeable: Boolean = false

    @Ignore
    var maskedIdentity: String? = null

    /** The user's account (the Amazon Pay link's path names it); not persisted, like the fields above. */
    @Ignore
    var accountId: String? = null

    /**
     * The converter stores the whole token object in one column.
     */
    @TypeConverters(SVAuthenticateTokenModelConverter::class)
    var authToken: SVAuthenticateTokenModel? = null

    /**
     * Equality here compares only country, because name is declared in the body.
     */
    data class Country(
        var country: String

    ) {
        var name: String? = null
    }



}
