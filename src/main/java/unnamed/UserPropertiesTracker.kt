/*
 * Gathers user profile and device attributes into a name-to-value map for analytics, holding
 * either every attribute or only those named in a list. Dependencies are field-injected from the
 * application component during construction, and both builders read them. Install campaign and
 * source live in mutable fields that setInstallInfo writes and both builders read, so that call
 * has to come before a build for those values to be non-empty. Each value is read fresh whenever a
 * map is built, and nothing is cached between builds.
 */
package unnamed

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import javax.inject.Inject

class UserPropertiesTracker {

    @Inject
    lateinit var cleverTapAPI: CleverTapAPI

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var appProperties: UserPreferences

    @Inject
    lateinit var sesionUtils: SessionUtils

    @Inject
    lateinit var svMixpanelUtil: SVMixpanelUtil

    val crashlytics: FirebaseCrashlytics = VootApplication.getFirebaseCrashlytics()

    /**
     * These start empty until setInstallInfo runs; a null passed there is stored as is, and the
     * builders turn it into an empty string.
     */
    var installSource: String? = ""
    var installCampaign: String? = ""

    init {
        // Because of the safe call, a missing app component skips injection and leaves the
        // lateinit fields unset, so a later build would throw
        // UninitializedPropertyAccessException.
        VootApplication.getAppComponent()?.inject(this)
    }

    /**
     * Arguments come campaign first, then source; swapping them at a call site swaps the two map
     * values.
     */
    fun setInstallInfo(install_campaign: String?, install_source: String?) {
        this.installCampaign = install_campaign
        this.installSource = install_source
    }

