// Written from its callers: a playable track (video/audio/text/image) of the current source.
package unnamed

import com.tv.v18.violc.playback.model.PlaybackControlOption

open class TrackInfo(uniqueId: String, bitrate: Long = 0, label: String? = null) : PlaybackControlOption(uniqueId, bitrate, label) {
    fun bitrate(): Long = bitrate
}

class VideoTrackInfo(uniqueId: String, bitrate: Long, val width: Int, val height: Int) : TrackInfo(uniqueId, bitrate)

class ImageTrackInfo(uniqueId: String, val url: String?) : TrackInfo(uniqueId)
