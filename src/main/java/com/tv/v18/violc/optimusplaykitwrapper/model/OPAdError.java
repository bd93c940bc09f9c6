package com.tv.v18.violc.optimusplaykitwrapper.model;

import com.kaltura.playkit.PKError;
import com.kaltura.playkit.plugins.ads.AdEvent;

/**
 * Adds nothing to AdEvent.Error beyond its own type name.
 */
public class OPAdError extends AdEvent.Error {

    /**
     * @param error Constructor to create event
     */
    public OPAdError(PKError error) {
        super(error);
    }
}
