// Stand-in for Kaltura PlayKit (not served by any registry): the track lists of a source; the stand-in decodes nothing; audio and text tracks are those a DASH manifest lists.
package com.kaltura.playkit.player;

import java.util.ArrayList;
import java.util.List;

public class PKTracks {
    private final List videoTracks = new ArrayList(), audioTracks = new ArrayList(), textTracks = new ArrayList(), imageTracks = new ArrayList();

    public List getVideoTracks() { return videoTracks; }
    public List getAudioTracks() { return audioTracks; }
    public List getTextTracks() { return textTracks; }
    public List getImageTracks() { return imageTracks; }
    public int getDefaultVideoTrackIndex() { return 0; }
    public int getDefaultAudioTrackIndex() { return 0; }
    public int getDefaultTextTrackIndex() { return 0; }
    public int getDefaultImageTrackIndex() { return 0; }
}
