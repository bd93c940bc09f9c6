package unnamed

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.optimusplaykitwrapper.model.OPAdError

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AnalyticsTracker {
    private val TAG = AnalyticsTracker::class.java.name
    private val analytics: FirebaseAnalytics = VootApplication.Companion.getFirebaseAnalytics()

    fun logAdError(opAdError: OPAdError?, isLive: Boolean = false) {
        // A null error logs nothing.
        opAdError?.let {
            val bundle = Bundle()
            // A missing error type is sent as an empty code rather than left out.
            bundle.putString("error_code", opAdError.error?.errorType?.name
                    ?: "")
            bundle.putString("error_desc", opAdError.error?.message)

            analytics.logEvent("AD_ERROR", bundle)
        }

    }

    fun setUserId2(userId: String) {
        // Both trackers receive the same id.
        VootApplication.Companion.getUserIdTracker().setUserId(userId)
        VootApplication.Companion.getFirebaseAnalytics().setUserId(userId)
    }


    fun trackAppsFlyer(mediaSource: String, compaignId: String) {
        val bundle = Bundle()
        bundle.putString("Media Source", mediaSource)
        bundle.putString("Campaign ID", compaignId)
        trackEvent("Appsflyer Tracking", bundle)
    }

    /**
     * Every helper here sends through this method, so each event key is also written to the debug
     * log.
     */
    fun trackEvent(eventKey: String, customData: Bundle) {
        SvLogger.logDebug(TAG, eventKey)
        analytics.logEvent(eventKey, customData)
    }

    fun logPlayerError(context: Context, error: String, svAssetItem: SVAssetItem?, videoUrl: String,
                       time: Long, loginType: String, errorCodeDefault: Int, sessionExists: Boolean,
                       userAccountId: String, distinctId: String) {
        val playerErrorBundle = Bundle()
        playerErrorBundle.putString("media id", svAssetItem?.id)
        playerErrorBundle.putString("title", svAssetItem?.fullTitle)
        playerErrorBundle.putString("media url", videoUrl)
        playerErrorBundle.putString("player version", "Versions.kalturaPlaykitVersion")
        playerErrorBundle.putString("isp", SVUtils.utils.getIspName(context))
        // Keeps at most the first 97 characters; a 150-character message is cut to 97, a shorter
        // one is sent whole.
        playerErrorBundle.putString("error desc", error.substring(0, Math.min(97, error.length)))
        playerErrorBundle.putInt("error code", errorCodeDefault)
        playerErrorBundle.putLong("duration", time)
        playerErrorBundle.putInt("logged_in", if (sessionExists) 1 else 0)
        playerErrorBundle.putString("login_type", loginType)
        // Signed-out users are identified by distinctId and signed-in users by userAccountId;
        // logged_in above follows the same flag.
        playerErrorBundle.putString("user_id", if (!sessionExists) distinctId else userAccountId)
        trackEvent("Player_Error", playerErrorBundle)
    }

    fun logSeekbarSeeked(mediaId: String, fromSeconds: Int, toSeconds: Int, percentFrom: Int, percentTo: Int) {
        // Any exception while building or sending is printed and swallowed, so callers never see
        // it.
        try {
            val params = Bundle().apply {
                putString("Media ID", mediaId)
                putInt("Seeked from", fromSeconds)
                putInt("Seeked to", toSeconds)
                putInt("Seeked from Percentage", percentFrom)
                putInt("Seeked to Percentage", percentTo)
            }
            trackEvent("Seekbar Seeked", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logMediaLoaded(item: SVAssetItem?) {
        val eventParams = Bundle()
        // A null item sends no "Loaded" event.
        item?.let { assetItem ->
            eventParams.putString("Media ID", assetItem.id)
            trackEvent("Loaded", eventParams)
        }

    }

    fun logVideoStart(mediaId: String, playbackId: String, duration: Int, playerAction: String, didFinish: Boolean,
                      seekFrom: Int, seekTo:Int, fromTime: Int, toTime: Int) {
        val params = Bundle().apply {
            putString("Media ID", mediaId)
            putString("Playback ID", playbackId)
            putInt("Duration", duration)
            putString("Action", playerAction)
            // Only "Seek" and "Finish", matched ignoring case, add extra fields; any other action
            // sends just the common fields and the timestamp.
            when {
                "Seek".equals(playerAction, true) -> {
                    putInt("From Time (sec)", fromTime)
                    putInt("To Time (sec)", toTime)
                }

                "Finish".equals(playerAction, true) -> {
                    putString("Did Finish", if (didFinish) "True" else "False")
                    putInt("Duration Watched (sec)", duration)
                    putInt("Percent Duration Watched", seekTo)
                }

            }
            // Locale.ENGLISH keeps the formatted digits and separators the same on every device
            // locale.
            putString("Timestamp",
                    SimpleDateFormat("yyyy-MM-dd:hh:mm:ss", Locale.ENGLISH)
                            .format(Date()))
        }
        trackEvent("Video Start", params)
    }


    fun logDownloadError(throwable: Throwable, mediaId: String?, showId: String?, context: Context?,
                         userAccountId: String, loginType: String) {
        val downloadIssueBundle = Bundle()
        downloadIssueBundle.putString("media id", mediaId)
        downloadIssueBundle.putString("showId", showId)
        downloadIssueBundle.putString("player version", "Versions.kalturaPlaykitVersion")
        downloadIssueBundle.putString("isp", SVUtils.utils.getIspName(context))
        downloadIssueBundle.putString("error desc", throwable.message)
        // Download errors always report code 809 and logged_in 1, whatever the session state.
        downloadIssueBundle.putInt("error code", 809)
        downloadIssueBundle.putInt("logged_in", 1)
        downloadIssueBundle.putString("login_type", loginType)
        downloadIssueBundle.putString("user_id", userAccountId)
        trackEvent("DOWNLOADS ERROR", downloadIssueBundle)
    }

}
