/*
 * Groups static network helpers in a companion object. They fill request query parameters from a
 * tray's parent asset and set up the network manager in production mode. They also detect
 * invalid-refresh-token errors, recording the error's context to Crashlytics before reporting it
 * to the caller.
 */
package com.tv.v18.violc.common

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kaltura.playkit.PlayKitManager
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.home.model.SVTraysItem
import unnamed.SessionUtils as SVSessionUtils
import unnamed.SVUtils
import unnamed.VideoPlayerUtils
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.type.VCApiModeType

class SVAPIUtil {
    companion object{
        /**
         * Fetched from the application when the companion object is first initialised, and shared
         * by every later call.
         */
        private val firebaseCrashlytics: FirebaseCrashlytics = VootApplication.getFirebaseCrashlytics()

        fun addQueryParams(
            queryMap: MutableMap<String, String>,
            trayResponse: SVTraysItem
        ) {
            val parentAsset = trayResponse.parentAsset
            // Nothing is added when the tray has no parent asset or no filters.
            if (parentAsset != null && trayResponse.filters != null) {
                for (filter in trayResponse.filters!!) {
                    // Only filters scoped to client and marked derived count; unknown keys are
                    // ignored. A known key copies the matching non-empty parent field and
                    // overwrites any existing entry. For example, key showId with parent showId
                    // 123 sets queryMap showId to 123, while an empty showId leaves the map
                    // unchanged.
                    if (filter != null && "client" == filter.scope && true == filter.derived) {
                        when (filter.key) {
                            "sbu" -> if (parentAsset.SBU != null && parentAsset.SBU!!.isNotEmpty()) queryMap["sbu"] =
                                parentAsset.SBU!!
                            "showId" -> if (parentAsset.showId != null && parentAsset.showId!!.isNotEmpty()) queryMap["showId"] =
                                parentAsset.showId!!
                            "seasonId" -> if (parentAsset.seasonId != null && parentAsset.seasonId!!.isNotEmpty()) queryMap["seasonId"] =
                                parentAsset.seasonId!!
                            "episode" -> if (parentAsset.episode != null && parentAsset.episode!!.isNotEmpty()) queryMap["episode"] =
                                parentAsset.episode!!
                        }
                    }
                }
            }
        }

        /**
         * The JvmName annotation stops this property's generated Java getter from clashing with
         * the getApiModeType function of the same name.
         */
        val apiModeType: VCApiModeType @JvmName("apiModeTypeValue") get() = getApiModeType()

        fun getApiModeType(): VCApiModeType {
            return VCApiModeType.PRODUCTION
        }

        fun initializeNetworkManager(context: Context) {
            VCNetworkManager.initialize(context, "streaming-mobile")
            // The cast throws ClassCastException unless the application context is a
            // VootApplication.
            VCNetworkManager.getInstance().populateRecommendationHook(context.applicationContext as VootApplication)
            VCNetworkManager.getInstance().apiConfigBuilder.setAppModeType(getApiModeType())
        }

        fun getBaseUrl(type: Int): String {
            // The type argument is ignored; the app.server system property wins, and the fixed
            // default is used only when that property is unset.
            return System.getProperty("app.server", "https://psapi.media-platform.example/partner/app/v1/")
        }

        // 1929 and 1899 are the API error codes for an invalid refresh token.
        fun isRefreshTokenNotValid(errorResponse: VCError?, sessionutils: SVSessionUtils, svMixpanelUtil: SVMixpanelUtil): Boolean {
            // A null error never counts as an invalid refresh token.
            if (errorResponse == null) return false
            return when (errorResponse.code) {
                1929, 1899 -> {
                    firebaseCrashlytics.log("REFRESH_TOKEN_EXPIRED_ERROR")
                    // These custom keys attach user, player version, network provider, error and
                    // login details to the crash report.
                    firebaseCrashlytics.setCustomKey("user_id", svMixpanelUtil.getMixpanelInstance(VootApplication.getContext()).distinctId)
                    firebaseCrashlytics.setCustomKey("player_version", PlayKitManager.VERSION_STRING)
                    firebaseCrashlytics.setCustomKey(
                        "ISP",
                        SVUtils.getServiceProviderName(VootApplication.getContext())
                    )
                    firebaseCrashlytics.setCustomKey(
                        "error_code",
                        errorResponse.code
                    )
                    firebaseCrashlytics.setCustomKey("error_desc", errorResponse.message)
                    firebaseCrashlytics.setCustomKey("loggedIn", sessionutils.needsTokenRefresh())
                    firebaseCrashlytics.setCustomKey(
                        "login_type",
                        VideoPlayerUtils.getLoginSource(sessionUtils = sessionutils)
                    )
                    // Logs a non-fatal exception carrying the server message, then returns true so
                    // the caller knows the refresh token was rejected.
                    firebaseCrashlytics.recordException(Throwable(errorResponse.message))

                    return true
                }
                else -> false
            }
        }
    }


}
