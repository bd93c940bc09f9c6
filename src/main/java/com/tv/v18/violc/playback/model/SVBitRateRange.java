/*
 * One quality label with from and to bounds; SVProfile and UserProfile find a range by
 * case-insensitive quality match.
 */
package com.tv.v18.violc.playback.model;

import unnamed.Nullable2;

public class SVBitRateRange {

    public String quality;
    public long from;
    public long to;

    /**
     * Leaves quality null and both bounds 0.
     */
    public SVBitRateRange(){}
    public SVBitRateRange(String quality,@Nullable2 long from,@Nullable2 long to){
        this.quality = quality;
        this.from = from;
        this.to = to;
    }

    public long getFrom() {
        return from;
    }
    public String getQuality() {
        return quality;
    }
    public long getTo() {
        return to;
    }

}
