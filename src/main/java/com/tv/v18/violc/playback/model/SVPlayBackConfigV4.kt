// Written from its callers: the stream profile picked for one playback.
package com.tv.v18.violc.playback.model

data class SVPlayBackConfigV4(val format: String, val minBitRate: Int, val maxBitRate: Int)
