/*
 * Deserialized playback data holding AVOD and SVOD entry lists plus a player buffer configuration.
 */
package com.tv.v18.violc.playback.model

import com.google.gson.annotations.SerializedName

data class Vod(
    @SerializedName("avod")
    val avod: List<Avod>,
    @SerializedName("svod")
    val svod: List<Svod>,
    @SerializedName("playbackConfig")
    val playbackConfig: SVPlayerBufferConfig
)
