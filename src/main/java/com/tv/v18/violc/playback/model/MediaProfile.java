/*
 * Gson-mapped pair of UserProfile entries read from the JSON keys "avod" and "svod"; it has the
 * same shape as CustomProfile, and SVVideoProfileConfigV3 uses it for its vod and live entries.
 */
package com.tv.v18.violc.playback.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaProfile
{
    @Expose
    @SerializedName("avod")
    public UserProfile avod;

    @Expose
    @SerializedName("svod")
    public UserProfile svod;


    public UserProfile getAvod()
    {
        return avod;
    }


    public UserProfile getSvod()
    {
        return svod;
    }


    public void setAvod(UserProfile avod)
    {
        this.avod = avod;
    }


    public void setSvod(UserProfile svod)
    {
        this.svod = svod;
    }
}
