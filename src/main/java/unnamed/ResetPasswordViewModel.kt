/*
 * Runs a reset-password screen. Edits to the bound password fields post UI states and recheck
 * their length. initialize builds the onboarding service from config, checks the input and, if it
 * passes, sends the reset request with the token. A successful response records the login type by
 * flowType, saves the session, publishes a login event and tracks analytics, then calls
 * resetViewState. The overridden onEntitlementChecked stores subscription properties. flowType,
 * forgotPasswordToken and the mixPanel fields must be set before initialize.
 */
package unnamed

import android.text.Editable
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.common.rxbus.events.RXEventLoginSuccessFull
import com.tv.v18.violc.onboarding.model.SVCommonResponseModel
import com.tv.v18.violc.onboarding.model.SVResetPasswordRequestBody
import com.tv.v18.violc.onboarding.model.SVResetPasswordUiModel
import com.tv.v18.violc.subscription.model.SVSubscriptionGatewayModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCCommonService
import com.quanoza.voot.network.service.VCOnBoardService
import androidx.lifecycle.MutableLiveData as xn
import org.json.JSONObject

class ResetPasswordViewModel : BaseViewModel() {

    /**
     * Set only by initialize; while it is null, the safe call in resetPassword sends no request.
     */
    private var identityService: VCOnBoardService? = null
    /**
     * Rebuilt on each gateway fetch when configHelper.baseUrl is present; otherwise the previous
     * instance, possibly null, is used.
     */
    private var commonService: VCCommonService? = null

    /**
     * validatePasswords reads it for length, and initialize and buildResetRequest read it as text.
     */
    var password: xn<String> = xn()
    var confirmPassword: xn<String> = xn()

    /**
     * The only channel for screen states, and only this model can replace it. One call may post
     * several states in a row, e.g. 3 and then 12 on success.
     */
    var uiState: xn<SVResetPasswordUiModel> = xn()
        private set

    // 1: email ("Traditional") flow, 2: mobile flow
    var flowType = -1
    /**
     * Sent as the forgotPasswordToken request parameter only when it is non-null.
     */
    var forgotPasswordToken: String? = null
    /**
     * Used only for analytics. In the mobile flow both key and value must be non-null for the
     * start event to be tracked, and failure events send empty strings in place of nulls.
     */
    var mixPanelKey: String? = ""
    var mixPanelValue: String? = ""
    var mixPanelEventName: String? = ""

    /**
     * Its only step is calling fetchUserEntitlement. It runs as the last step of a successful
     * reset.
     */
    private fun resetViewState() {
        fetchUserEntitlement()
    }

    /**
     * Holds the current password text plus the device id and name. confirmPassword is left out
     * because validateAndSubmit has already required the two to match.
     */
    private fun buildResetRequest(): SVResetPasswordRequestBody = SVResetPasswordRequestBody(
            password.value.toString(),
            DeviceUtils.getAndroidId(),
            DeviceUtils.getDeviceName()
    )

    /**
     * Returns an empty map when no token has been set.
     */
    private fun buildRequestParams(): Map<String, String> {
        val params: HashMap<String, String> = HashMap()
        forgotPasswordToken?.let { params.put("forgotPasswordToken", it) }
        return params
    }

    /**
     * Subclassing Gson's TypeToken keeps the generic type SVResetPasswordRequestBody at runtime
     * for VCGenericRequestBody.
     */
    private class ResetPasswordRequestType : TypeToken<SVResetPasswordRequestBody>()

    /**
     * Posts state 24 and then the outcome of validatePasswords, so observers see two values. The
     * check reads the bound LiveData, not the Editable argument.
     */
    fun onPasswordChanged(string: Editable) {
        uiState.value = SVResetPasswordUiModel(24)
        validatePasswords()
    }

    fun onConfirmPasswordChanged(string: Editable) {
        uiState.value = SVResetPasswordUiModel(25)
        validatePasswords()
    }

    /**
     * Both fields need at least 6 characters for state 8. For example, "abcde" with "abcdef" gives
     * state 9, and a null value counts as length 0.
     */
    private fun validatePasswords() {
        if ((password.value?.length ?: 0) > 5
                && (confirmPassword.value?.length ?: 0) > 5) {
            uiState.value = SVResetPasswordUiModel(8)
        } else {
            uiState.value = SVResetPasswordUiModel(9)
        }
    }


    /**
     * Asks for gateway data with request code 118. A response posts state 1 with the label and the
     * model. A failure is only logged, so the screen keeps its previous state.
     */
    private fun fetchSubscriptionGateway() {

        configHelper.baseUrl?.let { baseUrl ->
            commonService = VCNetworkManager.getInstance().getCommonService(baseUrl)
        }
        commonService?.subsriptionGatewayData(118, SVSubscriptionGatewayModel::class.java,
                object : VCResponseCallback<SVSubscriptionGatewayModel?> {
                    override fun onResponse(requestCode: Long, response: SVSubscriptionGatewayModel?) {
                        uiState.setValue(SVResetPasswordUiModel(1, "subscription gateway", response))
                    }

                    override fun onFailure(requestCode: Long, errorResponse: VCError?) {
                        Logger.logDebugMessage(ResetPasswordFragment.getTag(), "OnFailure :$errorResponse")
                    }
                })
    }


