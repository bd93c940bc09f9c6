// A loaded native or masthead ad as the trays show it.
package com.tv.v18.violc.home.model

import com.google.android.gms.ads.nativead.NativeAd

/**
 * adProvider is untyped, so each caller casts it to whatever provider it passed in.
 */
class SVAdModel(val adProvider: Any? = null) {
    var adId: String? = null
    var adType: String? = null
    var title: String? = null
    var clickThroughURL: String? = null
    var tabId: String? = null
    var mastHeadURL: String? = null
    var mastHeadLogoURL: String? = null
    var impressions: List<String>? = null
    var isVideoAd: Boolean = false
    var muted: Boolean = false
    var trayLayoutId: Int = 0
    var trayPostion: Int = 0
    @JvmField var unifiedNativeAd: NativeAd? = null

    fun getUnifiedNativeAd() = unifiedNativeAd
}
