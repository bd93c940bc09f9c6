/*
 * Ad loaded event under a wrapper name; the constructor hands the AdInfo unchanged to
 * AdLoadedEvent.
 */
package com.tv.v18.violc.optimusplaykitwrapper.model;

import com.kaltura.playkit.plugins.ads.AdEvent;
import com.kaltura.playkit.plugins.ads.AdInfo;

public class OPAdLoadInfo extends AdEvent.AdLoadedEvent {

    /**
     * @param adInfo Constructor to create event
     */
    public OPAdLoadInfo(AdInfo adInfo) {
        super(adInfo);
    }
}
