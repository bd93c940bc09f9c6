// Written from its callers: the stored player config (JSON), stream profiles per live/vod and tier.
package com.tv.v18.violc.playback.model

class SVNewPlayerConfig(private val videoProfileConfigJio: VideoProfileConfig) {
    fun getVideoProfileConfigJio(): VideoProfileConfig = videoProfileConfigJio

    class VideoProfileConfig(val live: Live, val vod: Vod)
}
