/*
 * Subclass of TrackList that adds no state of its own, and it is the type OPlayer.getOPTracks
 * returns.
 */
package com.tv.v18.violc.optimusplaykitwrapper.model;

import com.kaltura.playkit.player.AudioTrack;
import com.kaltura.playkit.player.TextTrack;

import java.util.List;

import unnamed.ImageTrackInfo;
import unnamed.TrackList;
import unnamed.VideoTrackInfo;

public class OPTracks extends TrackList{
    /**
     * The selected indexes follow the lists' order: video, audio, text, image. Swapping two ints
     * still compiles but selects the wrong track.
     */
    public OPTracks(List<VideoTrackInfo> videoTracks, List<AudioTrack> audioTracks, List<TextTrack> textTracks, List<ImageTrackInfo> imageTracks, int selectedVideoTrack, int selectedAudioTrack, int selectedTextTrack, int selectedImageTrack) {
        super(videoTracks, audioTracks, textTracks, imageTracks, selectedVideoTrack, selectedAudioTrack, selectedTextTrack, selectedImageTrack);
    }
}
