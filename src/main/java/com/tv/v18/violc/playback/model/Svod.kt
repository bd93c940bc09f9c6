/*
 * Gson-mapped format and bitrate limits, with each field read from its SerializedName key.
 */
package com.tv.v18.violc.playback.model

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so keys absent from the JSON leave fields null or zero.
 */
data class Svod (
    @SerializedName("format")
    val format: String,

    @SerializedName("minBitRate")
    val minBitRate: Int,

    @SerializedName("maxBitRateL1")
    val maxBitRateL1: Int,

    @SerializedName("maxBitRateL3")
    val maxBitRateL3: Int,

    @SerializedName("maxBitRateL3Old")
    val maxBitRateL3Old: Int,
)
