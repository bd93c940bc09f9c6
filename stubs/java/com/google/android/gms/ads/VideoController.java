// Stand-in for Google Mobile Ads (not served at a fitting version by any registry): the video of a native ad (never delivered here).
package com.google.android.gms.ads;

public abstract class VideoController {
    public abstract boolean hasVideoContent();
    public abstract boolean isMuted();
    public abstract void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
    }
}
