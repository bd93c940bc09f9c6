// Stand-in for Google Mobile Ads (not served at a fitting version by any registry): the media of a native ad (never delivered here).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