    /**
     * Stores the phone number and country code as Mixpanel people properties on the app context.
     */
    private fun trackPhoneNumber(phoneNumber: String, countryCode: String) {
        val mMixPanelPrTracking = JSONObject()
        mMixPanelPrTracking.put("phoneNumber", phoneNumber)
        mMixPanelPrTracking.put("countryCode", countryCode)
        svMixpanelUtil.setMixpanelPeopleProperty(VootApplication.getAppContext(), mMixPanelPrTracking)
    }

    /**
     * Tracks a start event for flow 1 or 2, then sends request 21 with the body and the token
     * parameters. Any other flowType skips the tracking but the request is still sent.
     */
    private fun resetPassword() {

        if (flowType == 1) {
            mixPanelEventName?.let { mixPanelEvent.trackResetPasswordEmail(it) }
        } else if (flowType == 2) {
            mixPanelKey?.let { key ->
                mixPanelValue?.let { value ->
                    mixPanelEvent.trackResetPasswordMobile(key, value)
                }
            }
        }

        identityService?.resetPassword(21, SVCommonResponseModel::class.java,
                object : VCResponseCallback<SVCommonResponseModel?> {
                    override fun onResponse(requestCode: Long, response: SVCommonResponseModel?) {
                        Logger.logDebugMessage("VCNetwork", "onSuccess: $response")

                        // State 3 is posted first on both the success and the failure path, before
                        // the states for each outcome.
                        uiState.value = SVResetPasswordUiModel(3)

                        // Stores "Traditional" or "mobile" in the saved user property and in the
                        // login type and user type; any other flowType leaves all three unchanged.
                        if (flowType == 1) {
                            appProperties.saveUserProperty("user_type", "Traditional")
                            appProperties.loginType().set("Traditional")
                            appProperties.userType().set("Traditional")
                        } else if (flowType == 2) {
                            appProperties.saveUserProperty("user_type", "mobile")
                            appProperties.loginType().set("mobile")
                            appProperties.userType().set("mobile")
                        }

                        response?.let { sessionutils.saveLoginResponse(it) }
                        svAppsFlyerUtils.trackLogin()

                        // Published only after the login response has been saved and AppsFlyer has
                        // been told.
                        rxBus.publish(RXEventLoginSuccessFull());
                        // A first login calls trackEvent with the uId. Otherwise
                        // registerSuperProperty is called, also when the response is null, in
                        // which case it gets a null uId.
                        if (response?.data != null && response.data?.firstLogin == true) {
                            sessionutils.trackEvent(response.data?.uId)
                        } else {
                            sessionutils.registerSuperProperty(response?.data?.uId)
                        }

                        appProperties.loginRequired().set(false)
                        // The email flow posts state 23 with the returned email. The mobile flow
                        // instead sends the stored phone number and country code, and only when
                        // both are non-null.
                        if (flowType == 1) {
                            uiState.value = SVResetPasswordUiModel(23, response?.data?.email)
                        } else if (flowType == 2) {
                            appProperties.phoneNumber().get()?.let { phoneNo ->
                                appProperties.countryCode().get()?.let { countryCode ->
                                    trackPhoneNumber(phoneNo, countryCode)
                                }
                            }
                        }

                        mixPanelEvent.trackLoginSuccess(appProperties.userType().get().toString(), false);
                        firebaseEvent.trackLogin(false)
                        cleverTapEvent.trackLogin(false)

                        // Posted after all login tracking; resetViewState then starts the
                        // entitlement work.
                        uiState.value = SVResetPasswordUiModel(12)

                        resetViewState();

                    }

                    // Codes 1898 and 1899 publish two back-press events and leave state 3 as the
                    // last UI state. Every other code, listed or not, posts state 5 with the
                    // server message.
                    override fun onFailure(requestCode: Long, errorResponse: VCError) {
                        uiState.value = SVResetPasswordUiModel(3)
                        when (errorResponse.code) {

                            1811,
                            1909 -> uiState.setValue(SVResetPasswordUiModel(5, errorResponse.message))

                            1902 -> uiState.setValue(SVResetPasswordUiModel(5, errorResponse.message))
                            1903 -> uiState.setValue(SVResetPasswordUiModel(5, errorResponse.message))
                            1898,
                            1899 -> {
                                rxBus.publish(RXEventBackPressed())
                                rxBus.publish(RXEventBackPressed())
                            }
                            else -> uiState.setValue(SVResetPasswordUiModel(5, errorResponse.message))
                        }

                        // The failure is tracked only for flows 1 and 2, with any null key or
                        // event name sent as an empty string.
                        if (flowType == 1) {
                            mixPanelEvent.trackResetPasswordFailure(errorResponse.code.toString(),
                                    errorResponse.message,
                                    mixPanelEventName ?: "",
                                    mixPanelKey ?: "",
                                    "Traditional");
                        } else if (flowType == 2) {
                            mixPanelEvent.trackResetPasswordFailure(errorResponse.code.toString(),
                                    errorResponse.message,
                                    mixPanelEventName ?: "",
                                    mixPanelKey ?: "",
                                    "mobile");
                        }
                    }
                },
                VCGenericRequestBody(buildResetRequest(), ResetPasswordRequestType()),
                buildRequestParams());
    }

