// A loaded DFP banner, handed from the banner view model to its rail.
package com.tv.v18.violc.home.model

import com.google.android.gms.ads.admanager.AdManagerAdView

class SVBannerAdModel {
    var mPublisherAdView: AdManagerAdView? = null
}