    /**
     * Returns a new HashMap on each call; nullable reads fall back to an empty string because the
     * map's values are non-null Any.
     */
    fun buildAllProperties(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            this["Identity"] = appProperties.identity().peekValue() ?: ""
            // Casting the global context throws ClassCastException if it is not a VootApplication.
            this["Advertising ID"] = (VootApplication.getAppContext() as VootApplication).getAdvertisingID()
            this["Age"] = appProperties.age().peekValue() ?: ""
            // The build number is a fixed string and the version below is a fixed Int; both
            // builders repeat these literals, so they must change together.
            this["App build number"] = "4.2.2"
            this["Install campaign"] = installCampaign ?: ""
            this["Install source"] = installSource ?: ""
            this["App version"] = 860
            this["City"] = appProperties.city().peekValue() ?: ""
            this["Country"] = appProperties.country().peekValue() ?: ""
            this["Date of first App session"] = appProperties.dateOfFirstAppSession().peekValue() ?: ""
            this["Email"] = appProperties.email().peekValue() ?: ""
            // A null preference makes this cast throw, and the element type goes unchecked at
            // runtime because of generic erasure.
            this["Language Preferences"] = appProperties.languagePreferences().peekValue() as List<String>
            this["Login method"] = appProperties.loginMethod().peekValue() ?: ""
            this["Login status"] = if (sesionUtils.needsTokenRefresh()) "Logged-In" else "Logged-Out"
            this["Mobile data carrier"] = DeviceUtils.getNetworkOperatorName2()
            // A null network type is stored as 0.
            this["Mobile data network type"] = SVUtils.utils.getNetworkType(appContext) ?: 0
            // As with the language cast above, a null value makes this Boolean cast throw.
            this["Only download on WiFi enabled"] = appProperties.onlyDownloadOnWifi().peekValue() as Boolean
            this["Phone OS version"] = DeviceUtils.getSystemVersion()
            this["Phone manufacturer"] = DeviceUtils.getManufacturer()
            this["Phone model"] = DeviceUtils.getDeviceModel()
            this["Phone operating system"] = DeviceUtils.getSdkVersion()
            this["Platform"] = "Android"
            this["Region (State)"] = appProperties.regionState().peekValue() ?: ""
            // Reports whether the notification channel with the fixed ID "DefaultChannelID" is
            // enabled.
            this["Push opt-in status"] = DeviceUtils.isNotificationChannelEnabled(appContext, "DefaultChannelID")
            this["First Name"] = appProperties.firstName().peekValue() ?: ""
            this["Last Name"] = appProperties.lastName().peekValue() ?: ""
            this["DOB"] = appProperties.dob().peekValue() ?: ""
            // Joins the two phone parts with no separator, counting a missing part as empty: "12"
            // and "345" give "12345", and null with "345" gives "345".
            this["Phone"] = (appProperties.phone().peekValue() ?: "") + (appProperties.phone2().peekValue() ?: "")
        }
    }


    /**
     * Names without a matching branch, Identity and Phone among them, are skipped; a repeated name
     * rewrites its entry with a new read, and an empty list yields an empty map.
     */
    fun buildPropertiesFor(properties: List<String>): Map<String, Any> {
        return HashMap<String, Any>().apply {
            properties.forEach {
                // Matching is exact and case-sensitive, so "city" or "City " falls through without
                // adding anything.
                when (it) {
                    "Advertising ID" -> {this["Advertising ID"] = (VootApplication.getAppContext() as VootApplication).getAdvertisingID()}
                    "Age" -> {this["Age"] = appProperties.age().peekValue() ?: ""}
                    "App build number" -> {this["App build number"] = "4.2.2"}
                    "Install campaign" -> {this["Install campaign"] = installCampaign ?: ""}
                    "Install source" -> {this["Install source"] = installSource ?: ""}
                    "App version" -> {this["App version"] = 860}
                    "City" -> {this["City"] = appProperties.city().peekValue() ?: ""}
                    "Country" -> {this["Country"] = appProperties.country().peekValue() ?: ""}
                    "Date of first App session" -> {this["Date of first App session"] = appProperties.dateOfFirstAppSession().peekValue() ?: ""}
                    "Email" -> {this["Email"] = appProperties.email().peekValue() ?: ""}
                    "Language Preferences" -> {this["Language Preferences"] = appProperties.languagePreferences().peekValue() as List<String>}
                    "Login method" -> {this["Login method"] = appProperties.loginMethod().peekValue() ?: ""}
                    "Login status" -> {this["Login status"] = if (sesionUtils.needsTokenRefresh()) "Logged-In" else "Logged-Out"}
                    "Mobile data carrier" -> {this["Mobile data carrier"] = DeviceUtils.getNetworkOperatorName2()}
                    "Mobile data network type" -> {this["Mobile data network type"] = SVUtils.utils.getNetworkType(appContext) ?: 0}
                    "Only download on WiFi enabled" -> {this["Only download on WiFi enabled"] = appProperties.onlyDownloadOnWifi().peekValue() as Boolean}
                    "Phone OS version" -> {this["Phone OS version"] = DeviceUtils.getSystemVersion()}
                    "Phone manufacturer" -> {this["Phone manufacturer"] = DeviceUtils.getManufacturer()}
                    "Phone model" -> {this["Phone model"] = DeviceUtils.getDeviceModel()}
                    "Phone operating system" -> {this["Phone operating system"] = DeviceUtils.getSdkVersion()}
                    "Platform" -> {this["Platform"] = "Android"}
                    "Region (State)" -> {this["Region (State)"] = appProperties.regionState().peekValue() ?: ""}
                    "Push opt-in status" -> {this["Push opt-in status"] = DeviceUtils.isNotificationChannelEnabled(appContext, "DefaultChannelID")}
                    "First Name" -> {this["First Name"] = appProperties.firstName().peekValue() ?: ""}
                    "Last Name" -> {this["Last Name"] = appProperties.lastName().peekValue() ?: ""}
                    "DOB" -> {this["DOB"] = appProperties.dob().peekValue() ?: ""}
                }
            }
        }
    }

    fun setLocationProviderClient(locationProviderClient: FusedLocationProviderClient) {
    }

}
