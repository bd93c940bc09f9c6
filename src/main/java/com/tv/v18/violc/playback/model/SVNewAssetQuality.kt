// Written from its callers: a quality label for a video height range.
package com.tv.v18.violc.playback.model

data class SVNewAssetQuality(val quality: String?, val from: Int?, val to: Int?)
