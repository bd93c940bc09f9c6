/*
 * Gson-mapped profile pairing a video format with DRM and non-DRM SVProfile entries, nullable
 * Boolean flags for DVR and DRM, and its own bitrate_range list searched by getBitRateRange.
 * CustomProfile and MediaProfile hold one of these under each of their avod and svod keys.
 */
package com.tv.v18.violc.playback.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile
{
    @Expose
    @SerializedName("format")
    public String videoFormat;

    @Expose
    @SerializedName("drm")
    public SVProfile drm;

    @Expose
    @SerializedName("nonDrm")
    public SVProfile nonDrm;

    /**
     * Boxed Boolean, so null means the value was absent, distinct from false; callers that unbox
     * it must check for null first.
     */
    @Expose
    @SerializedName("isDvrEnabled")
    public Boolean isDvrEnabled;

    @Expose
    @SerializedName("isDrmEnabled")
    public Boolean isDrmEnabled;


    public List<SVBitRateRange> bitrate_range;

    public Boolean getIsDvrEnabled()
    {
        return isDvrEnabled;
    }

    public Boolean getIsDrmEnabled()
    {
        return isDrmEnabled;
    }

    public void setIsDvrEnabled(Boolean dvrEnabled)
    {
        isDvrEnabled = dvrEnabled;
    }


    public void setIsDrmEnabled(Boolean drmEnabled)
    {
        isDrmEnabled = drmEnabled;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    public SVProfile getDrm() {
        return drm;
    }


    /**
     * Returns the first range whose non-empty quality equals the argument ignoring case, or null
     * when the list is null or nothing matches; unlike SVProfile it has no L1 list and logs
     * nothing.
     */
    public SVBitRateRange getBitRateRange(String quality) {
        List<SVBitRateRange> bitRateRanges = bitrate_range;
        if (bitRateRanges == null) {
            return null;
        }
        for (SVBitRateRange range : bitRateRanges) {

            if (!TextUtils.isEmpty(range.getQuality())) {
                if (quality.equalsIgnoreCase(range.getQuality())) {
                    return range;

                }
            }

        }
        return null;
    }

    public List<SVBitRateRange> getBitrate_range() {
        return bitrate_range;
    }

    public SVProfile getNonDrm() {
        return nonDrm;
    }


    public void setDrm(SVProfile drm)
    {
        this.drm = drm;
    }

    public void setNonDrm(SVProfile nonDrm)
    {
        this.nonDrm = nonDrm;
    }

    public void setVideoFormat(String videoFormat)
    {
        this.videoFormat = videoFormat;
    }

}
