/*
 * Gson-mapped set of profiles: a map of MediaProfile entries for live keyed by string, a single
 * MediaProfile for vod, and CustomProfile entries for downloads and chrome_cast; the JSON key
 * "chrome_cast" fills the field chromeCast.
 */
package com.tv.v18.violc.playback.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SVVideoProfileConfigV3
{
    @Expose
    @SerializedName("live")
    public Map<String, MediaProfile> live;

    @Expose
    @SerializedName("vod")
    public MediaProfile vod;

    @Expose
    @SerializedName("downloads")
    public CustomProfile downloads;

    @Expose
    @SerializedName("chrome_cast")
    public CustomProfile chromeCast;


    public CustomProfile getChromeCast()
    {
        return chromeCast;
    }

    public CustomProfile getDownloads()
    {
        return downloads;
    }

    public Map<String, MediaProfile> getLive()
    {
        return live;
    }

    public MediaProfile getVod()
    {
        return vod;
    }

    public void setLive(Map live)
    {
        this.live = live;
    }

    public void setVod(MediaProfile vod)
    {
        this.vod = vod;
    }

}
