/*
 * A stored profile name plus the SVProfile list to choose from; both getSelectedProfile overloads
 * scan that list for a case-insensitive name match, one with the stored name and one with a
 * caller-supplied name.
 */
package com.tv.v18.violc.playback.model;

import android.text.TextUtils;

import java.util.List;

import unnamed.SvLogger;

public class SVStreamProfiles {
    public String profile;
    public List<SVProfile> profiles;

    public String getProfile() {
        return profile;
    }

    public List<SVProfile> getProfiles() {
        return profiles;
    }

    /**
     * Returns null at once when the stored name is null or empty; otherwise returns the first
     * entry whose non-empty name matches ignoring case, so "HIGH" finds "high", or logs and
     * returns null when none does. profiles must be non-null once a name is set, since the loop
     * iterates it directly.
     */
    public SVProfile getSelectedProfile() {

        if (TextUtils.isEmpty(profile)) {
            return null;
        }
        for (SVProfile svProfile : profiles) {
            if (!TextUtils.isEmpty(svProfile.getProfile())) {
                if (profile.equalsIgnoreCase(svProfile.getProfile())) {
                    SvLogger.logDebugWithTag("video_profile", profile + " getSelectedProfile live profile data profile name " + svProfile.getProfile());
                    return svProfile;

                }
            }
        }
        SvLogger.logDebugWithTag("video_profile", "live profile outside data profile name ");


        return null;
    }


    /**
     * Same scan as above, but matches against profileName instead of the stored field.
     */
    public SVProfile getSelectedProfile(String profileName) {

        if (TextUtils.isEmpty(profileName)) {
            return null;
        }
        for (SVProfile svProfile : profiles) {
            if (!TextUtils.isEmpty(svProfile.getProfile())) {
                if (profileName.equalsIgnoreCase(svProfile.getProfile())) {
                    SvLogger.logDebugWithTag("video_profile", profileName + " getSelectedProfile selection live profile name data profile name " + svProfile.getProfile());

                    return svProfile;

                }
            }
        }
        SvLogger.logDebugWithTag("video_profile", "live profile nameoutside data profile name ");


        return null;
    }

}
