/*
 * Loads one Google Mobile Ads native ad for a content tray and hands the result to observers
 * through adLiveData. loadDfpAd picks the ad unit from the ad type, builds the request from the
 * tray's ad metadata and the playback attributes, and registers two listeners. The native-ad
 * callback posts the filled SVAdModel, while the AdListener logs and tracks errors, impressions
 * and clicks through the analytics helper. For "large" and "mini" types a missing or failed ad
 * removes the tray's rail, and sponsor rails are left in place.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.home.model.SVAdModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import javax.inject.Inject

class AdViewModel : SVBaseViewModel() {

    /**
     * Set by the inject call in init; if appComponent() returns null it stays unset, and loadDfpAd
     * then throws UninitializedPropertyAccessException on first use.
     */
    @Inject
    lateinit var svDFPAdUtil: DfpAdManager
    var adLiveData = MutableLiveData<SVAdModel>()

    init {
        VootApplication.appComponent()?.inject(this)

    }

    /**
     * Returns the same adLiveData object, so observers of either property see the same values.
     */
    val adModelLiveData: MutableLiveData<SVAdModel>
        get() {
            return adLiveData
        }
    /**
     * Each call starts a separate load with its own listeners, and every successful load writes
     * into the one adLiveData, so the newest ad replaces the earlier one.
     */
    fun loadDfpAd(context: Context, svTraysItem: SVTraysItem, playBackPageAttributes : SVAssetItem?, rowClick : Boolean, adType : String) {

        // Any adType other than the three matched below keeps this initial value as the ad unit.
        var adUnit : String = ""

        // adType is matched ignoring case here and in the removal and tracking checks below.
        if(adType.equals("SponserCardRail",true)){

           // Tablets get the tablet sponsor-strip unit, every other device the app unit.
           adUnit = if (DeviceUtils.isTablet(context)) svDFPAdUtil.getDigitalSponsorStripTabletUnit() else svDFPAdUtil.getDigitalSponsorStripAppUnit()

        }else if(adType.equals("large",true)){
            adUnit = svDFPAdUtil.getLargeNativeAdUnit()

        }else if(adType.equals("mini",true)){
                adUnit =svDFPAdUtil.getMiniPerformanceNativeAdUnit()
        }

        SvLogger.logDebug("nativeads getDFPAds Ad Unit: $adUnit")
        // Shared by the listeners of this one call; it stays null until an ad arrives, so an
        // impression or click reported before that sends a null title or URL.
        var loadedAdModel: SVAdModel? = null
        val adLoader = AdLoader.Builder(context, adUnit)
            .forNativeAd(object : NativeAd.OnNativeAdLoadedListener {
                override fun onNativeAdLoaded(unifiedNativeAd: NativeAd?) {

                    if (unifiedNativeAd != null) {
                        SvLogger.logDebug("nativeads getDFPAds Success Response ")
                        val svAdModel = SVAdModel().apply {
                            this.adType = adType
                            title = unifiedNativeAd.headline
                            clickThroughURL = unifiedNativeAd.callToAction
                            this.unifiedNativeAd = unifiedNativeAd
                        }
                        // Impression and click tracking read title and clickThroughURL from the ad
                        // this call loaded.
                        loadedAdModel = svAdModel
                        // Assigning value notifies observers at once and, by LiveData's rules, has
                        // to happen on the main thread.
                        adModelLiveData.value = svAdModel
                    } else {
                        SvLogger.logDebug("nativeads getDFPAds unifiedNativeAd == NULL Response ")
                        var svAdModel = SVAdModel().apply {
                            this.unifiedNativeAd = null
                        }
                        // Only large and mini rails are removed when no ad comes back; a
                        // SponserCardRail tray keeps its slot.
                        if(adType.equals("large",true) || adType.equals("mini",true)) {
                            removeRail(svTraysItem)
                        }
                    }
                }
            }).withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    SvLogger.logDebug("nativeads getDFPAds onAdLoaded")
                    super.onAdLoaded()
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    // Same removal rule as the null-ad case, done before the error is logged and
                    // tracked.
                    if(adType.equals("large",true) || adType.equals("mini",true)) {
                        removeRail(svTraysItem)

                    }
                    SvLogger.logDebug("nativeads getDFPAds onAdFailedToLoad errorcode = " + p0.message)

                    if(adType.equals("large",true) || adType.equals("mini",true)) {
                        // Error events carry no title or URL, since no ad was loaded.
                        getMixPanelEvent().trackNativeAdEvent("Error", playBackPageAttributes,null,null)
                    }
                    else if(adType.equals("SponserCardRail",true)){
                        // Sponsor events also pass rowClick, which native-ad events do not.
                        getMixPanelEvent().trackSponsorAdEvent("Error",playBackPageAttributes,null, rowClick)
                    }
                }

                override fun onAdOpened() {
                    super.onAdOpened()

                }

                override fun onAdClosed() {
                    super.onAdClosed()

                }

                override fun onAdImpression() {
                    super.onAdImpression()


                    if(adType.equals("large",true) || adType.equals("mini",true)) {
                        // The title comes from the ad captured in loadedAdModel by the native-ad
                        // callback.
                        getMixPanelEvent().trackNativeAdEvent("Impression", playBackPageAttributes,loadedAdModel?.title,null)
                    }
                    else if(adType.equals("SponserCardRail",true)){
                        getMixPanelEvent().trackSponsorAdEvent("Impression",playBackPageAttributes,loadedAdModel?.title, rowClick)
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    if(adType.equals("large",true) || adType.equals("mini",true)) {
                        // The click is reported with the callToAction text that was stored as
                        // clickThroughURL.
                        getMixPanelEvent().trackNativeAdEvent("CTR",playBackPageAttributes,null, loadedAdModel?.clickThroughURL)
                    }
                    else if(adType.equals("SponserCardRail",true)){

                    }
                }


            }).build()

        // A tray without adMeta passes null type, screen and position to the request builder.
        adLoader.loadAd(svDFPAdUtil.buildNativeAdRequest(playBackPageAttributes,rowClick,svTraysItem.adMeta?.type,svTraysItem.adMeta?.screen,svTraysItem.adMeta?.position).build())
    }
}
