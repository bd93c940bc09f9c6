/*
 * Drives the splash screen's startup work and reports each outcome to the screen through LiveData
 * and rxBus events. Remote Config is fetched and copied into appProperties, and the JSON feature
 * strings are parsed into flags. That leads either to an app-update event or to the
 * platform-config request, which also sets up Kaltura fields and billing. Separately,
 * checkForMigration compares stored version codes, runs one-off upgrade steps and may start an
 * UpgradeWorker, whose status comes back through onStatusChanged. The purchase path goes from
 * handlePurchaseList through handlePurchase and order creation to the billing callbacks, each of
 * which ends the splash with RXEventFinishSplash.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.billing.iap.model.createOrder.response.TransactionResult
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.models.TweakData
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.rxbus.events.RXEventConfigFailed
import com.tv.v18.violc.common.rxbus.events.RXEventConfigReady
import com.tv.v18.violc.common.rxbus.events.RXEventEntitlementCheckDone
import com.tv.v18.violc.common.rxbus.events.RXEventFinishSplash
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventImmediateAppUpdate
import com.tv.v18.violc.common.rxbus.events.RXEventMenuFailed
import com.tv.v18.violc.common.rxbus.events.RXEventMenuReady
import com.tv.v18.violc.common.rxbus.events.RXEventMigrationFailed
import com.tv.v18.violc.common.rxbus.events.RXEventMigrationStarted
import com.tv.v18.violc.common.rxbus.events.RXEventMigrationSuccess
import com.tv.v18.violc.common.rxbus.events.RXEventOptionalAppUpdate
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.config.model.SVPlatformModel
import com.tv.v18.violc.home.model.SVMainMenu
import com.tv.v18.violc.onboarding.model.SVKalturaKsRefreshRequestModel
import com.tv.v18.violc.onboarding.model.SVKalturaUserModel
import com.tv.v18.violc.setting.model.SVGetProfileResponseModel
import com.tv.v18.violc.upgrader.UpgradeListener
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import java.util.HashMap
import org.json.JSONObject
import unnamed.SvLogger as Util
import com.bumptech.glide.Glide as GlideApp

/**
 * Implements UpgradeListener so that the UpgradeWorker started in checkForMigration can report its
 * progress back to onStatusChanged. The purchase and entitlement helpers it calls (createOrder,
 * checkEntitlement, savePurchase, setBillingPlatform) come from BaseViewModel.
 */
class SplashViewModel : BaseViewModel(), UpgradeListener {
    /**
     * Receives the platform config response, including null, through postValue from the network
     * callback, so observers get it on the main thread.
     */
    val platformLiveData = MutableLiveData<SVPlatformModel?>()
    /**
     * Receives the main-menu response, including null, in the same way and right after
     * RXEventMenuReady is published.
     */
    val mainMenuLiveData = MutableLiveData<SVMainMenu?>()
    private var attemptCount = 0
    private lateinit var fireBaseRemoteConfig: FirebaseRemoteConfig
    /**
     * Is posted only from the Remote Config failure listener: true when the fallback
     * platform-config fetch is started, false when it is not.
     */
    val fetchFailedLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the last list passed to onSubscriptionPlansLoaded, which may be null.
     */
    var subscriptionPlans: List<SubscriptionPlan>?=null


    /**
     * The token is written by handlePurchaseList when it sees an accepted purchase, and reset to
     * an empty string by onTransactionResultReceived after the order completes.
     */
    private fun storePurchaseToken(purchaseToken: String?) {
        appProperties.purchaseToken().update(purchaseToken)
    }

