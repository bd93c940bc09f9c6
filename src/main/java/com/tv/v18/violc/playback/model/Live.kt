/*
 * Groups the avod and svod entry lists with one SVPlayerBufferConfig, which Gson maps from the
 * same-named JSON keys.
 */
package com.tv.v18.violc.playback.model

import com.google.gson.annotations.SerializedName

data class Live (
    @SerializedName("avod") val avod: List<Avod>,
    @SerializedName("svod") val svod: List<Svod>,
    @SerializedName("playbackConfig") val playbackConfig: SVPlayerBufferConfig
)
