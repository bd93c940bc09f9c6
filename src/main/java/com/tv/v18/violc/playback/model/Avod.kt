/*
 * Holds a format string and four integer bit-rate limits, which Gson fills from the JSON keys
 * named in each SerializedName annotation.
 */
package com.tv.v18.violc.playback.model

import com.google.gson.annotations.SerializedName

data class Avod(
    @SerializedName("format") val format: String,
    @SerializedName("minBitRate") val minBitRate: Int,
    @SerializedName("maxBitRateL1") val maxBitRateL1: Int,
    @SerializedName("maxBitRateL3") val maxBitRateL3: Int,
    @SerializedName("maxBitRateL3Old") val maxBitRateL3Old: Int
)
