// Stand-in for Kaltura PlayKit (not served by any registry): one playable source of a media entry.
package com.kaltura.playkit;

import java.util.List;

public class PKMediaSource {
    private String id, url;
    private List<PKDrmParams> drmData;
    private PKMediaFormat mediaFormat;

    public String getId() { return id; }
    public PKMediaSource setId(String id) { this.id = id; return this; }
    public String getUrl() { return url; }
    public PKMediaSource setUrl(String url) { this.url = url; return this; }
    public List<PKDrmParams> getDrmData() { return drmData; }
    public PKMediaSource setDrmData(List<PKDrmParams> drmData) { this.drmData = drmData; return this; }
    public PKMediaFormat getMediaFormat() { return mediaFormat; }
    public PKMediaSource setMediaFormat(PKMediaFormat mediaFormat) { this.mediaFormat = mediaFormat; return this; }
}
