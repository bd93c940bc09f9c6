// AppsFlyer in-app events of login, registration and password change.
package unnamed

import android.content.Context
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import javax.inject.Inject

/**
 * Construction fills the six fields through the app component; with no component the lateinit
 * fields stay unset, and the first logEvent throws UninitializedPropertyAccessException when it
 * reads sessionUtils.
 */
class AppsFlyerUtils {
    @Inject
    lateinit var mixpanelEvent: SVMixpanelEvent

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var contentManager: ContentManager2

    @Inject
    lateinit var cleverTapApi: CleverTapAPI

    @Inject
    lateinit var cleverTapUtils: UserPropertiesTracker

    @Inject
    lateinit var sessionUtils: SessionUtils

    init {
        VootApplication.getAppComponent()?.inject(this)
    }

    /**
     * A null context falls back to the application context, and the customer-id key is added only
     * when the session has a uid, so with no uid the event is sent with an empty value map.
     */
    private fun logEvent(context: Context?, event: String) {
        val ctx = context ?: VootApplication.applicationContext()
        val values = HashMap<String, Any>()
        sessionUtils.uid?.let { values["af_customer_user_id"] = it }
        AppsFlyerLib.getInstance().logEvent(ctx, event, values)
    }

    /**
     * The default null context sends the event through the application context.
     */
    fun trackLogin(context: Context? = null) = logEvent(context, AFInAppEventType.LOGIN)

    fun trackRegistration(context: Context? = null) = logEvent(context, AFInAppEventType.COMPLETE_REGISTRATION)

    fun trackPasswordChanged(context: Context? = null) = logEvent(context, "af_password_changed")
}
