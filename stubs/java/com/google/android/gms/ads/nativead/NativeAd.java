// Stand-in for Google Mobile Ads (not served at a fitting version by any registry): a native ad (never delivered here).
package com.google.android.gms.ads.nativead;

import android.net.Uri;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

public abstract class NativeAd {
    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getStore();
    public abstract String getPrice();
    public abstract Double getStarRating();
    public abstract Image getIcon();
    public abstract List<Image> getImages();
    public abstract MediaContent getMediaContent();
    public abstract void destroy();

    public abstract static class Image {
        public abstract Uri getUri();
        public abstract android.graphics.drawable.Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
