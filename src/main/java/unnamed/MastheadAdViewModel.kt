/*
 * Loads a native masthead ad for one tab and turns it into an SVAdModel row that the tab's tray
 * list can show. fetchDfpMasthead builds an AdLoader for the tab's ad unit. Its native-ad callback
 * fills the model, stores the raw ad in dfpAdUtil.nativeAds under the tab id and keeps the model
 * in mastheadTray; onMastheadFetched then publishes it through mastheadAdData and caches it. A
 * tablet, a null ad, a failed load, or an ad with neither images nor video removes the tray
 * through removeRail. The ad listener reports error, click and impression events.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData as xn
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.home.model.SVAdModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem
import javax.inject.Inject

class MastheadAdViewModel() : SVBaseViewModel() {

    /**
     * Set by the injection in init; if the app component is null it stays unset, and
     * fetchDfpMasthead throws UninitializedPropertyAccessException on first use.
     */
    @Inject
    lateinit var dfpAdUtil: DfpAdManager
    private var tabId: String? = null
    /**
     * Latest model built by any fetch; the click and impression callbacks read it, so with several
     * tabs loading it holds whichever ad arrived last.
     */
    var mastheadTray: SVAdModel? = null
    /**
     * None of the three LiveData fields has an initializer, so init must assign each of them.
     */
    var trayLiveData: xn<SVTraysItem>
    var assetLiveData: xn<SVAssetItem>
    var mastheadAdData: xn<SVAdModel>

    fun getMastheadAdLiveData(): xn<SVAdModel> {
        return mastheadAdData
    }

    fun getAssetItemLiveData(): xn<SVAssetItem> {
        return assetLiveData
    }

    init {
        VootApplication.getAppComponent()?.inject(this)
        trayLiveData = xn()
        assetLiveData = xn()
        mastheadAdData = xn()
    }

    /**
     * Publishes the model to observers and caches it under the lower-cased tab id with an empty
     * second key; setting LiveData.value has to happen on the main thread.
     */
    private fun onMastheadFetched(mastheadAd: SVAdModel, tabId: String) {
        SvLogger.logDebug("nativeads fetchDFPMastheadInBackground onMastHeadFetched Tab Id: $tabId")
        mastheadAdData.value = mastheadAd
        svContentManager.cacheMasthead(mastheadAd, tabId.lowercase(), "")
    }

    /**
     * Starts an asynchronous load and returns at once; results arrive through the listeners below.
     * svTraysItem supplies the request's targeting values and is the tray removed when no ad can
     * be shown.
     */
    fun fetchDfpMasthead(context: Context, tabId: String, svTraysItem: SVTraysItem) {

        // Tablets never request an ad; the else branch removes the masthead tray instead.
        if (!DeviceUtils.isTablet(context)) {
            val adUnitId = dfpAdUtil.buildHeadlinerUnitForTab(tabId)
            SvLogger.logDebug("nativeads fetchDFPMastheadInBackground Ad Unit: $adUnitId , tabId : $tabId")

            // Video ads start muted; the model later copies the controller's mute state.
            val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()
            val builder = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
            val adLoader = AdLoader.Builder(context, adUnitId)
                    .forNativeAd(NativeAd.OnNativeAdLoadedListener { unifiedNativeAd: NativeAd? ->
                        if(unifiedNativeAd != null) {
                            SvLogger.logDebug("nativeads fetchDFPMastheadInBackground unifiedNativeAd response SUCCESS ")
                            val adId = unifiedNativeAd.headline
                            // The cached model is read before the new one is built so the branches
                            // below can compare ad ids.
                            val cachedMastheadTray = svContentManager.getCachedMasthead(tabId, "") // Retrieve cached Masthead.
                            dfpAdUtil.nativeAds.put(tabId, unifiedNativeAd)
                            val mastheadTray = SVAdModel(this.dfpAdUtil.adProvider)
                            // The headline serves as the ad id for the cache comparison below.
                            mastheadTray.adId = (adId)
                            // layout id of the masthead tray
                            mastheadTray.trayLayoutId = 24
                            mastheadTray.trayPostion = 0
                            val imgList = unifiedNativeAd.images
                            // A null image list counts as not empty, so it takes the else branch,
                            // where the let calls set no URL. Example: empty images with video
                            // content keep the tray; empty images without video remove it, and the
                            // model is still built below.
                            if (imgList?.isEmpty() ?: false) {
                                SvLogger.logDebug("nativeads fetchDFPMastheadInBackground ad response images empty ")
                                if(unifiedNativeAd.mediaContent.videoController.hasVideoContent()){
                                    SvLogger.logDebug("nativeads fetchDFPMastheadInBackground video ads available")
                                }else{
                                    SvLogger.logDebug("nativeads fetchDFPMastheadInBackground ad response images & video empty --> Removing tray")
                                    removeRail(svTraysItem)
                                }
                            } else {
                                // Only the first image's URI becomes the masthead picture.
                                unifiedNativeAd.images?.let { it: MutableList<NativeAd.Image> ->
                                    it[0]?.let { img ->
                                        img.uri?.let { uri ->
                                            mastheadTray.mastHeadURL = uri.toString()
                                        }
                                    }
                                }
                            }
                            unifiedNativeAd.icon?.let {
                                it.uri?.let { uri ->
                                    mastheadTray.mastHeadLogoURL = uri.toString()
                                }
                            }
                            // Click-through stays null for image ads; only the video branch sets
                            // it, from the call-to-action text.
                            mastheadTray.clickThroughURL = null
                            mastheadTray.impressions = null
                            mastheadTray.title = (unifiedNativeAd.body)
                            mastheadTray.tabId = (tabId)
                            // A null video controller is treated as no video.
                            if (unifiedNativeAd.mediaContent.videoController?.hasVideoContent() ?: false) {
                                val vc = unifiedNativeAd.mediaContent.videoController
                                mastheadTray.muted = vc.isMuted
                                mastheadTray.clickThroughURL = unifiedNativeAd.callToAction
                                mastheadTray.isVideoAd = true
                                unifiedNativeAd.mediaContent.videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                                    override fun onVideoEnd() {
                                        super.onVideoEnd()
                                    }
                                })
                            }
                            this.mastheadTray = mastheadTray

                            SvLogger.logDebug("nativeads fetchDFPMastheadInBackground Ad id for Tab: $tabId : ${mastheadTray.adId}")

                            // All three branches publish and differ only in the log line. Example:
                            // cached id "ab" and new id "AB" match ignoring case and take the
                            // third branch. Only a missing cache together with a null headline
                            // publishes nothing.
                            if (cachedMastheadTray == null && adId != null) {
                                SvLogger.logDebug("nativeads fetchDFPMastheadInBackground cachedMastheadTray == null ")
                                onMastheadFetched(mastheadTray, tabId)
                            } else if (cachedMastheadTray != null && !cachedMastheadTray.adId.equals(mastheadTray.adId, ignoreCase = true)) {
                                SvLogger.logDebug("nativeads fetchDFPMastheadInBackground cachedMastheadTray != null ")
                                onMastheadFetched(mastheadTray, tabId)
                            } else if (cachedMastheadTray != null && cachedMastheadTray.adId.equals(mastheadTray.adId, ignoreCase = true)) {
                                SvLogger.logDebug("nativeads fetchDFPMastheadInBackground Same ad triggering existing impressions.")
                                onMastheadFetched(mastheadTray, tabId)
                            }
                        }else{
                            SvLogger.logDebug("nativeads fetchDFPMastheadInBackground unifiedNativeAd response == null ")
                            // A null ad clears the tab's cached masthead as well as removing the
                            // tray.
                            svContentManager.removeCachedMasthead(tabId.lowercase(),"")
                            removeRail(svTraysItem)
                        }
                    })
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // A failed load removes the tray but leaves the cache in place, and
                            // reports a Masthead Error event with no title or type.
                            SvLogger.logDebug("nativeads fetchDFPMastheadInBackground onAdFailedToLoad: " + adError.cause + " Tab Id: $tabId")
                            removeRail(svTraysItem)
                            mixPanelEvent.sendMastheadEvent("Masthead Error", tabId, null, null)
                        }

                        override fun onAdOpened() {
                            SvLogger.logDebug("nativeads fetchDFPMastheadInBackground onAdOpened Tab Id: $tabId")
                            // Code to be executed when an ad opens an overlay that covers the screen.
                        }

                        override fun onAdClicked() {
                            SvLogger.logDebug("nativeads fetchDFPMastheadInBackground onAdClicked Tab Id: $tabId")
                            // Reads the shared mastheadTray field, not the callback's local model;
                            // the type is "video" only when that model's isVideoAd is true,
                            // otherwise "image", also when no model exists yet.
                            mixPanelEvent.sendMastheadEvent("Masthead CTR", tabId,mastheadTray?.title,if(mastheadTray?.isVideoAd == true) "video" else "image" )
                            // Code to be executed when the user clicks on an ad.
                        }

                        override fun onAdLoaded() {
                            SvLogger.logDebug(" nativeads fetchDFPMastheadInBackground onAdLoaded Tab Id: $tabId")
                            // Code to be executed when an ad finishes loading.
                        }

                        override fun onAdImpression() {
                            SvLogger.logDebug("nativeads fetchDFPMastheadInBackground onAdImpression Tab Id: $tabId")
                            mixPanelEvent.sendMastheadEvent("Masthead Impression", tabId, mastheadTray?.title,if(mastheadTray?.isVideoAd == true) "video" else "image" )
                            // Code to be executed when an impression is recorded for an ad.
                        }

                        override fun onAdClosed() {
                            SvLogger.logDebug("nativeads fetchDFPMastheadInBackground onAdClosed Tab Id: $tabId")
                            // Code to be executed when the user is about to return to the app after tapping on an ad.
                        }
                    })
                    .withNativeAdOptions(builder)
                    .build()
            // Targeting uses the tray's ad meta type and its parent asset's short title, with an
            // empty title when none is present.
            adLoader.loadAd(dfpAdUtil.buildBaseRequest(svTraysItem.adMeta?.type,svTraysItem.parentAsset?.shortTitle?:"").build())
        } else {
            SvLogger.logDebug("nativeads fetchDFPMastheadInBackground TABLET device ... remove rail")
            removeRail(svTraysItem)
        }
    }

}
