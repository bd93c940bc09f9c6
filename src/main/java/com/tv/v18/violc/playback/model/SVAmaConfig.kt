/*
 * Gson-mapped playback settings, with each property read from the JSON key in its SerializedName
 * annotation.
 */
package com.tv.v18.violc.playback.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, which gives a no-argument constructor, so JSON keys that are
 * absent keep these values.
 */
data class SVAmaConfig (
    @SerializedName("reportUserType")
    var reportUserType: Int = 0,

    @SerializedName("enablePlugin")
    var enablePlugin: Boolean = true,

    @SerializedName("enableAds")
    var enableAds: Boolean = true,

    @SerializedName("locationReporting")
    var locationReporting: Boolean = true,

    @SerializedName("serverAddressReporting")
    var serverAddressReporting: Boolean = true,

    @SerializedName("logsReporting")
    var logsReporting: Boolean = false,
)
