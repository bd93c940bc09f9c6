// Written from its callers: the stored quality config (JSON), quality labels by bitrate/height range.
package com.tv.v18.violc.playback.model

class SVPlaybackQualityConfigData(val playbackQualityConfig: PlaybackQualityConfig?) {
    class PlaybackQualityConfig(val newAssetQuality: List<SVNewAssetQuality>?, val oldAssetQuality: List<SVOldAssetQuality>?)
}
