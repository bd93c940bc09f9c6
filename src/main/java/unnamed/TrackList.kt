// Written from its callers: the tracks of the current source and the selected index of each kind.
package unnamed

import com.kaltura.playkit.player.AudioTrack
import com.kaltura.playkit.player.TextTrack

open class TrackList(
    val videoTracks: List<VideoTrackInfo>, val audioTracks: List<AudioTrack>,
    val textTracks: List<TextTrack>, val imageTracks: List<ImageTrackInfo>,
    val selectedVideoTrack: Int, val selectedAudioTrack: Int, val selectedTextTrack: Int, val selectedImageTrack: Int
)