    /**
     * A null response does nothing beyond super. Otherwise planType is always stored, and a status
     * other than the three below changes nothing more.
     */
    override fun onEntitlementChecked(responseData: EntitlementResponse?) {
        super.onEntitlementChecked(responseData)
        responseData?.let { response ->
            appProperties.planType().set(response.planType())

            // "new" and "expired" differ only in the status and type they store (AVOD or EXP).
            // Both clear the subscriber flag, copy the dates, publish the Voot Select event and
            // fetch the gateway. "active" keeps the dates and posts state 1 directly.
            when (response.status()) {
                "new" -> {
                    sessionutils.setSubscriber(false)
                    appProperties.subscriptionStartDate().set(response.startDate())
                    appProperties.subscriptionEndDate().set(response.endDate())
                    appProperties.subscriptionStatus().set("new")
                    appProperties.subscriptionType().set("AVOD")
                    rxBus.publish(RXEventHandleVootSelect())
                    fetchSubscriptionGateway()
                }

                "expired" -> {
                    sessionutils.setSubscriber(false)
                    appProperties.subscriptionStartDate().set(response.startDate())
                    appProperties.subscriptionEndDate().set(response.endDate())
                    appProperties.subscriptionStatus().set("expired")
                    appProperties.subscriptionType().set("EXP")
                    rxBus.publish(RXEventHandleVootSelect())
                    fetchSubscriptionGateway()
                }

                "active" -> {
                    sessionutils.setSubscriber(true)
                    appProperties.subscriptionStatus().set("active")
                    appProperties.subscriptionType().set("SUB")
                    uiState.value = SVResetPasswordUiModel(1)

                    rxBus.publish(RXEventHandleVootSelect())
                }
            }
        }
    }

    /**
     * Adds a debug log under the companion tag after the base handling.
     */
    override fun handleRetryableError(id: String, errorType: String, statusCode: Int) {
        super.handleRetryableError(id, errorType, statusCode)
        tag.let { Logger.logDebugMessage(it, "User Entitlement Failure") }
    }


    fun onBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    /**
     * Checks run in order: a space in the password (28), then a space in the confirmation (29),
     * then equality. So "a b" against "x" gives 28, not a mismatch. Equal passwords must also pass
     * PasswordValidator before state 2 and the request.
     */
    private fun validateAndSubmit(password: String, confirmPassword: String) {
        if (password.contains(" ")) {
            uiState.setValue(SVResetPasswordUiModel(28, ""))
        } else if (confirmPassword.contains(" ")) {
            uiState.setValue(SVResetPasswordUiModel(29))
        } else if (password == confirmPassword) {
            if (PasswordValidator.isValid(password)) {
                uiState.value = SVResetPasswordUiModel(2)
                resetPassword()
            } else {
                uiState.setValue(SVResetPasswordUiModel(26, "Password  invalid"))
            }
        } else {
            // A mismatch posts state 3 and then 27 with its message.
            uiState.value = SVResetPasswordUiModel(3)
            uiState.setValue(SVResetPasswordUiModel(27, "Password  mismatch"))
        }
    }


    /**
     * Builds identityService from configHelper.identityUrl on every call, so a config change is
     * picked up before submitting.
     */
    fun initialize() {
        rxBus.publish(RXEventHideKeyboard())
        // When identityUrl is missing, state 5 is kept and validation below does not run.
        configHelper.identityUrl?.let { identityUrl ->
            identityService = VCNetworkManager.getInstance().getOnBoardService(identityUrl)
        } ?: run {
            // Cleared so that a service from an earlier call is not reused.
            identityService = null
            uiState.value = SVResetPasswordUiModel(5)
            firebaseCrashlytics.log("BASE URL NOT FOUND")
            firebaseCrashlytics.setCustomKey("error_code", 5050)
            firebaseCrashlytics.setCustomKey("error_desc", "config object null")
            firebaseCrashlytics.recordException(Throwable("config object null"))
            return
        }

        // Reads the current LiveData text at submit time rather than any value the change handlers
        // saw earlier.
        validateAndSubmit(password.value.toString(), confirmPassword.value.toString())
    }

    companion object {
        /**
         * The log tag used by handleRetryableError.
         */
        val tag: String = ResetPasswordViewModel::class.java.simpleName
    }
}
