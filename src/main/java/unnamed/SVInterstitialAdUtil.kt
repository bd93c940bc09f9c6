/*
 * Loads native custom-template video ads through AdLoader and runs two RxJava interval timers.
 * Each timer ticks at most VootApplication.getAdCounter() times, runs on the io scheduler and
 * delivers on the main thread. On each tick, the refresh timer calls fetchAd while getAdCompler()
 * holds, and the purge timer calls doPurgeAd while isAdAvailableForPurge() holds; either timer
 * stops itself as soon as its condition fails. Every template ad response ends in
 * ensurePurgeTimer, so fetching drives purging. The two timer handles are shared mutable fields,
 * and a new timer starts only when its handle is null or disposed.
 */
package unnamed

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SVInterstitialAdUtil {

    var refreshTimer: Disposable? = null
    var purgeTimer: Disposable? = null


    private object NoOpCustomClickListener : NativeCustomTemplateAd.OnCustomClickListener {
        override fun onCustomClick(template: NativeCustomTemplateAd, assetName: String) {
            // Empty
        }
    }

    private object EmptyAdListener : AdListener()

    val tag = "SVInterstitialAdUtil"

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var svMixpanelUtil: SVMixpanelUtil

    @Inject
    lateinit var mixPanelEvent: SVMixpanelEvent

    @Inject
    lateinit var svdfpAdUtil: DfpAdManager

    @Inject
    lateinit var appProperties: UserPreferences

    val sampleTargetingKey = "sample_ar"

    init {

        // With a null app component nothing is injected, and any later read of the lateinit fields
        // throws UninitializedPropertyAccessException.
        VootApplication.getAppComponent()?.inject(this)
    }

    private fun stopPurgeTimer() {
        SvLogger.logDebugWithTag("intertest", "intertest stopPurgeAdsTimer @@@@@@@@")
        // Only a live timer is disposed and nulled; ensurePurgeTimer treats a disposed handle left
        // in place the same as null.
        if (purgeTimer != null && !(purgeTimer!!.isDisposed)) {
            purgeTimer!!.dispose()
            purgeTimer = null
        }
    }

    private fun stopRefreshTimer() {
        SvLogger.logDebugWithTag("intertest", "intertest stopRefreshTime #####")
        if (refreshTimer != null && !(refreshTimer!!.isDisposed)) {
            refreshTimer!!.dispose()
            refreshTimer = null
        }
    }

    /**
     * A live timer is left running, so its remaining tick count isn't reset; a new one starts only
     * when the handle is null or disposed.
     */
    private fun ensurePurgeTimer() {
        if (VootApplication.isAdAvailableForPurge()) {
            if (purgeTimer != null) {
                if (purgeTimer!!.isDisposed) {
                    startPurgeTimer()
                }
            } else {
                startPurgeTimer()
            }

        } else {
            stopPurgeTimer()
        }
    }

    private fun startPurgeTimer() {
        // Throws NullPointerException when no purge time is stored; the value is used as the
        // number of seconds between ticks.
        val advertisingId = appProperties.interstitialPurgeTime.peekValue()!!
        val interval: Long = advertisingId;//timer repeat interval
        SvLogger.logDebug("intertest startPurgeAdTimer refreshTimerCount = ${VootApplication.getAdCounter()} , purge interval = $interval")
        // Example: a purge time of 30 and an ad counter of 3 tick at 30, 60 and 90 seconds, then
        // complete; a counter of 0 completes with no tick.
        purgeTimer = Observable.interval(interval, TimeUnit.SECONDS)
                .take(VootApplication.getAdCounter().toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    SvLogger.logDebugWithTag(tag, "intertest startPurgeAdTimer ERROR")
                    purgeTimer!!.dispose()
                    purgeTimer = null
                }.doOnComplete {
                    SvLogger.logDebug("intertest startPurgeAdTimer COMPLETED")
                    purgeTimer!!.dispose()
                    purgeTimer = null
                }.subscribe {
                    // Availability is rechecked on every tick, so the timer stops early once
                    // nothing is left to purge.
                    if (VootApplication.isAdAvailableForPurge()) {
                        SvLogger.logDebug("intertest startPurgeAdTimer PURGE AD")
                        VootApplication.doPurgeAd()
                    } else {
                        SvLogger.logDebug("intertest startPurgeAdTimer STOP TIMER")
                        stopPurgeTimer()
                    }
                }
    }

    private fun startRefreshTimer() {
        // As with the purge time, a missing stored value throws NullPointerException, and the
        // value counts seconds.
        val advertisingId = appProperties.interstitialAdRefreshTime.peekValue()!!
        val interval: Long = advertisingId;
        SvLogger.logDebug("intertest startRefreshAdTimer refreshTimerCount = ${VootApplication.getAdCounter()} , interval = $interval")
        // Example: a refresh time of 60 and an ad counter of 2 fetch at 60 and 120 seconds, then
        // complete.
        refreshTimer = Observable.interval(interval, TimeUnit.SECONDS)
                .take(VootApplication.getAdCounter().toLong()) // loop with ad counts
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    SvLogger.logDebugWithTag(tag, "intertest startRefreshAdTimer Completed")
                    refreshTimer!!.dispose()
                    refreshTimer = null
                }.doOnComplete {
                    SvLogger.logDebugWithTag("intertest", "intertest startRefreshAdTimer Completed *******")
                    refreshTimer!!.dispose()
                    refreshTimer = null
                }.subscribe {
                    // Each tick fetches only while getAdCompler() still holds; otherwise the timer
                    // ends before its count runs out.
                    if (VootApplication.getAdCompler()) {
                        SvLogger.logDebug("intertest startRefreshAdTimer Fetch AD")
                        fetchAd()
                    } else {
                        SvLogger.logDebug("intertest startRefreshAdTimer STOP REFRESH TIMER")
                        stopRefreshTimer()
                    }
                }
    }

    /**
     * Stops the refresh timer when getAdCompler() is false; otherwise starts one unless a live
     * timer already exists, so repeated calls don't stack timers.
     */
    fun ensureRefreshTimer() {


        if (!VootApplication.getAdCompler()) {
            stopRefreshTimer()
        } else {
            if (refreshTimer != null) {
                if (refreshTimer!!.isDisposed) {
                    startRefreshTimer()
                }
            } else {
                startRefreshTimer()
            }
        }
    }

    fun fetchAd() {
        // Sends one request per call. The loader targets svdfpAdUtil's ad unit, accepts a custom
        // template ad, starts videos unmuted and ignores clicks and other ad events; the response
        // arrives later in the template callback.
        val adLoader = AdLoader.Builder((context), svdfpAdUtil.getBlsNativeAdUnit())
                .forCustomTemplateAd((svdfpAdUtil.getPublisherId()), { nativeCustomTemplateAd ->
                    if (nativeCustomTemplateAd != null) {
                        // customAdTemplate is replaced only by an ad whose video controller
                        // reports video content; otherwise the stored one stays.
                        val mediaContent = nativeCustomTemplateAd.videoController
                        if (mediaContent != null) {
                            if (mediaContent.hasVideoContent()) {

                                val holder = CustomTemplateAdHolder(nativeCustomTemplateAd)
                                VootApplication.customAdTemplate = holder
                                SvLogger.logError(tag, "AdResponse SUCCESS !!")
                            } else {
                                SvLogger.logDebugWithTag(tag, "AdResponse does not have video content !!")
                            }
                        }
                    }
                    // Runs after every template ad response, whether the ad was stored or not, so
                    // each response rechecks the purge timer.
                    ensurePurgeTimer()
                }, NoOpCustomClickListener)
                .withNativeAdOptions(NativeAdOptions.Builder()
                        .setVideoOptions(VideoOptions.Builder()
                                .setStartMuted(false)
                                .build())
                        .build())
                .withAdListener(EmptyAdListener)
                .build()

        // A 'Request' status event is tracked once per fetch, before the load starts.
        mixPanelEvent.trackAdStatus(context, "", "Request")
        adLoader.loadAd(createAdRequestBuilder().build())

    }

    fun loadInterstitialAd() = fetchAd()


    /**
     * Each request carries the Mixpanel distinct ID as the publisher-provided ID, plus targeting
     * for sample_ar, Gender (converted by toGenderTarget) and Age (sent as stored).
     */
    fun createAdRequestBuilder(): AdManagerAdRequest.Builder {
        val builder = AdManagerAdRequest.Builder()

        builder.setPublisherProvidedId(svMixpanelUtil.getMixpanelDistinctID(context))
        builder.addCustomTargeting(sampleTargetingKey, "skippablelinear")
        builder.addCustomTargeting("Gender", svdfpAdUtil.toGenderTarget(appProperties.genderProperty.peekValue()))
        builder.addCustomTargeting("Age", appProperties.ageProperty.peekValue())
        return builder
    }

    fun purgeAdsCache() {
        // If purgeAD throws, the error is logged and swallowed, and neither timer is stopped.
        try {
            VootApplication.purgeAD()
            stopRefreshTimer()
            stopPurgeTimer()
        } catch (e: Throwable) {
            SvLogger.logDebugWithTag(tag, "purgeAdsCache Exception = " + e.message)
        }
    }

}
