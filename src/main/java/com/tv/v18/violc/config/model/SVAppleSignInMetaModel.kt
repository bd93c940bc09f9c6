/*
 * Holds Apple sign-in settings parsed from JSON by Gson; "enable_Android" and "redirectURL" keys
 * map onto differently named properties, and absent values keep the defaults.
 */
package com.tv.v18.violc.config.model

import com.google.gson.annotations.SerializedName

data class SVAppleSignInMetaModel(
    @SerializedName(value = "enable_Android")
    val enableAndroid: Boolean = false,
    @SerializedName(value = "redirectURL")
    val redirectURLEndPoint: String = "",
    val signinURL: String = "",
    val scope: String = "",
    val clientId: String = ""
)
