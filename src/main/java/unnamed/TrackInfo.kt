// Written from its callers: a playable track (video/audio/text/image) of the current source.
package unnamed

import com.tv.v18.violc.playback.model.PlaybackControlOption

open class TrackInfo(uniqueId: String, bitrate: Long = 0, label: String? = null) : PlaybackControlOption(uniqueId, bitrate, label) {
    fun bitrate(): Long = bitrate
}

class VideoTrackInfo(uniqueId: String, bitrate: Long, val width: Int, val height: Int) : TrackInfo(uniqueId, bitrate)

class AudioTrackInfo(uniqueId: String, bitrate: Long, val language: String?, label: String?) : TrackInfo(uniqueId, bitrate, label)

class TextTrackInfo(uniqueId: String, val language: String?, label: String?) : TrackInfo(uniqueId, 0, label)

class ImageTrackInfo(uniqueId: String, val url: String?) : TrackInfo(uniqueId)
