// Stand-in for Kaltura PlayKit (not served by any registry): the streaming formats the app chooses between.
package com.kaltura.playkit;

import android.net.Uri;

public enum PKMediaFormat {
    dash(".mpd"), hls(".m3u8");

    private final String extension;

    PKMediaFormat(String extension) {
        this.extension = extension;
    }

    public static PKMediaFormat valueOfUrl(String url) {
        String path = url == null ? null : Uri.parse(url).getPath();
        if (path != null) {
            for (PKMediaFormat format : values()) {
                if (path.toLowerCase().endsWith(format.extension)) return format;
            }
        }
        return null;
    }
}
