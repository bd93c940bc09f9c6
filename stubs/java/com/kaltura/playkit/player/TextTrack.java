// Stand-in for Kaltura PlayKit (not served by any registry): a text (subtitle) track of the source, as read from its manifest.
package com.kaltura.playkit.player;

public class TextTrack {
    private final String uniqueId, language;

    public TextTrack(String uniqueId, String language) {
        this.uniqueId = uniqueId;
        this.language = language;
    }

    public String getUniqueId() { return uniqueId; }
    public String getLanguage() { return language; }
}
