/*
 * Loads one banner ad per call into a new ad view and publishes the loaded view through LiveData
 * for observers to show. The constructor injects the ad helpers from the application component,
 * and fetchBannerAds reads them to resolve the ad unit and build the request. Each fetch attaches
 * a listener whose callbacks send a tracking event with the tray title, a "below the fold" label
 * and the size string. A failed load hands the tray to removeRail, and a successful one wraps the
 * requested view in an SVBannerAdModel and sets it on bannerAdLiveData.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.dagger.SVAppComponent
import com.tv.v18.violc.home.model.SVBannerAdModel
import com.tv.v18.violc.home.model.SVTraysItem
import java.lang.ref.WeakReference
import javax.inject.Inject

class BannerAdViewModel : SVBaseViewModel() {
    private lateinit var mPublisherAdView: AdManagerAdView

    @Inject()
    lateinit var dfpSVDFPAdUtil: DfpAdManager

    @Inject()
    lateinit var svDFPAdUtil: DfpAdManager
    var bannerAdLiveData =
        MutableLiveData<SVBannerAdModel>()

    init {
        // When appComponent() returns null, injection is skipped and the lateinit helpers stay
        // unset, so the first read of svDFPAdUtil in fetchBannerAds would throw.
        var component: SVAppComponent? = VootApplication.appComponent()
        if (null != component)
            component.inject(this)
    }

    /**
     * Returns the same MutableLiveData instance as bannerAdLiveData, so observing either one sees
     * the same values.
     */
    val bannerAds: MutableLiveData<SVBannerAdModel>
        get() = bannerAdLiveData

    fun fetchBannerAds(context: Context, adSize: AdSize, svTraysItem: SVTraysItem) {

        // Size label shared by every tracking event of this call, e.g. a 320 by 50 AdSize gives
        // "320 x 50".
        val size = "" + adSize.getWidth() + " x " + adSize.getHeight()

        var adUnit = svDFPAdUtil.resolveDisplayAdUnit()
        SvLogger.logDebug("nativeads fetchBannerAds Ad Unit: $adUnit")

        // Each call creates a new view and overwrites the field. onAdLoaded publishes the view
        // that this call requested.
        mPublisherAdView = AdManagerAdView(WeakReference<Context>(context).get())
        mPublisherAdView.setAdSize(adSize)
        mPublisherAdView.setAdUnitId(adUnit)
        SvLogger.logDebug(
            "nativeads fetchBannerAds Ad request sent for " + svTraysItem.trayPosForMP +
                    " , reference = " + this
        )
        val requestedAdView = mPublisherAdView
        mPublisherAdView.loadAd(svDFPAdUtil.buildBasicRequest().build())
        mPublisherAdView.setAdListener(object : AdListener() {
            override fun onAdOpened() {
                SvLogger.logDebug(
                    "nativeads fetchBannerAds onAdOpened for " + svTraysItem
                        .trayPosForMP
                )
                // A click is reported as "clicked" with the last flag true, while the failure and
                // impression events below pass false.
                mixPanelEvent.sendBannerEvent(
                    "clicked", svTraysItem.title
                        ?: "", "below the fold", size, true
                )
            }

            override fun onAdFailedToLoad(errorCode: LoadAdError) {
                SvLogger.logDebug(
                    "nativeads fetchBannerAds onAdFailedToLoad for " + svTraysItem
                        .trayPosForMP + " , reference = " + this@BannerAdViewModel
                )
                mixPanelEvent.sendBannerEvent(
                    "fail", svTraysItem.title ?: "",
                    "below the fold", size, false
                )
                // On failure nothing is set on bannerAdLiveData, and the tray is passed to
                // removeRail instead.
                removeRail(svTraysItem)
            }

            override fun onAdLoaded() {
                SvLogger.logDebug(
                    ("nativeads fetchBannerAds onAdLoaded for " + svTraysItem.trayPosForMP
                            + " , reference = " + this@BannerAdViewModel)
                )
                mixPanelEvent.sendBannerEvent(
                    "impression", svTraysItem.title
                        ?: "", "below the fold", size, false
                )
                var svBannerAdModel = SVBannerAdModel()
                svBannerAdModel.mPublisherAdView = requestedAdView
                // setValue delivers to active observers at once and must run on the main thread.
                bannerAdLiveData.setValue(svBannerAdModel)
            }

            override fun onAdClicked() {
                SvLogger.logDebug("nativeads fetchBannerAds onAdClicked")
            }

            override fun onAdClosed() {
                SvLogger.logDebug("nativeads fetchBannerAds onAdClosed")
            }
        })
    }
}
