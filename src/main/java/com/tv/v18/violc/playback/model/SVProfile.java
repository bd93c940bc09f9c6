/*
 * One named video profile with a format, bitrate ranges and L1 variants of both, as
 * SVStreamProfiles and UserProfile hold it.
 */
package com.tv.v18.violc.playback.model;

import android.text.TextUtils;

import java.util.List;

import unnamed.SvLogger;

public class SVProfile {

    public String format;
    public String profile;
    public List<SVBitRateRange> bitrate_range;
    public List<SVBitRateRange> bitrate_rangeL1;
    public String formatL1;


    public String getProfile() {
        return profile;
    }

    /**
     * Uses bitrate_rangeL1 only when isL1 is true and that list is non-null, else bitrate_range;
     * returns the first range whose non-empty quality equals the argument ignoring case, so "HD"
     * matches "hd". Returns null with a debug log when nothing matches, and null without logging
     * when the chosen list is null.
     */
    public SVBitRateRange getBitRateRange(String quality, boolean isL1) {
        List<SVBitRateRange> bitRateRanges = bitrate_range;

        if (isL1 && bitrate_rangeL1 != null) {
            bitRateRanges = bitrate_rangeL1;
        }

        if (bitRateRanges == null) {
            return null;
        }
        for (SVBitRateRange range : bitRateRanges) {

            if (!TextUtils.isEmpty(range.getQuality())) {
                if (quality.equalsIgnoreCase(range.getQuality())) {
                    SvLogger.logDebugWithTag("video_profile", profile + "selected profile bit range " + range.getQuality());
                    return range;

                }
            }

        }

        SvLogger.logDebugWithTag("video_profile", profile + "selected outside profile bit range ");

        return null;
    }

    public List<SVBitRateRange> getBitrate_range() {
        return bitrate_range;
    }

    public String getFormat() {
        return format;
    }

    public String getFormatL1() {
        return formatL1;
    }
}
