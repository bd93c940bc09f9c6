/*
 * Adds only a nested entry type enum to PKMediaEntry; OPMediaInfo maps each constant to PlayKit's
 * enum.
 */
package com.tv.v18.violc.optimusplaykitwrapper.model;

import com.kaltura.playkit.PKMediaEntry;

public class OPMediaEntry extends PKMediaEntry {
    public enum MediaEntryType {
        Vod,
        Live,
        DvrLive,
        Unknown
    }
}
