/*
 * Drives a reset-password screen: it keeps the new and confirmation passwords as LiveData, checks
 * that they match, sends the new password with the user id to the onboarding service and reports
 * results through uiModelLiveData. The service is built once in init from the configured identity
 * URL; without that URL it stays null and later save requests do nothing. Submit clicks start an
 * entitlement fetch whose result is forwarded as RxBus events, while back presses and invalid
 * refresh tokens become back and sign-out events.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelEvent
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventEntitlementCheckDone
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.onboarding.model.SVForgotPasswordResponseModel
import com.tv.v18.violc.onboarding.model.SVLoginUiModel
import com.tv.v18.violc.onboarding.model.SVSavePasswordRequestBody
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCOnBoardService
import androidx.lifecycle.MutableLiveData

class ResetPasswordViewModel2 : BaseViewModel() {
    var passwordLiveData = MutableLiveData<String>()
    var confirmPasswordLiveData = MutableLiveData<String>()
    var uiModelLiveData = MutableLiveData<SVLoginUiModel>()

    var onBoardService: VCOnBoardService? = null
    var oldPassword: String? = null

    init {
        // Without an identity URL the screen gets model code 26, and a non-fatal Crashlytics
        // report is recorded with error code 5050.
        configHelper.identityUrl?.let {
            onBoardService = VCNetworkManager.getInstance().getOnBoardService(it)
        } ?: run {
            onBoardService = null
            uiModelLiveData.value = SVLoginUiModel(26)
            firebaseCrashlytics.log("BASE URL NOT FOUND")
            firebaseCrashlytics.setCustomKey("error_code", 5050)
            firebaseCrashlytics.setCustomKey("error_desc", "config object null")
            firebaseCrashlytics.recordException(Throwable("config object null"))
        }
    }

    /**
     * Gson type token for the request body type, passed to VCGenericRequestBody together with the
     * body.
     */
    class SavePasswordTypeToken : TypeToken<SVSavePasswordRequestBody>()

    private fun savePassword() {
        onBoardService?.let { serviceClass ->
            val metaData = HashMap<String, String>()
            // The access token is added to the metadata only when one is stored.
            appProperties.accessTokenProperty.peekValue()?.apply {
                metaData["accessToken"] = toString()
            }
            serviceClass.setPassword(
                110,
                SVForgotPasswordResponseModel::class.java,
                object : VCResponseCallback<SVForgotPasswordResponseModel> {
                    override fun onResponse(
                        requestId: Long,
                        response: SVForgotPasswordResponseModel?
                    ) {

                        // Only a non-null response with isPosted() true counts as success; it
                        // clears the password-reset flag and posts model code 13, while any other
                        // response posts nothing.
                        if (response != null && response.isPosted() == true) {
                            SvLogger.logInfo("VCNetwork", "onSuccess: $response")

                            appProperties.passwordResetProperty.update(false)
                            uiModelLiveData.value = SVLoginUiModel(13)
                        }
                    }

                    override fun onFailure(requestId: Long, error: VCError) {
                        // An invalid refresh token publishes a sign-out event and returns early,
                        // skipping the error model and the analytics event.
                        if (SVAPIUtil.isRefreshTokenNotValid(
                                error,
                                sessionutils, svMixpanelUtil
                            )
                        ) {
                            rxBus.publish(
                                RXEventSignOutPressed(
                                    true,
                                    error.message
                                )
                            )
                            return
                        }
                        // Posts the same code 12 as a password mismatch and sends a Mixpanel error
                        // event, using an empty user id when none is stored.
                        uiModelLiveData.value = SVLoginUiModel(12)
                        mixPanelEvent.sendErrorEvent(
                            error.code.toString(),
                            error.message,
                            appProperties.userIdProperty.peekValue() as String? ?: "",
                            ""
                        )

                    }
                },
                VCGenericRequestBody(
                    SVSavePasswordRequestBody(
                        passwordLiveData.value,
                        appProperties.userIdProperty.peekValue() as String?
                    ), SavePasswordTypeToken()
                ),
                metaData,
            )
        }
    }

    /**
     * Submitting only starts the entitlement check; the password itself is saved through
     * onPasswordSubmit.
     */
    fun onSubmitClicked() {
        fetchUserEntitlement()
    }

    fun updateOldPassword(oldPassword: String) {
        this.oldPassword = oldPassword
    }

    override fun onEntitlementChecked(subscriptionInfo: SubscriptionInfo?) {
        super.onEntitlementChecked(subscriptionInfo)
        // Both events are published only when an entitlement id is present, the check-done event
        // first.
        subscriptionInfo?.entitlementId?.let {
            rxBus.publish(RXEventEntitlementCheckDone(it))
            rxBus.publish(RXEventHandleVootSelect())
        }
    }

    fun onBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    fun onPasswordSubmit() {

        // Kotlin's nullable equals is exact and case-sensitive, and two unset values count as
        // equal.
        if (passwordLiveData.value.equals(confirmPasswordLiveData.value)) {
            savePassword()
        } else {
            uiModelLiveData.value = SVLoginUiModel(12)
        }

    }
}
