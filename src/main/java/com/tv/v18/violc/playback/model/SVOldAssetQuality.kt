// Written from its callers: a quality label for a bitrate range (older assets).
package com.tv.v18.violc.playback.model

data class SVOldAssetQuality(val quality: String?, val from: Long?, val to: Long?)
