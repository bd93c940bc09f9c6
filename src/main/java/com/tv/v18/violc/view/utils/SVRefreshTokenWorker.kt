// WorkManager job scheduled by WorkScheduler: refreshes the session's access token through the identity route refresh-access-token.
package com.tv.v18.violc.view.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVRefreshTokenResponse
import com.tv.v18.violc.common.rxbus.RxBus
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.config.util.SVConfigHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.SessionUtils
import unnamed.UserPreferences

/**
 * Worker's doWork runs on a background thread that WorkManager supplies, which is why this job can
 * block on a latch while the network callback arrives.
 */
class SVRefreshTokenWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {
    @Inject lateinit var sessionUtils: SessionUtils
    @Inject lateinit var context: Context
    @Inject lateinit var appProperties: UserPreferences
    @Inject lateinit var configHelper: SVConfigHelper
    @Inject lateinit var mixpanelUtil: SVMixpanelUtil
    @Inject lateinit var rxBus: RxBus

    init {
        // Fills the lateinit fields during construction; if appComponent() returns null nothing is
        // set, and doWork's first read of configHelper throws
        // UninitializedPropertyAccessException.
        VootApplication.appComponent()?.inject(this)
    }

    override fun doWork(): Result {
        // With no identity URL in the config there is nothing to call, so the job asks WorkManager
        // to run it again later.
        val identityUrl = configHelper.identityUrl ?: return Result.retry()
        val done = CountDownLatch(1)
        // Retry is the default, so if neither callback runs before the latch times out, the work
        // is scheduled again.
        var result = Result.retry()
        val queryParams = hashMapOf("refreshAccessToken" to (appProperties.refreshToken.peekValue() ?: ""))
        val pathParams = hashMapOf("responseType" to "common")
        VCNetworkManager.getInstance().getOnBoardService(identityUrl).refreshToken(
            REQUEST_ID,
            SVRefreshTokenResponse::class.java,
            object : VCResponseCallback<SVRefreshTokenResponse> {
                override fun onResponse(apiId: Long, response: SVRefreshTokenResponse?) {
                    // Tokens are stored only when a body came back; a null response still counts
                    // as success below.
                    response?.let {
                        appProperties.prefAccessToken.update(it.accessToken)
                        appProperties.refreshToken.update(it.refreshToken)
                    }
                    result = Result.success()
                    done.countDown()
                }

                override fun onFailure(apiId: Long, vcError: VCError?) {
                    // Only an error that SVAPIUtil judges to be an invalid refresh token publishes
                    // the sign-out event and ends with failure, so WorkManager stops rerunning the
                    // job; any other error leaves the result at retry.
                    if (SVAPIUtil.isRefreshTokenNotValid(vcError, sessionUtils, mixpanelUtil)) {
                        rxBus.publish(RXEventSignOutPressed(true, vcError?.message))
                        result = Result.failure()
                    }
                    // Both callbacks count down, so await returns as soon as either one has run.
                    done.countDown()
                }
            },
            identityUrl,
            "refresh-access-token",
            queryParams,
            pathParams,
        )
        // Waits at most 60 seconds; await's timeout outcome is ignored, and the result is whatever
        // the callbacks had set by then.
        done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        return result
    }

    companion object {
        /**
         * Passed as the request id; the callbacks receive it back as apiId.
         */
        private const val REQUEST_ID = 304L
        private const val TIMEOUT_SECONDS = 60L
    }
}
