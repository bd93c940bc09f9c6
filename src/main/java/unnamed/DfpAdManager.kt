// Google Ad Manager (DFP) ad units and ad requests of the app, with the loaded native ads it keeps for the mastheads and the hero carousel.
package unnamed

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.home.model.SVAssetItem
import javax.inject.Inject

/**
 * Injects itself at construction. If getAppComponent() returns null, the lateinit properties stay
 * unset, and the first request builder or subscriber check throws
 * UninitializedPropertyAccessException.
 */
class DfpAdManager {
    @Inject lateinit var sessionUtils: SessionUtils
    @Inject lateinit var appProperties: UserPreferences
    @Inject lateinit var context: Context
    @Inject lateinit var mixpanelUtil: SVMixpanelUtil
    @Inject lateinit var mixpanelTweakUtil: MixPanelTweakUtil

    /** Masthead ads by tab name. */
    @JvmField val nativeAds = HashMap<String, NativeAd?>()
    /** Carousel ads by asset id. */
    private val carouselAds = HashMap<String, NativeAd>()
    /**
     * A plain position holder that callers set and read through setAdIndex and getAdIndex. Nothing
     * here bounds or resets it.
     */
    private var adIndex = 0
    val adProvider = "DFP"

    init {
        VootApplication.getAppComponent()?.inject(this)
    }

    /**
     * Returns the live map itself, so a caller's puts and removes change nativeAds directly.
     */
    fun getNativeAds(): MutableMap<String, NativeAd?> = nativeAds

    fun getPublisherId(): String = PUBLISHER_ID
    /**
     * Only spaces are replaced. For example, tab "Top Picks" gives NETWORK +
     * "/Headliner_Top_Picks".
     */
    fun buildHeadlinerUnitForTab(tabId: String): String = "$NETWORK/Headliner_${tabId.replace(" ", "_")}"
    fun resolveDisplayAdUnit(): String = "$NETWORK/Display_Banner"
    fun getDigitalSponsorStripAppUnit(): String = "$NETWORK/Sponsor_Strip_App"
    fun getDigitalSponsorStripTabletUnit(): String = "$NETWORK/Sponsor_Strip_Tablet"
    fun getLargeNativeAdUnit(): String = "$NETWORK/Performance_Large"
    fun getMiniPerformanceNativeAdUnit(): String = "$NETWORK/Performance_Mini"
    fun getBlsNativeAdUnit(): String = "$NETWORK/BLS_Native"

    /** Ad server gender value: M, F or O. */
    fun toGenderTarget(gender: String?): String = when (gender?.lowercase()) {
        "male", "m" -> "M"
        "female", "f" -> "F"
        else -> "O"
    }

    /** True when the screen may show a masthead: subscribers get no ads. */
    fun isAdAllowedFor(fragment: SVBaseFragment): Boolean = !sessionUtils.isSubscriber()

    /** Request with the user targeting every ad carries (Mixpanel id as publisher-provided id, gender, age). */
    fun buildBasicRequest(): AdManagerAdRequest.Builder = AdManagerAdRequest.Builder()
        .setPublisherProvidedId(mixpanelUtil.getMixpanelDistinctID(context))
        .addCustomTargeting("Gender", toGenderTarget(appProperties.gender.peekValue()))
        .addCustomTargeting("Age", appProperties.prefAge.peekValue())

    /**
     * A null type is sent as an empty string. The type and show keys are added on top of the user
     * targeting from buildBasicRequest.
     */
    fun buildBaseRequest(type: String?, showName: String): AdManagerAdRequest.Builder =
        buildBasicRequest().addCustomTargeting("type", type ?: "").addCustomTargeting("show", showName)

    fun buildRequestWithSbu(type: String, showName: String, sbu: String): AdManagerAdRequest.Builder =
        buildBaseRequest(type, showName).addCustomTargeting("SBU", sbu)

    /**
     * The screen argument wins when it is non-null; otherwise homePage picks between "home" and an
     * empty string. For example, with asset null, homePage true and the other arguments null, the
     * request carries empty type, show, SBU, position and mediaId values and screen "home".
     */
    fun buildNativeAdRequest(asset: SVAssetItem?, homePage: Boolean, type: String?, screen: String?, position: String?): AdManagerAdRequest.Builder =
        buildRequestWithSbu(type ?: "", asset?.showName ?: "", asset?.SBU ?: "")
            .addCustomTargeting("screen", screen ?: if (homePage) "home" else "")
            .addCustomTargeting("position", position ?: "")
            .addCustomTargeting("mediaId", asset?.id ?: "")

    fun setAdIndex(index: Int) { adIndex = index }
    fun getAdIndex(): Int = adIndex

    /**
     * Carousel lookups are keyed by asset id. cacheAd replaces any ad already stored under the
     * same id, and resetAdCache drops every entry.
     */
    fun containsAd(assetId: String): Boolean = carouselAds.containsKey(assetId)
    fun getCachedAd(assetId: String): NativeAd? = carouselAds[assetId]
    fun cacheAd(assetId: String, ad: NativeAd) { carouselAds[assetId] = ad }
    fun resetAdCache() = carouselAds.clear()

    companion object {
        // Every ad unit path built above starts with this network prefix.
        private const val NETWORK = "/0000000000"
        private const val PUBLISHER_ID = "00000000"
    }
}

/**
 * Both aliases are other names that callers use for the same class.
 */
typealias SVDFPAdUtil = DfpAdManager
typealias DfpAdUtils = DfpAdManager
