/*
 * Gson-mapped holder pairing two UserProfile entries under the JSON keys "avod" and "svod"; each
 * getter returns the stored reference, and either may be null when its key is absent.
 */
package com.tv.v18.violc.playback.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomProfile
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
