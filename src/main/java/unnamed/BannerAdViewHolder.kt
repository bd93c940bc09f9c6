/*
 * Shows an Ad Manager banner in a tray row. On bind, the holder gets a BannerAdViewModel that the
 * activity keeps under the tray's id, asks it to fetch a banner sized for phone or tablet, and
 * observes its bannerAds LiveData, moving each emitted ad view into sampleRl. The holder's own
 * fetchBannerAds builds and loads an AdManagerAdView, sends impression, click and failure events,
 * and posts the loaded view to adModels. On failure it publishes a remove event for the tray.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewHolder
import com.tv.v18.violc.common.rxbus.events.RXRemoveItemEvent
import com.tv.v18.violc.home.model.SVBannerAdModel
import com.tv.v18.violc.home.model.SVTraysItem
import javax.inject.Inject

/**
 * View holder for a banner ad tray: requests an Ad Manager banner for the tray
 * and shows it in the layout once it has loaded.
 */
class BannerAdViewHolder(binding: BannerRailBinding, owner: LifecycleOwner) : SVBaseViewHolder(binding) {
    private var binding: BannerRailBinding

    @Inject
    lateinit var dfpSVDFPAdUtil: DfpAdManager

    @Inject
    @get:JvmName("injectedContext") lateinit var context: Context
    private lateinit var mPublisherAdView: AdManagerAdView
    /**
     * Emits one SVBannerAdModel per successful load, each wrapping the ad view that fetchBannerAds
     * created.
     */
    var adModels: MutableLiveData<SVBannerAdModel> = MutableLiveData()
    private var lifecycleOwner: LifecycleOwner

    private var adFlag = false

    /**
     * Remembers the observer from the last bind so it can be detached when this recycled holder is
     * bound to another tray.
     */
    private var adObserver: Observer<SVBannerAdModel>? = null

    init {
        this.binding = binding
        // Injection runs here, before any bind, because chooseAdSize and onBindData read the
        // injected context.
        VootApplication.getAppComponent()?.inject(this)
        lifecycleOwner = owner
    }

    fun getBannerAdLiveData(): MutableLiveData<SVBannerAdModel> {
        return adModels
    }

    /**
     * Tablets get LEADERBOARD (728x90) and phones get BANNER (320x50), so the request matches the
     * screen class.
     */
    private fun chooseAdSize(): AdSize {
        return if (DeviceUtils.isTablet(context)) {
            AdSize.LEADERBOARD
        } else {
            AdSize.BANNER
        }
    }

    fun fetchBannerAds(context: Context, adSize: AdSize, svTraysItem: SVTraysItem) {
        val sizeWidth = adSize.width
        val sizeHeight = adSize.height
        // Gives the size label used in the analytics events, for example "320 x 50" for
        // AdSize.BANNER.
        val category = sizeWidth.toString() + " x " + sizeHeight
        val adUnitId: String = svDFPAdUtil.resolveDisplayAdUnit()
        // Each call creates a new ad view, and the listener below wraps that exact instance in the
        // model it posts.
        mPublisherAdView = AdManagerAdView(context)
        mPublisherAdView.adSize = adSize
        mPublisherAdView.adUnitId = adUnitId
        val builder = svDFPAdUtil.buildBasicRequest()
        SvLogger.logDebug("nativeads fetchBannerAds Ad request sent for " + svTraysItem.getTrayPosForMP().toString() + " , reference = " + this)
        val adRequest = builder.build()
        mPublisherAdView.loadAd(adRequest)
        val finalCategory = category
        mPublisherAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                SvLogger.logDebug("nativeads fetchBannerAds onAdLoaded for " + svTraysItem.getTrayPosForMP().toString() + " , reference = " + this@BannerAdViewHolder)
                // A null tray title is sent as an empty string, so the event always has a title
                // value.
                mixPanelEvent.trackBannerAdEvent("impression", if (svTraysItem.getTitle() == null) "" else svTraysItem.getTitle()!!, "below the fold", finalCategory, false)
                val bannerAdModel = SVBannerAdModel()
                bannerAdModel.mPublisherAdView = mPublisherAdView
                // setValue wakes any observer of adModels, which then places the wrapped ad view
                // into its container.
                adModels.setValue(bannerAdModel)
            }

            override fun onAdOpened() {
                SvLogger.logDebug("nativeads fetchBannerAds onAdOpened for " + svTraysItem.getTrayPosForMP().toString())
                mixPanelEvent.trackBannerAdEvent("clicked", if (svTraysItem.getTitle() == null) "" else svTraysItem.getTitle()!!, "below the fold", finalCategory, true)
            }

            override fun onAdClicked() {
                SvLogger.logDebug("nativeads fetchBannerAds onAdClicked")
            }

            override fun onAdClosed() {
                SvLogger.logDebug("nativeads fetchBannerAds onAdClosed")
            }

            override fun onAdFailedToLoad(errorCode: LoadAdError) {
                SvLogger.logDebug("nativeads fetchBannerAds onAdFailedToLoad for " + svTraysItem.getTrayPosForMP().toString() + " , reference = " + this@BannerAdViewHolder)
                mixPanelEvent.trackBannerAdEvent("fail", if (svTraysItem.getTitle() == null) "" else svTraysItem.getTitle()!!, "below the fold", finalCategory, false)
                // Publishing RXRemoveItemEvent with this tray lets subscribers drop the tray when
                // no ad could be loaded.
                rxBus.publish(RXRemoveItemEvent(svTraysItem))
            }
        }
    }

    override fun <T> onBindData(data: T) {
        val trayItem = data as SVTraysItem
        // Scoping the view model to the activity and keying it by tray id means rebinding the same
        // tray returns the same view model and its LiveData. A tray with no id gets null, so the
        // fetch and observe calls below do nothing.
        val bannerAdViewModel = trayItem.id?.let { ViewModelProviders.of(binding.root.context as AppCompatActivity).get(it, BannerAdViewModel::class.java) }
        // Detaches the previous observer from the view model still set on the binding, before it
        // is replaced, so ads for an earlier tray stop arriving here.
        adObserver?.let { binding.getViewModel()?.bannerAds?.removeObserver(it) }
        binding.setViewModel(bannerAdViewModel)
        binding.getViewModel()?.fetchBannerAds(context, chooseAdSize(), trayItem)
        val observer = object : Observer<SVBannerAdModel> {
            override fun onChanged(bannerAdModel: SVBannerAdModel) {
                // Clears the container first, so only one ad view is ever shown.
                binding.sampleRl.removeAllViews()
                val publisherAd = bannerAdModel.mPublisherAdView
                if (publisherAd != null) {
                    val publisherViewParent = publisherAd.parent
                    if (publisherViewParent != null) {
                        // Detach the ad view from its previous container before re-adding it
                        val publisherAdParent = publisherViewParent as ViewGroup
                        publisherAdParent.removeView(publisherAd)
                        // A view can have only one parent, and addView throws if the ad view is
                        // still attached elsewhere, for example after the same tray's view model
                        // emits into a different holder.
                        publisherAdParent.removeAllViews()
                    }
                }
                SvLogger.logDebugWithTag("nativeads", "nativeads fetchBannerAds display AD for " + trayItem.getTrayPosForMP().toString() + " reference = " + this@BannerAdViewHolder)
                binding.sampleRl.addView(bannerAdModel.mPublisherAdView)
            }
        }
        // Stored before observing so the next bind can remove exactly this observer.
        adObserver = observer
        binding.getViewModel()?.bannerAds?.observe(lifecycleOwner, observer)
    }
}
