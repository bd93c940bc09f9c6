/*
 * Groups three SVStreamProfiles, for online streams, live streams and chrome_cast, plus an
 * exoplayer_provider string; SVPlaybackConfig exposes it as videoProfileConfig. It has getters
 * only, no setters.
 */
package com.tv.v18.violc.playback.model;

public class SVAndroidProfile {

    public SVStreamProfiles online_stream;
    public SVStreamProfiles live_stream;
    public String exoplayer_provider;
    public SVStreamProfiles chrome_cast;

    public SVStreamProfiles getChrome_cast() {
        return chrome_cast;
    }

    public String getExoplayer_provider() {
        return exoplayer_provider;
    }

    public SVStreamProfiles getLive_stream() {
        return live_stream;
    }

    public SVStreamProfiles getOnline_stream() {
        return online_stream;
    }

}
