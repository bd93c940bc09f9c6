package com.tv.v18.violc.optimusplaykitwrapper.model;

import java.util.List;

import unnamed.AudioTrackInfo;
import unnamed.ImageTrackInfo;
import unnamed.TextTrackInfo;
import unnamed.TrackList;
import unnamed.VideoTrackInfo;

public class OPTracks extends TrackList{
    /**
     * Passes every argument to TrackList as it is and adds no checks of its own.
     */
    public OPTracks(List<VideoTrackInfo> videoTracks, List<AudioTrackInfo> audioTracks, List<TextTrackInfo> textTracks, List<ImageTrackInfo> imageTracks, int selectedVideoTrack, int selectedAudioTrack, int selectedTextTrack, int selectedImageTrack) {
        super(videoTracks, audioTracks, textTracks, imageTracks, selectedVideoTrack, selectedAudioTrack, selectedTextTrack, selectedImageTrack);
    }
}
