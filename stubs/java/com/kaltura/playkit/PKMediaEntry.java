// Stand-in for Kaltura PlayKit (not served by any registry): the media item the player prepares.
package com.kaltura.playkit;

import java.util.List;

public class PKMediaEntry {
    public enum MediaEntryType { Vod, Live, DvrLive, Unknown }

    String id;
    MediaEntryType mediaType = MediaEntryType.Unknown;
    List<PKMediaSource> sources;

    public PKMediaEntry setId(String id) { this.id = id; return this; }
    public PKMediaEntry setMediaType(MediaEntryType mediaType) { this.mediaType = mediaType; return this; }
    public PKMediaEntry setSources(List<PKMediaSource> sources) { this.sources = sources; return this; }
}
