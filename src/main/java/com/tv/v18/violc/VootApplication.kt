// Application class written from its callers: builds the Dagger graph, Firebase and the network layer, answers the network layer's session hook, and holds app-wide flags.
package com.tv.v18.violc

import android.app.Application
import android.content.Context
import com.billing.iap.Consts
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quanoza.voot.network.IRecommendationService
import com.quanoza.voot.network.model.VCError
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.analytics.mixpanel.models.SVTraysViewedDataModel
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.config.util.SVConfigHelper
import com.tv.v18.violc.dagger.SVAppComponent
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONObject
import unnamed.AppModule2
import unnamed.BillingInitConfig
import unnamed.BillingManager2
import unnamed.ComponentModule
import androidx.work.Configuration
import androidx.work.WorkManager
import unnamed.DaggerAppComponent
import unnamed.DeviceUtils
import unnamed.SessionUtils
import unnamed.UserPreferences

/**
 * Both the process Application and the IRecommendationService the network layer calls back into
 * for tokens, URLs, logout and error reporting; the companion keeps process-wide state that lasts
 * until the process dies.
 */
class VootApplication : Application(), IRecommendationService {

    @Inject lateinit var connectivityManager: SVConnectivityManager
    @Inject lateinit var appProperties: UserPreferences
    @Inject lateinit var mixpanelEvent: SVMixpanelEvent
    @Inject lateinit var sessionUtils: SessionUtils
    @Inject lateinit var mixpanelUtil: SVMixpanelUtil
    @Inject lateinit var configHelper: SVConfigHelper
    @Inject lateinit var rxBus: RxBus

    /** Trays already reported as viewed, per tab. */
    val viewedTrays = HashMap<String, MutableList<SVTraysViewedDataModel>>()

    override fun onCreate() {
        super.onCreate()
        // app is set before anything else so that instance, appContext and the other companion
        // getters work for code that runs while the graph is built and injected.
        app = this
        // Firebase starts only when the build carries its google-services values.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseOptions.fromResource(this)?.let { FirebaseApp.initializeApp(this, it) }
        // The component is published before inject, because UserPreferences asks for it while it is built.
        component = DaggerAppComponent.builder().setAppModule(AppModule2(this)).setComponentModule(ComponentModule()).build()
        component?.inject(this)
        // Runs after injection: the network manager receives this object, whose
        // IRecommendationService methods read the injected configHelper and appProperties.
        SVAPIUtil.initializeNetworkManager(this)
        // WorkManager (token refresh, kids-mode and update workers): the manifest has no startup provider for it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, Configuration.Builder().build())
    }

    /**
     * Reads configHelper, so it only works after onCreate has injected; initBilling is the same
     * call under another name.
     */
    fun initBillingManager() {
        val settings = BillingInitConfig()
        settings.setPlatform("Android")
        settings.setOs("Android")
        settings.setAppName(Consts.VOOT)
        settings.setDebugMode(false)
        BillingManager2.getInstance().init(this, configHelper.getSmsUrl(), true, settings)
    }

    fun initBilling() = initBillingManager()

    fun getAdvertisingId(): String = DeviceUtils.advertisingId

    fun getAdvertisingID(): String = getAdvertisingId()

    /**
     * Keeps one entry per tray id and position in each tab's list. Example: tray "t1" at position
     * 2 on tab "Home" is added once however often it is reported, while "t1" at position 3 adds a
     * second entry.
     */
    fun sendTraysViewedEvent(data: SVTraysViewedDataModel, position: Int, tabName: String) {
        val trays = viewedTrays.getOrPut(tabName) { mutableListOf() }
        if (trays.none { it.id == data.id && it.position == position }) trays.add(data)
    }

    /**
     * Returns the configured playback-rights and channel URLs, dropping either when null, and an
     * empty list when there is no such config.
     */
    override fun getJioUrl(): List<String> =
        configHelper.getJioConfig()?.let { listOfNotNull(it.playbackrightsURL, it.channelURL) } ?: emptyList()

    /**
     * The token and user-type getters return "" when nothing is stored, never null.
     */
    override fun getCurrentAccessToken(): String = appProperties.prefAccessToken.peekValue() ?: ""

    override fun getRefreshToken(): String = appProperties.refreshToken.peekValue() ?: ""

    override fun getUserType(): String = appProperties.userType.peekValue() ?: ""

    /**
     * Only an explicit true publishes the sign-out event; false and null are ignored.
     */
    override fun doLogoutOnTokenExpiry(isLogout: Boolean?, comingFrom: String?) {
        if (isLogout == true) rxBus.publish(RXEventSignOutPressed(true, comingFrom))
    }

    /** Stores the tokens of a refresh-access-token response and returns the new access token. */
    override fun saveRefreshToken(responseBody: ResponseBody?): String? {
        // A null body returns null before any stored token changes. ResponseBody.string() consumes
        // the body, so it cannot be read again; text that is not JSON makes the JSONObject
        // constructor throw JSONException.
        val json = JSONObject(responseBody?.string() ?: return null)
        // optString yields "" for a missing key, and that "" still replaces the stored access
        // token and is returned.
        val accessToken = json.optString("accessToken")
        appProperties.prefAccessToken.update(accessToken)
        // The refresh token is replaced only when the response carries a non-empty one; otherwise
        // the old one is kept.
        json.optString("refreshToken").takeIf { it.isNotEmpty() }?.let { appProperties.refreshToken.update(it) }
        return accessToken
    }

    override fun sendFatalErrorEvent(error: VCError?) {
        // A null error, or one without a message, is recorded as a Throwable with a null message.
        crashlytics().recordException(Throwable(error?.message))
    }

