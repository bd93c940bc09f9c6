// Stand-in for Google Mobile Ads (not served at a fitting version by any registry): a custom-template native ad (never delivered here).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public interface NativeCustomTemplateAd {
    VideoController getVideoController();

    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}
