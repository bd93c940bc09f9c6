// Stand-in for Google Mobile Ads (not served at a fitting version by any registry): the view a native ad is shown in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Only stores its asset views; setNativeAd ignores the ad, which the SDK's class binds to those
 * views to track clicks and impressions.
 */
public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView, bodyView, callToActionView, iconView, priceView, starRatingView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView mediaView) { this.mediaView = mediaView; }
    public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(View headlineView) { this.headlineView = headlineView; }
    public View getBodyView() { return bodyView; }
    public void setBodyView(View bodyView) { this.bodyView = bodyView; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View callToActionView) { this.callToActionView = callToActionView; }
    public View getIconView() { return iconView; }
    public void setIconView(View iconView) { this.iconView = iconView; }
    public View getPriceView() { return priceView; }
    public void setPriceView(View priceView) { this.priceView = priceView; }
    public View getStarRatingView() { return starRatingView; }
    public void setStarRatingView(View starRatingView) { this.starRatingView = starRatingView; }
    public void setNativeAd(NativeAd nativeAd) {}
}
