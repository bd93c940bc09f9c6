/*
 * Sends named analytics events, each with one parameter in a fresh Bundle, through the
 * application's analytics instance, and sets one user property.
 */
package unnamed

import android.os.Bundle

import com.tv.v18.violc.VootApplication

class FrbEventLogger {

    fun logSubscribed(planValue: Double) {
        val bundle = Bundle()

        bundle.putDouble("plan_value", planValue)
        VootApplication.Companion.getAnalytics().logEvent("frb_subscribed", bundle)
    }

    fun logRegistered(registered: Boolean) {
        val bundle = Bundle()

        // The parameter key includes a question mark, so anything reading this event must match it
        // exactly.
        bundle.putBoolean("user_registration?", registered)
        VootApplication.Companion.getAnalytics().logEvent("frb_registered", bundle)
    }

    fun logLoginEvent(firstLogin: Boolean) {
        val bundle = Bundle()

        bundle.putBoolean("first_login", firstLogin)
        VootApplication.Companion.getAnalytics().logEvent("frb_login", bundle)
    }

    /**
     * Alias that logs the same frb_login event as logLoginEvent.
     */
    fun trackLogin(firstLogin: Boolean) = logLoginEvent(firstLogin)

    fun logSignUp(signedUp: Boolean) {
        val bundle = Bundle()

        bundle.putBoolean("sign_up", signedUp)
        VootApplication.Companion.getAnalytics().logEvent("frb_sign_up", bundle)
    }

    fun setLoginUserProperties(loggedAsGuest: Boolean) {
        // The flag is stored as the text "true" or "false".
        VootApplication.Companion.getAnalytics().setUserProperty("logged_as_guest", loggedAsGuest.toString())
    }

    fun logVideoStarted(assetMarketType: String, showName: String?) {
        val bundle = Bundle()

        bundle.putString("asset_type", assetMarketType)
        // A null show name is sent as the literal text NULL rather than dropping the parameter.
        bundle.putString("show_name", showName ?: "NULL")
        VootApplication.Companion.getAnalytics().logEvent("frb_video_started", bundle)
    }

}
