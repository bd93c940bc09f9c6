// Written from its callers and the content server's playback-rights JSON {mpd, m3u8, mpdKey, videoId, thumbnails}.
package com.tv.v18.violc.jio;

public class SVPlayBackRightsResponse {
    private String mpd, m3u8, mpdKey, videoId, thumbnails;

    public String getMpd() { return mpd; }
    public String getM3u8() { return m3u8; }
    public String getMpdKey() { return mpdKey; }
    public String getVideoId() { return videoId; }
    public String getThumbnails() { return thumbnails; }
}
