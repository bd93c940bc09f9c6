/*
 * Ad cue points update event under a wrapper name; the constructor passes the cue points unchanged
 * to PlayKit's superclass.
 */
package com.tv.v18.violc.optimusplaykitwrapper.model;

import com.kaltura.playkit.plugins.ads.AdCuePoints;
import com.kaltura.playkit.plugins.ads.AdEvent;

public class OPAdCuePoint extends AdEvent.AdCuePointsUpdateEvent {

    /**
     * @param adCuePoints Constructor to create event
     */
    public OPAdCuePoint(AdCuePoints adCuePoints) {
        super(adCuePoints);
    }


}
