/*
 * Runs once in the background to decide whether to delete and re-fetch the Firebase messaging
 * token. The decision uses a JSON offer config, a new-user flag and a guest session counter, all
 * read from user preferences. When a refresh happens, the new token is sent to the default
 * CleverTap instance, the app subscribes to a topic, and a profile holding the token and the next
 * session count is pushed. The preferences are updated after a refresh, so later runs take a
 * different branch.
 */
package unnamed

import android.os.AsyncTask
import android.text.TextUtils
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.tv.v18.violc.VootApplication
import org.json.JSONObject
import java.io.IOException

/**
 * Class to handle firebase tokens
 */

class FirebaseTokenAsyncTask : AsyncTask<Boolean, Void, Boolean>() {
    /**
     * Read and written inside doInBackground; setAppProperties can swap it, but only before the
     * task executes.
     */
    private var appProperties: UserPreferences = VootApplication.getUserPreferences()

    /**
     * booleans[0] forces a refresh even for a known user. The result is always true, because every
     * failure is caught below.
     */
    override fun doInBackground(vararg booleans: Boolean?): Boolean {
        try {
            val subscriptionOfferCode = appProperties.getSubscriptionOfferCode().peekValue()
            // An unset counter starts at 0, so the first periodic check below matches, since 0 % n
            // == 0.
            var sessionCount: Int = appProperties.getGuestSessionCount().peekValue() ?: 0
            SvLogger.logInfo(TAG, "session count found : $sessionCount")

            // With an empty offer code nothing happens, and the session counter is not incremented
            // either.
            if (!TextUtils.isEmpty(subscriptionOfferCode)) {
                val jsonObject = JSONObject(subscriptionOfferCode)
                // The !! throws when the flag is unset; the outer catch absorbs it and this run
                // does nothing.
                val neweUser = appProperties.getNewUser().peekValue()!!
                // Setting the flag to true afterwards sends later unforced runs into the else
                // branch below.
                if (!neweUser || booleans[0]!!) {
                    refreshFirebaseToken(sessionCount)
                    appProperties.getNewUser().update(true)
                    appProperties.getGuestSessionCount().update(++sessionCount)
                } else {
                    // Periodic refresh runs only when "isDeleteOnce" is present and false; if it
                    // is absent or true, the counter stops advancing.
                    if (jsonObject.has("isDeleteOnce") && !jsonObject.optBoolean("isDeleteOnce")) {
                        val sessionToRefresh = jsonObject.getInt("sessionToRefresh")
                        // With sessionToRefresh 5, the counts 0, 5, 10… refresh, and every run
                        // still increments the counter.
                        if (sessionCount % sessionToRefresh == 0)
                            refreshFirebaseToken(sessionCount)
                        appProperties.getGuestSessionCount().update(++sessionCount)
                    }


                }
            }
        } catch (e: Exception) {
            // JSON parsing, a missing key, a token I/O error and a null CleverTap instance all end
            // here and are only printed.
            e.printStackTrace()
        }

        return true
    }


    /**
     * Any IOException propagates to doInBackground's catch, which skips the preference updates
     * that follow the call.
     */
    @Throws(IOException::class)
    private fun refreshFirebaseToken(sessionCount: Int) {
        // The old token is fetched only to log whether one existed.
        val oldToken = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM")
        SvLogger.logInfo(TAG, "old token present: " + (oldToken != null))
        // Deleting before getToken makes the next call issue a fresh token rather than return the
        // cached one.
        FirebaseInstanceId.getInstance().deleteToken("YOUR_FCM_SENDER_ID", "FCM")
        val newToken = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM")
        SvLogger.logInfo(TAG, "new token present: " + (newToken != null))
        // The !! throws if CleverTap has no default instance, and then the topic subscription and
        // profile push are skipped.
        val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(VootApplication.appContext)!!
        cleverTapDefaultInstance.pushFcmRegistrationId(newToken, true)
        val firebase = FirebaseMessaging.getInstance()
        firebase.subscribeToTopic("FE_CONFIG_CHANNEL")
        val eventActions = HashMap<String, Any>()
        eventActions["fcmtoken"] = newToken.toString()
        // The + 1 matches the value the caller stores right after this returns.
        eventActions["sessionCount"] = sessionCount + 1
        val cleverTapDefaultInstanceApi = CleverTapAPI.getDefaultInstance(VootApplication.appContext)!!
        cleverTapDefaultInstanceApi.pushProfile(eventActions)
    }


    /**
     * Plain accessors for the preferences object used by doInBackground.
     */
    fun getAppProperties(): UserPreferences {
        return appProperties
    }

    fun setAppProperties(appProperties: UserPreferences) {
        this.appProperties = appProperties
    }

    companion object {
        const val TAG = "SVFirebaseTokenAsync"
    }
}
