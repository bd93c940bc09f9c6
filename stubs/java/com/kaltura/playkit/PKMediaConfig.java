// Stand-in for Kaltura PlayKit (not served by any registry): what Player.prepare plays, and from which second.
package com.kaltura.playkit;

public class PKMediaConfig {
    PKMediaEntry mediaEntry;
    long startPosition;

    public PKMediaConfig setMediaEntry(PKMediaEntry mediaEntry) { this.mediaEntry = mediaEntry; return this; }
    public PKMediaConfig setStartPosition(long startPosition) { this.startPosition = startPosition; return this; }
}