    // The interceptor matches request URLs against these, so an unknown URL must not be "".
    override fun getAuthUrl(): String = urlOrNone(configHelper.appConfig?.paths?.auth)

    /**
     * Plain concatenation, so the identity URL must end with its own path separator; a null
     * identity URL yields NO_URL.
     */
    override fun getRefreshTokenUrl(): String = configHelper.identityUrl?.let { it + "refresh-access-token" } ?: NO_URL

    override fun getRecommendationUrl(): String = urlOrNone(configHelper.getUpNextUrl())

    companion object {
        private const val NO_URL = "about:blank"
        private lateinit var app: VootApplication
        private var adCounter = 1

        // Null until onCreate builds the graph, so every component getter below returns null
        // before that.
        var component: SVAppComponent? = null
        // JvmName keeps these property getters from clashing on the JVM with companion functions
        // of the same Java name, such as getInstance(), getAppContext() and getAppComponent().
        val instance: VootApplication @JvmName("instanceValue") get() = app
        val appContext: Context @JvmName("appContextValue") get() = app
        val appComponent: SVAppComponent? @JvmName("appComponentValue") get() = component

        @get:JvmName("deepLinkValue") @set:JvmName("deepLinkValue")
        var deepLink: String = ""
        /** The same pending link under the names the sign-in, password and sign-up steps read. */
        @get:JvmName("deepLinkUrlValue") @set:JvmName("deepLinkUrlValue")
        var deepLinkUrl: String? get() = deepLink; set(value) { deepLink = value ?: "" }
        // deepLinkUrl and localizedDeepLink have no storage of their own: both read and write
        // deepLink, and a null written through deepLinkUrl is stored as "".
        var localizedDeepLink: String get() = deepLink; set(value) { deepLink = value }
        /** The interstitial ad waiting to be shown; null once purged. */
        var customAdTemplate: Any? = null

        // These flags live only in memory, so they start as false again whenever the process
        // restarts.
        private var downloadSeriesOpen = false
        private var downloadsFlag = false
        private var tncDialogShown = false
        private var playbackInitiated = false
        private var playbackResumed = false
        private var playbackPaused = false
        private var playbackEnded = false
        private var appTerminating = false

        // Null and "" both map to NO_URL; any other string is returned unchanged.
        private fun urlOrNone(url: String?) = if (url.isNullOrEmpty()) NO_URL else url

        fun getInstance(): VootApplication = app
        fun application(): VootApplication = app
        fun applicationContext(): Context = app.applicationContext
        fun appContext(): Context = app
        fun getAppContext(): Context = app
        fun getContext(): Context = app
        fun getAppComponent(): SVAppComponent? = component
        @JvmStatic fun appComponent(): SVAppComponent? = component
        fun getApplicationComponent(): SVAppComponent? = component
        fun component(): SVAppComponent? = component
        // Throws UninitializedPropertyAccessException if called before onCreate has injected
        // appProperties.
        fun getUserPreferences(): UserPreferences = app.appProperties

        @JvmStatic fun crashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        fun getCrashlytics(): FirebaseCrashlytics = crashlytics()
        fun getFirebaseCrashlytics(): FirebaseCrashlytics = crashlytics()
        fun getUserIdTracker(): FirebaseCrashlytics = crashlytics()
        fun getFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(app)
        fun getAnalytics(): FirebaseAnalytics = getFirebaseAnalytics()

        fun getDeepLink(): String = deepLink
        fun setDeepLink(url: String) { deepLink = url }
        fun getDeepLinkUrl(): String? = deepLinkUrl
        fun setDeepLinkUrl(url: String) { deepLinkUrl = url }
        /** Kept for after sign-in, when the pending link is processed. */
        fun openUrl(url: String) { deepLinkUrl = url }
        /** Kept until the subscription flow ends (see TransactionSuccessFragment). */
        fun openDeepLink(url: String) { deepLink = url }

        fun getAdCounter(): Int = adCounter
        // The ad helpers all read customAdTemplate: available-for-purge and getAdCompler are exact
        // opposites, and purging sets it back to null.
        fun isAdAvailableForPurge(): Boolean = customAdTemplate != null
        fun doPurgeAd() { customAdTemplate = null }
        fun purgeAD() = doPurgeAd()
        /** True while no ad is held, so the refresh timer keeps fetching. */
        fun getAdCompler(): Boolean = customAdTemplate == null

        fun setLoggedIn(value: Boolean) = app.appProperties.loggedIn.update(value)
        fun setDownloadSeriesOpen(value: Boolean) { downloadSeriesOpen = value }
        fun isDownloadSeriesOpen(): Boolean = downloadSeriesOpen
        fun setDownloadsFlag(value: Boolean) { downloadsFlag = value }
        /** Download selection is blocked while a series download screen is open. */
        fun isSelectionBlocked(): Boolean = downloadSeriesOpen
        fun setTncDialogShown(value: Boolean) { tncDialogShown = value }
        fun isTncDialogShown(): Boolean = tncDialogShown
        // Only a stored true for showTncDialog counts as not accepted; false and an unset (null)
        // value both count as accepted.
        fun isTncAccepted(): Boolean = app.appProperties.showTncDialog.peekValue() != true
        fun setPlaybackInitiated(value: Boolean) { playbackInitiated = value }
        fun setPlaybackResumed(value: Boolean) { playbackResumed = value }
        fun setPlaybackPaused(value: Boolean) { playbackPaused = value }
        fun setPlaybackEnded(value: Boolean) { playbackEnded = value }
        fun isAppTerminating(): Boolean = appTerminating
    }

    /**
     * Android calls onTerminate only in emulated processes, so on devices the process is killed
     * without it and isAppTerminating normally stays false.
     */
    override fun onTerminate() {
        appTerminating = true
        super.onTerminate()
    }
}
