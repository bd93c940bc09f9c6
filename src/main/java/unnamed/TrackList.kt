// Written from its callers: the tracks of the current source and the selected index of each kind.
package unnamed

open class TrackList(
    val videoTracks: List<VideoTrackInfo>, val audioTracks: List<AudioTrackInfo>,
    val textTracks: List<TextTrackInfo>, val imageTracks: List<ImageTrackInfo>,
    val selectedVideoTrack: Int, val selectedAudioTrack: Int, val selectedTextTrack: Int, val selectedImageTrack: Int
)