    /**
     * Runs only after update_users has been parsed, and chooses between an update prompt and the
     * normal config path.
     */
    private fun routeAppUpdate() {
        // On API 19 and below no update event is ever published, so the splash always goes on to
        // the platform config.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // 2 = immediate update, 1 = optional update
            (if (appProperties.appUpdateLevel()?.peekValue() == 2) {
                // The platform config is not fetched on this branch or the optional branch below,
                // so the update events are the only thing that moves the splash forward.
                publishImmediateUpdate()
            } else if (appProperties.appUpdateLevel()?.peekValue() == 1) {
                publishOptionalUpdate()
            } else {
                // Any other level, including a null level, falls through to the normal startup
                // path.
                fetchPlatformConfig()
            })
        } else {
            fetchPlatformConfig()
        }
    }

    private fun publishImmediateUpdate() {
        rxBus.publish(RXEventImmediateAppUpdate())
    }

    private fun publishOptionalUpdate() {
        rxBus.publish(RXEventOptionalAppUpdate())
    }

    /**
     * Takes a JSON object with traysBlackList and traysWhiteList arrays whose entries have a type
     * and, for some types, a subType. Blacklisted entries set their ad flag to false and
     * whitelisted entries set it to true. The whitelist runs second, so an entry in both lists
     * ends up enabled.
     */
    private fun applyTrayLists(premiumAdsConfig: String) {
        try {
            val mainObject = JSONObject(premiumAdsConfig)
            // If either array is missing, getJSONArray throws before any flag changes and the
            // catch below leaves every flag as it was.
            val traysBlackList = mainObject.getJSONArray("traysBlackList")
            val traysWhiteList = mainObject.getJSONArray("traysWhiteList")

            for (i in 0 until traysBlackList.length()) {
                val trayObject: JSONObject = traysBlackList.getJSONObject(i)
                if ("performance" == trayObject.getString("type")) {
                    // trayObject["subType"] calls JSONObject.get, which throws when the key is
                    // absent. A performance or banner entry without subType therefore ends the
                    // whole method, and only the flags updated before it are kept.
                    if ("large" == trayObject["subType"]) {
                        appProperties.largePerformanceAdEnabled().update(false)
                    } else if ("mini" == trayObject["subType"]) {
                        appProperties.miniPerformanceAdEnabled().update(false)
                    }
                } else if ("videomasthead" == trayObject.getString("type")) {
                    appProperties.videoMastheadAdEnabled()?.update(false)
                } else if ("sponsor" == trayObject.getString("type")) {
                    appProperties.sponsorAdEnabled()?.update(false)
                } else if ("banner" == trayObject.getString("type")) {
                    // Only the adaptive subtype of banner is handled, and the whitelist loop has
                    // no banner branch, so this method can switch the adaptive banner off but
                    // never back on.
                    if ("adaptive" == trayObject["subType"]) {
                        appProperties.adaptiveBannerAdEnabled()?.update(false)
                    }
                }
            }
            for (i in 0 until traysWhiteList.length()) {
                val trayObject: JSONObject = traysWhiteList.getJSONObject(i)
                if ("performance" == trayObject.getString("type")) {
                    if ("large" == trayObject["subType"]) {
                        appProperties.largePerformanceAdEnabled().update(true)
                    } else if ("mini" == trayObject["subType"]) {
                        appProperties.miniPerformanceAdEnabled().update(true)
                    }
                } else if ("videomasthead" == trayObject.getString("type")) {
                    appProperties.videoMastheadAdEnabled()?.update(true)
                } else if ("sponsor" == trayObject.getString("type")) {
                    appProperties.sponsorAdEnabled()?.update(true)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the INTERSTITIAL_AD_CONFIG string that fetchRemoteConfig stored just before calling
     * this, and splits it into separate interstitial settings. Nothing happens for an empty or
     * null string.
     */
    private fun applyAdConfig() {
        val config = appProperties.interstitialAdConfig()?.peekValue()
        if (!TextUtils.isEmpty(config)) {
            try {
                val json = JSONObject(config)
                // enableInterstitialAds uses optBoolean, so a missing key turns interstitials off
                // (false) instead of throwing.
                appProperties.interstitialAdsEnabled()?.update(
                    json.optBoolean(
                        "enableInterstitialAds", false))
                // The remaining keys use getInt and getLong, which throw when a key is missing.
                // Settings written before the failing key keep their new values and the later ones
                // keep their old values, for example a missing InterstitialAdRefreshTimer leaves
                // the frequency cap, queue size and expiry timer unchanged.
                appProperties.interstitialMaxAdCount()?.update(json.getInt("MaxAdCount"))
                appProperties.interstitialAdCloseTimer()?.update(
                    json.getLong("InterstitialAdCloseTimer"))
                appProperties.interstitialAdRefreshTimer()?.update(
                    json.getLong("InterstitialAdRefreshTimer"))
                appProperties.interstitialAdFrequencyCap()?.update(
                    json.getInt("InterstitialAdFrequencyCap"))
                appProperties.interstitialAdQueueSize()?.update(
                    json.getInt("InterstitialAdQueueSize"))
                appProperties.adExpiryTimer()?.update(json.getLong("AdExpiryTimer"))
            } catch (e: Throwable) {
                Util.logError(
                    tag, "Could not parse malformed AdConfig JSON:: $config")
            }
        }
    }

    /**
     * Expects a JSON object with string fields iv and key. Both are stored only after both have
     * been read, so a missing field leaves both stored values unchanged.
     */
    private fun applyKsmKeys(ksm:String){
        try {
            val main = JSONObject(ksm)
            val iv = main.getString("iv")
            val key = main.getString("key")
            Util.logDebugWithTag("KSM", "iv and key received")
            appProperties.ksmIv().update(iv)
            appProperties.ksmKey().update(key)
        }catch (e : Exception){
            Util.logDebug(e.toString())
        }
    }

    /**
     * Reads the ksm object from the FEATURES_CONTROL JSON. Its "disable" boolean goes to
     * ksmDisabled and its versionWiseDisable array goes to ksmDisabledVersions.
     */
    private fun applyFeatureControl(feature:String){
        try {
            val jsonObject = JSONObject(feature)
            val ksm = jsonObject.getJSONObject("ksm")
            val isEnabled = ksm.getBoolean("disable")
            // Parsing into a raw List makes Gson choose the element types itself, and JSON numbers
            // come back as Double, so [5, 6] is stored as [5.0, 6.0].
            val keys = Gson().fromJson(ksm.get("versionWiseDisable").toString(), List::class.java)
            Util.logDebugWithTag("FEATURE_CONTROL", "is enabled $isEnabled key $keys")
            appProperties.ksmDisabled().update(isEnabled)
            appProperties.ksmDisabledVersions().update(keys)
        }catch (e : Exception){
            Util.logDebug(e.toString())

        }
    }

    /**
     * Uses the same FEATURES_CONTROL string as applyFeatureControl but reads its
     * disableMastheadAds object: minimumSupportVersion as a string and views as a list. A missing
     * section is only logged and does not affect the other two feature parsers.
     */
    private fun applyMastheadControl(feature:String){
        try {
            val jsonObject = JSONObject(feature)
            val ksm = jsonObject.getJSONObject("disableMastheadAds")
            val mastheadVersion = ksm.getString("minimumSupportVersion")
            val views = Gson().fromJson(ksm.get("views").toString(), List::class.java)
            Util.logDebugWithTag("FEATURE_CONTROL ","MASTHEAD is disabled for key $mastheadVersion $views")
            appProperties.mastheadMinimumSupportVersion().update(mastheadVersion)
            appProperties.mastheadDisabledViews().update(views)
        }catch (e : Exception){
            Util.logDebug(e.toString())
        }
    }

    /**
     * Stores the redirectToPP boolean from the playableAssetRedirection object of
     * FEATURES_CONTROL. A missing object or key leaves the stored value unchanged.
     */
    private fun applyRedirectControl(feature:String){
        try {
            val jsonObject = JSONObject(feature)
            val redirect = jsonObject.getJSONObject("playableAssetRedirection")
            val redirectToPip = redirect.getBoolean("redirectToPP")
            Util.logDebugWithTag("FEATURE_CONTROL","Redirect to PP $redirectToPip ")
            appProperties.redirectToPlayablePage().update(redirectToPip)
        }catch (e : Exception){
            Util.logDebug(e.toString())
        }
    }

    /**
     * Takes the ABTEST_WINNER_DATA string as a JSON array of TweakData. An empty string makes Gson
     * return null, so no tweaks are set. This parse has no try/catch of its own, so a parse
     * exception goes back to the Remote Config callback.
     */
    private fun applyMixpanelTweaks(experimentTweaks: String?) {
        experimentTweaks?.let {
            val tweakData = Gson().fromJson<List<TweakData>>(it, object :
                TypeToken<List<TweakData>>() {}.type)
            if (!tweakData.isNullOrEmpty()) {
                mixPanelTweakUtil.setTweaks(tweakData)
            }
        }
    }

    /**
     * Is called from checkForMigration only when the stored upgrade version is exactly 361.
     */
    private fun showMixpanelDefaults() {
        svMixpanelUtil.removeSuperProperty(propertyName = "Show Name")
        svMixpanelUtil.removeSuperProperty(propertyName = "subScreenSource")
    }

    /**
     * Each billing callback below ends by publishing RXEventFinishSplash, so the splash screen
     * closes whichever way billing ends.
     */
    override fun onBillingError(errorCode: String, errorMessage: String) {
        super.onBillingError(errorCode, errorMessage)
        rxBus.publish(RXEventFinishSplash())
        Util.logDebug("event = finish")
    }

    override fun handleRetryableError(id: String,
        message: String,
        reason: Int) {
        // RXEventHandleVootSelect is published before RXEventFinishSplash, so subscribers handle
        // it while the splash is still open.
        super.handleRetryableError(id, message, reason)
        rxBus.publish(RXEventHandleVootSelect())
        rxBus.publish(RXEventFinishSplash())
    }

    /**
     * The events go out in this order: the entitlement result (null when subscriptionInfo is
     * null), then RXEventHandleVootSelect, then RXEventFinishSplash.
     */
    override fun onEntitlementChecked(subscriptionInfo: SubscriptionInfo?) {
        super.onEntitlementChecked(subscriptionInfo)
        rxBus.publish(RXEventEntitlementCheckDone(subscriptionInfo?.getEntitlement()))
        rxBus.publish(RXEventHandleVootSelect())
        rxBus.publish(RXEventFinishSplash())
    }

    /**
     * Compares the stored upgradeVersion with the stored currentVersionCode and runs one-off steps
     * for installs that come from older version codes. A stored upgradeVersion of -1 is left out
     * of the first two steps and of the AppsFlyer step below. After the checks, both stored values
     * are set to 860.
     */
    fun checkForMigration() {
        appProperties.upgradeVersion().peekValue()?.let { upgradeVersion ->
            if (upgradeVersion <= 414 && upgradeVersion != -1) {
                // Runs only when the stored upgrade version is 414 or lower: the login state
                // becomes "Logged-in" when a token refresh is needed and "Unknown" otherwise.
                if (sessionutils.needsTokenRefresh()) {
                    appProperties.userLoginState().update("Logged-in")
                } else {
                    appProperties.userLoginState().update("Unknown")
                }
            }
        }

        appProperties.upgradeVersion().peekValue()?.let { upgradeVersion ->
            if (upgradeVersion <= 395 && upgradeVersion != -1) {
                mixPanelEvent.sendMigrationEvent()
            }
        }

        Util.logDebug("upgrade checkForMigration START")
        // The !! reads here and below throw a NullPointerException when a stored value is null, so
        // both stored values must be set before this runs.
        val flag_old = appProperties.currentVersionCode()?.peekValue()!!
        val upgradeFlag = appProperties.upgradeVersion()?.peekValue()!!


        // Reads the currentVersionCode stored before it is overwritten with 860 further down, so
        // the version-code checks here refer to the previous install. For example, a stored 340
        // (at most 344) together with a needed token refresh calls refreshKsToken.
        if (appProperties.currentVersionCode()?.peekValue()!! <= 344) {
            Util.logDebugWithTag(tag, "migration to be run for ks token deviceId issue on all V3 apps")
            if (sessionUtils.needsTokenRefresh()) {
                refreshKsToken()
            }
        }

        if (appProperties.upgradeVersion()?.peekValue()!! == 361) {
            showMixpanelDefaults()
        }

        if (sessionUtils.needsTokenRefresh()) {
            AnalyticsTracker
                .setUserId2(appProperties.userId()?.peekValue() ?: "")
        }

        // From this point currentVersionCode is 860, so the comparisons below check the fixed 860
        // against the upgradeFlag read earlier.
        appProperties.currentVersionCode()?.update(860)

        // For example, an upgradeFlag of 800 gives 860 > 800, so the upgrade counter goes back to
        // 0.
        if (appProperties.currentVersionCode()?.peekValue()!! > upgradeFlag) {
            appProperties.pendingVootSubEvent().getValue()
            appProperties.pendingVootVipUpdate().getValue()
            appProperties.pendingTypeUpgrade().getValue()
            appProperties.upgradeCounter().update(0)
        }

        if (upgradeFlag != -1){
            // Since currentVersionCode was just set to 860, the > 395 check always passes here, so
            // only upgradeFlag and needsTokenRefresh decide whether the AppsFlyer id is sent to
            // Mixpanel.
            if (appProperties.currentVersionCode()?.peekValue()!! > 395 && sessionUtils.needsTokenRefresh()){
                val properties = JSONObject()
                properties.put("appsFlyerIdAndroid", AppsFlyerLib.getInstance().getAppsFlyerUID(VootApplication
                        .getContext()))
                svMixpanelUtil.registerSuperProperties2(VootApplication.getContext(), properties)
                svMixpanelUtil.setMixpanelPeopleProperty(VootApplication.getContext(), properties)

            }
        }

        // Any upgradeFlag other than 860 marks this launch as not a same-version launch.
        if (upgradeFlag != appProperties.currentVersionCode()?.peekValue()) {
            appProperties.sameVersionLaunch().update(false)
        }
        // requiredVersion is 800. A stored 790 starts the UpgradeWorker, which later reports
        // through onStatusChanged. A stored 800 or more publishes RXEventMigrationSuccess at once.
        if (appProperties.upgradeVersion()?.peekValue()!! < requiredVersion){
            UpgradeWorker(this).start()
        }else{
            Util.logDebug("upgrade Not Required *****")
            rxBus.publish(RXEventMigrationSuccess())
        }

        // Written whichever branch ran above, so on the next launch the stored value of 860 takes
        // the not-required branch and the worker is not started again.
        appProperties.upgradeVersion().update(860)
        Util.logDebug("upgrade checkForMigration END")
    }
    /**
     * Copies the server date from the network manager into appProperties before the profile and
     * entitlement are requested again.
     */
    fun updateServerDate() {
        appProperties.serverDate()?.update(VCNetworkManager.getInstance().serverDate)
        refreshUserData()
    }

    /** After a purchase or a server-date change: the profile and the entitlement are fetched again. */
    private fun refreshUserData() {
        fetchUserProfile()
        checkEntitlement()
    }

    /**
     * initRemoteConfig must run first, because fireBaseRemoteConfig is lateinit and using it
     * before then throws UninitializedPropertyAccessException. A successful fetch copies the
     * values into appProperties, applies the parsers above and then sends startup either to
     * routeAppUpdate or to fetchPlatformConfig.
     */
    fun fetchRemoteConfig() {
        var cacheExpiration: Long

        // Comparing with != false counts null as true, so a missing stale or force-fetch flag also
        // forces a fresh fetch with an interval of 0.
        if (appProperties.remoteConfigStale()?.peekValue() != false || appProperties.remoteConfigForceFetch()?.peekValue() != false) {
            cacheExpiration = 0
            Util.logDebug("remote config stale")
        } else {
            // A minimum fetch interval of 129600 seconds (36 hours), so cached values younger than
            // that are used without a network request.
            cacheExpiration = 129600
        }
        Util.logDebug("remote fetch call")
        fireBaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(object : OnCompleteListener<Void> {
            override fun onComplete(task: Task<Void>) {
                // Task completion listeners also run for failed fetches, so a failed fetch logs
                // here and then runs the failure listener below as well.
                if (task.isSuccessful) {
                    Util.logDebug("remote fetch sucess")
                    fireBaseRemoteConfig.activate()
                    appProperties.mobileDataToastEnabled()
                            .update(fireBaseRemoteConfig.getBoolean(getMobileDataToastKey(AppUtils.isDebugBuild())))
                    appProperties.ksRefreshInterval().update(fireBaseRemoteConfig.getLong("ksRefreshInterval").toInt())
                    appProperties.cwRefreshInterval().update(fireBaseRemoteConfig.getLong("cwRefreshInterval").toInt())
                    appProperties.recommendationUpdateInterval().update(fireBaseRemoteConfig.getLong("recommendationUpdateInterval").toInt())
                    appProperties.adPlayMediaFormat()
                            .update(fireBaseRemoteConfig.getString("IMA_Player_AdPlayMediaFormat"))
                    appProperties.performanceAdCtaMaxLength().update(fireBaseRemoteConfig.getLong("PERFORMANCE_AD_CTA_MAX_LENGTH").toInt())
                    appProperties.laAndroidKey()
                            .update(fireBaseRemoteConfig.getLong("KEY_LA_ANDROID_3"))
                    appProperties.laAndroidKeyFallback()
                            .update(fireBaseRemoteConfig.getLong("KEY_LA_ANDROID_3"))
                    appProperties.fbAdsConfig().update(fireBaseRemoteConfig.getString("FB_ADS_CONFIG"))
                    appProperties.subtitleSetting().update(fireBaseRemoteConfig.getString("SUBTITLE_SETTING"))
                    appProperties.performanceAdLongDesc().update(fireBaseRemoteConfig.getString("PERFORMANCE_AD_LONG_DESC"))
                    appProperties.qosConfig().update(
                            fireBaseRemoteConfig.getString("QOS_CONFIG"))
                    appProperties.maxCountForInAppMessages().update(
                            fireBaseRemoteConfig.getLong("maxCountForInAppMessages").toInt())
                    appProperties.kidsUpsellEnabled()
                            .update(fireBaseRemoteConfig.getBoolean("ENABLE_KIDS_UPSELL"))
                    appProperties.interstitialAdConfig().update(
                            fireBaseRemoteConfig.getString("INTERSTITIAL_AD_CONFIG"))
                    appProperties.firebaseTokenRefresh().update(fireBaseRemoteConfig.getString("FIREBASE_TOKEN_REFRESH"))
                    appProperties.instreamAdsConfig().update(fireBaseRemoteConfig.getString("INSTREAM_ADS_CONFIG"))
                    appProperties.askUserForReview().update(fireBaseRemoteConfig.getString("ASK_USER_FOR_REVIEW"))
                    appProperties.continueWatchingConfig().update(
                            fireBaseRemoteConfig.getString("CONTINUE_WATCHING_CONFIG"))
                    appProperties.qosConfig().update(
                            fireBaseRemoteConfig.getString("QOS_CONFIG"))
                    appProperties.mixpanelConfig().update(
                            fireBaseRemoteConfig.getString("MIXPANEL_CONFIG"))
                    Util.logDebug("mixpanelConfig:  " + appProperties.mixpanelConfig()?.peekValue())
                    // Must follow the INTERSTITIAL_AD_CONFIG update above, because applyAdConfig
                    // reads the value back from appProperties.
                    applyAdConfig()

                    appProperties.playerConfigV4().update(
                            fireBaseRemoteConfig.getString("PLAYER_CONFIG_V4"))
                    appProperties.downloadsConfig().update(
                        fireBaseRemoteConfig.getString("DOWNLOADS_CONFIG"))
                    Util.logDebug("playerV4Config:  " + appProperties.playerConfigV4()?.peekValue())
                    appProperties.playbackQualityConfig().update(fireBaseRemoteConfig.getString("PLAYBACK_QUALITY_CONFIG"))

                    appProperties.abTestWinnerData()?.update(fireBaseRemoteConfig.getString("ABTEST_WINNER_DATA"))
                    applyMixpanelTweaks(fireBaseRemoteConfig.getString("ABTEST_WINNER_DATA"))

                    appProperties.mastheadCacheEnabled().update(fireBaseRemoteConfig.getBoolean("MASTHEAD_CACHE_ENABLED"))

                    appProperties.playbackConfig().update(fireBaseRemoteConfig.getString("PLAYBACK_CONFIG"))

                    val premiumAdsConfig = fireBaseRemoteConfig.getString("PREMIUM_ADS_CONFIG")
                    applyTrayLists(premiumAdsConfig)
                    // Falls back to 30 when the configured interval is not positive
                    appProperties.clickstreamHeartbeatInterval()
                        .update(if (fireBaseRemoteConfig
                                .getLong("CLICKSTREAM_HEARTBEAT_INTERVAL")
                                .toInt() > 0)
                            fireBaseRemoteConfig.getLong(
                                "CLICKSTREAM_HEARTBEAT_INTERVAL")
                                .toInt()
                        else
                            30
                        )
                    // Startup goes on from here: with no update_users data the platform config is
                    // fetched directly. Otherwise the update level is computed from the data and
                    // routeAppUpdate decides.
                    if (TextUtils.isEmpty(fireBaseRemoteConfig.getString("update_users"))){
                        fetchPlatformConfig()
                    }else{
                        updateUtils.parseUpdateUsers(fireBaseRemoteConfig.getString("update_users"))
                        routeAppUpdate()
                    }

                    configHelper.setDownloadConfigData()
                    playbackConfigHelper?.updatePlaybackConfig()
                    playbackConfigHelper?.updatePlaybackQualityConfig()
                    // The stale and force flags are cleared only on a successful fetch, so the
                    // next launch uses the 129600-second interval. After a failure the flags stay
                    // as they were and the next launch fetches again with an interval of 0.
                    appProperties.remoteConfigStale().update(false)
                    appProperties.remoteConfigForceFetch().update(false)
                    appProperties.dvrLiveEdgeDifferential().update(fireBaseRemoteConfig.getLong("DVR_LIVE_EDGE_DIFFERENTIAL_CONFIG"))
                    appProperties.disableVootSelectInitiationScreen().update(fireBaseRemoteConfig.getBoolean("DISABLE_VOOT_SELECT_INITIATION_SCREEN"))
                    val ksmConfig = fireBaseRemoteConfig.getString("KSM_CONFIG")
                    // KSM_CONFIG must be a JSON object with iv and key strings. applyKsmKeys catches
                    // its own parse error, so the stored keys stay and the steps after it still run.
                    applyKsmKeys(ksmConfig)
                    val controller = fireBaseRemoteConfig.getString("FEATURES_CONTROL")
                    // The same FEATURES_CONTROL string is passed to three separate parsers, each
                    // of which reads its own section and catches its own errors.
                    applyFeatureControl(controller)
                    val featureController = fireBaseRemoteConfig.getString("FEATURES_CONTROL")
                    applyMastheadControl(featureController)
                    val redirectController = fireBaseRemoteConfig.getString("FEATURES_CONTROL")
                    applyRedirectControl(redirectController)
                } else {
                    Util.logDebug("remote fetch fail")
                }
            }
        }).addOnFailureListener(object : OnFailureListener {
            // With fetchConfigOnRemoteFailure set, startup goes on with the platform config
            // despite the failed fetch. Otherwise nothing more is requested, and only
            // fetchFailedLiveData tells the screen. The !! throws if that flag is null.
            override fun onFailure(e: Exception) {
                Util.logDebug("remote fetch fail 2")
                Util.logDebugWithTag(tag, android.util.Log.getStackTraceString(e))
                if (appProperties.fetchConfigOnRemoteFailure()?.peekValue()!!) {
                    fetchFailedLiveData.postValue(true)
                    fetchPlatformConfig()
                } else {
                    fetchFailedLiveData.postValue(false)
                }
            }
        })
    }

    /**
     * The response is stored in svContentManager, posted to platformLiveData and announced with
     * RXEventConfigReady, in that order, even when it is null. After that the clickstream
     * endpoint, the Kaltura session fields and billing are set up from it.
     */
    fun fetchPlatformConfig() {
        Util.logDebug("config API start time")
        VCNetworkManager.getInstance().getCommonService(
                SVAPIUtil.getBaseUrl(101)).getPlatformConfig(
                6,
                SVPlatformModel::class.java,
                object : VCResponseCallback<SVPlatformModel?> {
                    override fun onResponse(requestId: Long, response: SVPlatformModel?) {
                        svContentManager.setPlatformConfig(response)
                        platformLiveData.postValue(response)
                        rxBus.publish(RXEventConfigReady())
                        response?.configuration?.let { config ->
                            config.clickstream?.let { clickstreamConfig ->
                                if (clickstreamConfig.isEnabled){
                                // The endpoint is set only when clickstream is enabled, and a null
                                // endpoint is passed as an empty string.
                                VersionHelper.getInstance()?.setEndpoint(clickstreamConfig.endpoint.orEmpty())
                                }
                        }
                            // Each non-null INITOBJ stores the Kaltura platform, session and
                            // locale fields, then initialises BillingManager2 with fixed Android
                            // values and the SMS URL from configHelper.
                            config.INITOBJ?.let { initObj ->
                                appProperties.kalturaPlatform().update(initObj.platform)
                                appProperties.siteGuid().update(initObj.siteGuid)
                                appProperties.domainId().update(initObj.domainID)
                                appProperties.udid().update(initObj.udid)
                                appProperties.apiUser().update(initObj.apiUser)
                                appProperties.apiPass().update(initObj.apiPass)
                                appProperties.localeLanguage().update(initObj.locale?.localeLanguage)
                                appProperties.localeCountry().update(initObj.locale?.localeCountry)
                                appProperties.localeDevice().update(initObj.locale?.localeDevice)
                                appProperties.localeUserState().update(initObj.locale?.localeUserState)
                                val lb = BillingInitConfig()
                                lb.setPlatform("Android")
                                lb.setOs("Android")
                                lb.setAppName("voot")
                                lb.setDebugMode(false)
                                BillingManager2.getInstance().init(VootApplication.getContext() as Application,
                                    configHelper.getSmsUrl(),
                                    true,
                                    lb)
                            }
                        }
                        // Daily counters are reset only when a last-active date is stored and it
                        // differs, ignoring case, from the server date formatted by
                        // DurationFormatter. An empty stored date leaves them as they are.
                        if (appProperties.lastActiveDate()?.peekValue().isNullOrEmpty().not()) {
                            val formattedDate = DurationFormatter.formatDate(VCNetworkManager.getInstance().serverDate)
                            if (!appProperties.lastActiveDate()?.peekValue()
                                    .equals(formattedDate, true)) {
                                appProperties.lastActiveDate()?.update("")
                                appProperties.dailyCount()?.update(0)
                                appProperties.dailyData()?.update("")
                            }
                        }
                    }

                    // Publishes RXEventConfigFailed. Nothing is posted to platformLiveData on
                    // failure.
                    override fun onFailure(requestId: Long, error: VCError) {
                        Util.logDebug(tag + error.message)
                        rxBus.publish(RXEventConfigFailed())
                    }
                })
    }

    /**
     * On success the menu is stored, RXEventMenuReady is published and then the LiveData is
     * posted. On failure only RXEventMenuFailed is published.
     */
    fun fetchMainMenu() {
        VCNetworkManager.getInstance().getCommonService(
                SVAPIUtil.getBaseUrl(101))
                .getMainMenu(
                        5,
                        SVMainMenu::class.java,
                        object : VCResponseCallback<SVMainMenu?> {
                            override fun onResponse(requestId: Long, response: SVMainMenu?) {
                                svContentManager.setMainMenu(response)
                                rxBus.publish(RXEventMenuReady())
                                mainMenuLiveData.postValue(response)
                            }

                            override fun onFailure(requestId: Long, error: VCError?) {
                                Util.logError(tag, "onFailure")
                                rxBus.publish(RXEventMenuFailed())
                            }
                        }
                )
    }

    override fun onTransactionFailed(errorCode: Int) {
        super.onTransactionFailed(errorCode)
    }

    /**
     * Returns without a request when the app config has no auth path. Otherwise it asks the
     * onboarding service for the profile with the access token, the device id and fixed version,
     * platform and device headers.
     */
    fun fetchUserProfile() {
        val authPath = configHelper.appConfig?.paths?.auth
        if (TextUtils.isEmpty(authPath)) {
            return
        }
        val headerParamMap: MutableMap<String, String?> = HashMap()
        headerParamMap["accessToken"] = appProperties.accessToken().peekValue().toString()
        headerParamMap["apiVersion"] = "v2"
        headerParamMap["platform"] = "android"
        headerParamMap["device"] = "mobile"
        headerParamMap["deviceId"] = DeviceUtils.getAndroidId()

        VCNetworkManager.getInstance().getOnBoardService(configHelper.appConfig?.paths?.auth).getProfile(
                305,
                SVGetProfileResponseModel::class.java,
                object : VCResponseCallback<SVGetProfileResponseModel?> {
                    override fun onResponse(requestId: Long, response: SVGetProfileResponseModel?) {
                        // The kid-safe mode is saved inside the subtitle block, so it is skipped
                        // whenever the profile has no subtitle.
                        response?.data?.subTitle?.let { subtitle ->
                            Util.logDebugWithTag(tag, "getProfileData onSuccess: $subtitle")
                            appProperties.profileSubtitle().update(subtitle)
                            response.data.kidSafeMode?.let {
                                sessionutils.saveKidSafeMode(it)
                            }
                        }

                        if (response != null) {
                            // The terms must be accepted again when the user's accepted version is older than the configured one
                            val tncVersionUpdated = (if (!response.data.tncVersion.isNullOrEmpty())
                                response.data.tncVersion.toFloat()
                            else 0f) <
                                    (configHelper.appConfig?.tNc?.version?.toFloat() ?: 0f)
                            // Worked example: a profile version of "1.0" and a configured "1.1"
                            // give 1.0 < 1.1, so acceptance is required if needsAcceptance is
                            // true. An empty profile version always gives false here.
                            appProperties.tncAcceptanceRequired()?.update((!response.data.tncVersion.isNullOrEmpty() &&
                                    tncVersionUpdated) && configHelper.appConfig?.tNc?.needsAcceptance == true)
                        }
                    }

                    override fun onFailure(requestId: Long, error: VCError?) {
                        Util.logDebugWithTag(tag, "getProfileData onFailure")
                    }
                },
                headerParamMap
        )
    }
    /**
     * Every plan whose productCode matches the selected offer's productId, ignoring case, sets the
     * session plan and starts a Google Play order. Nothing happens when the list is null or empty
     * or when no offer is selected.
     */
    override fun onSubscriptionPlansLoaded(subscriptionPlans:List<SubscriptionPlan>?) {
        super.onSubscriptionPlansLoaded(subscriptionPlans)
        this.subscriptionPlans = subscriptionPlans
        subscriptionPlans?.let {
            if (it.size > 0 && selectedOffer != null) {
                for (plan in subscriptionPlans) {
                    if (plan.productCode.equals(selectedOffer!!.productId, ignoreCase = true)) {
                        sessionutils.setSubscriptionPlan(plan)
                        sessionutils.setProductCode(plan.productCode)
                        appProperties.purchaseInProgress().update(true)
                        setBillingPlatform("GPLAY")
                        createOrder(getBillingPlatform())
                    }
                }
            }
        }
    }
    /**
     * Closes the splash without changing any stored purchase state.
     */
    override fun onUnknownTransactionStatus() {
        super.onUnknownTransactionStatus()
        rxBus.publish(RXEventFinishSplash())
    }

    /**
     * Clears the pending purchase token, order id and subscription id and marks the purchase done.
     * Then updateServerDate requests the profile and the entitlement again, and
     * onEntitlementChecked later finishes the splash.
     */
    override fun onTransactionResultReceived(transactionResult: TransactionResult) {
        super.onTransactionResultReceived(transactionResult)
        appProperties.transactionCompleted().update(true)
        appProperties.purchaseInProgress().update(false)
        storePurchaseToken("")
        appProperties.purchaseOrderId().update("")
        appProperties.purchaseSubscriptionId().update("")
        updateServerDate()
    }

    /**
     * Must be called before fetchRemoteConfig. The settings and the defaults from
     * R.xml.remote_config_defaults are applied asynchronously, and this method does not wait for
     * either.
     */
    fun initRemoteConfig() {
        fireBaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = AppUtils.getRemoteConfigFetchInterval()
        }
        fireBaseRemoteConfig.setConfigSettingsAsync(configSettings)
        fireBaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * After the purchase is saved, a Google Play order is created only if both a subscription id
     * and an order id are stored. Otherwise only the entitlement is checked.
     */
    fun handlePurchase(purchase: PurchaseRecord) {
        mixPanelEvent.sendPurchaseNotificationEvent()
        savePurchase(purchase)
        if (!TextUtils.isEmpty(appProperties.purchaseSubscriptionId()
                        ?.peekValue()) && !TextUtils.isEmpty(
                        appProperties.purchaseOrderId()?.peekValue())) {
            appProperties.purchaseInProgress().update(true)
            setBillingPlatform("GPLAY")

            createOrder(getBillingPlatform())
            Util.logDebug("event = create purchase")
        } else {
            checkEntitlement()
        }
    }


    /**
     * Maps the UpgradeWorker status to rxBus events: started publishes RXEventMigrationStarted,
     * completed publishes RXEventMigrationSuccess and error publishes RXEventMigrationFailed.
     * Other status values are ignored.
     */
    override fun onStatusChanged(status: Int) {
        if (status == UpgradeListener.STATUS_STARTED) {
            Util.logDebug("upgrade onStatusChanged --- started")
            rxBus.publish(RXEventMigrationStarted())
        } else if (status == UpgradeListener.STATUS_COMPLETED) {
            Util.logDebug("upgrade onStatusChanged --- completed ")
            if (appProperties.currentVersionCode()
                            ?.peekValue() != appProperties.upgradeVersion()?.peekValue()) {
                appProperties.sameVersionLaunch()?.update(false)
            }

            UpgradeWorker(this).interrupt()
            // Completion and error both store 860, the same value checkForMigration writes, so the
            // worker is not started again on the next launch.
            appProperties.upgradeVersion().update(860)
            rxBus.publish(RXEventMigrationSuccess())
        } else if (status == UpgradeListener.STATUS_ERROR) {
            Util.logDebug("upgrade onStatusChanged ---  Error")
            if (appProperties.currentVersionCode()
                            ?.peekValue() != appProperties.upgradeVersion()?.peekValue()) {
                appProperties.sameVersionLaunch()?.update(false)
            }
            appProperties.upgradeVersion().update(860)
            rxBus.publish(RXEventMigrationFailed())
        }
    }

    /**
     * Posts the KS refresh request to the auth path's "refresh-ks" endpoint with the session's
     * auth headers. Returns without a request when no auth path is configured.
     */
    fun refreshKsToken() {
        val authPath = configHelper.appConfig?.paths?.auth
        if (TextUtils.isEmpty(authPath)) {
            return
        }
        VCNetworkManager.getInstance().getCommonService(configHelper.appConfig?.paths?.auth)
            .postRequest(
                11,
                SVKalturaUserModel::class.java,
                object : VCResponseCallback<SVKalturaUserModel> {
                    override fun onResponse(requestId: Long, response: SVKalturaUserModel?) {
                        Util.logDebugWithTag(tag, "onSuccess: $response")
                        // The ks, token id and token are passed as they are, so a null response
                        // passes three nulls to saveKalturaSession.
                        sessionutils.saveKalturaSession(response?.ks,
                                response?.kTokenId,
                                response?.kToken)

                    }

                    override fun onFailure(requestId: Long, error: VCError) {
                        Util.logDebugWithTag(tag, "onFailure: $error")
                        // Only errors that isRefreshTokenNotValid accepts sign the user out. Other
                        // failures are only logged.
                        if (SVAPIUtil.isRefreshTokenNotValid(error, sessionutils, svMixpanelUtil)) {
                            rxBus.publish(RXEventSignOutPressed(true, error.message))
                        }
                    }
                },
                configHelper.appConfig?.paths?.auth
                    ?: "",
                "refresh-ks",
                VCGenericRequestBody(sessionUtils.getKsRefreshRequest(),
                        object : TypeToken<SVKalturaKsRefreshRequestModel>() {}.type),
                sessionUtils.authHeaders, null
            )
    }

    /**
     * Fetches the image into Glide's caches without showing it. DiskCacheStrategy.ALL keeps both
     * the downloaded data and the decoded result, so a later load of the same URL can come from
     * disk.
     */
    fun loadImage(imageUrl:String?, context: Context){
        GlideApp.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()
    }
    /**
     * Debug builds read a separate Remote Config key, so the toast flag can be set for debug and
     * release builds on their own.
     */
    private fun getMobileDataToastKey(isEnableDebug: Boolean): String {
        return if (isEnableDebug) "enable_mobile_data_toast_debug" else "enable_mobile_data_toast"
    }

    /**
     * Declared below the methods but set up when the object is built, so it is ready before any
     * method runs.
     */
    private val tag = SplashViewModel::class.java.simpleName
    /**
     * checkForMigration starts the UpgradeWorker only when the stored upgrade version is lower
     * than this.
     */
    private val requiredVersion = 800

    fun handlePurchaseList(purchaseList: List<PurchaseItem>?) {
        if ((purchaseList?.size ?: 0) > 0) {
            val userKey = Base64.encodeToString(
                appProperties.userId()
                ?.peekValue()?.toByteArray(), Base64.NO_WRAP)
            if (purchaseList!!.get(0).accountIdentifiers?.obfuscatedAccountId.equals(userKey, true)) {
                val gson = GsonBuilder().create()
                val purchaseDetails: Any? = gson.fromJson(purchaseList.get(0).originalJson,
                        PurchaseRecord::class.java)
                // The is-check skips a null result, which Gson returns when originalJson is empty.
                if (purchaseDetails is PurchaseRecord) {
                    val purchase: PurchaseRecord = purchaseDetails
                    // A record with any purchaseState other than 0, or an account that does not
                    // match, publishes nothing from this method. The splash is finished here only
                    // when the list is null or empty.
                    if (purchase.purchaseState == 0) {
                        storePurchaseToken(purchase.purchaseToken)
                        handlePurchase(purchase)
                    }
                }
            }
        } else {
            rxBus.publish(RXEventFinishSplash())
        }
    }
}
