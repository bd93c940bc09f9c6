/*
 * Holds the state of a one-time-code screen as LiveData and turns the user's submit and resend
 * actions into identity-service requests. onSubmit joins the four digit fields into otp, then
 * picks a verify request by loginFlow, and onResend picks a resend request the same way. Each
 * request method posts state 10 to uiState and fetches a fresh service for
 * configHelper.identityUrl. Its callback posts the outcome code, sends analytics through
 * mixPanelEvent and, for a verified code, publishes a fragment transaction on rxBus. The phone,
 * country code and e-mail fields must be set before submit or resend, because every request and
 * navigation bundle reads them at call time.
 */
package unnamed

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventOpenEmailApp
import com.tv.v18.violc.onboarding.model.SVLoginUiModel
import com.tv.v18.violc.onboarding.model.SVResendOTPForgotPassEmailReqModel
import com.tv.v18.violc.onboarding.model.SVResendOTPForgotPassPhoneReqModel
import com.tv.v18.violc.onboarding.model.SVResendOTPRequestModel
import com.tv.v18.violc.onboarding.model.SVResendOTPResponseModel
import com.tv.v18.violc.onboarding.model.SVVerifyOTPForgotPassEmailReqModel
import com.tv.v18.violc.onboarding.model.SVVerifyOTPForgotPassPhoneReqModel
import com.tv.v18.violc.onboarding.model.SVVerifyOTPForgotPassResModel
import com.tv.v18.violc.onboarding.model.SVVerifyOTPRequestModel
import com.tv.v18.violc.onboarding.model.SVVerifyOTPResponseModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCOnBoardService

/**
 * Every network callback writes uiState through its value setter, which LiveData allows only on
 * the main thread. Several callbacks also read the input fields again, so values changed while a
 * request is in flight reach the analytics calls and navigation bundles.
 */
class OnboardingOtpViewModel : SVBaseViewModel() {

    /**
     * Reassigned by every request method before use, so it holds the service for the most recent
     * call; the !! calls below rely on the null check made just before them in the same method.
     */
    var onBoardService: VCOnBoardService? = null
    // 1: login, 2: forgot password by phone, 4: forgot password by email
    var loginFlow = MutableLiveData<Int>()
    /**
     * Read as trimmed text by every phone request, but passed untrimmed into the navigation
     * bundles.
     */
    var phoneNumber = MutableLiveData<String>()
    var countryCode = MutableLiveData<String>()
    // 1 selects the e-mail variant of the "OTP sent" message
    var otpMethod = MutableLiveData<Int>()
    /**
     * Read only by onOtpVerifiedNavigate, which forwards it as isUserExist; it may still be null
     * at that point.
     */
    var userExist = MutableLiveData<Boolean>()
    /**
     * Written only by collectOtp when all four digits are present, so a failed collection leaves
     * the previous code in place.
     */
    var otp = MutableLiveData<String>()
    var email = MutableLiveData<String>()
    /**
     * Each digit field is tested only for null or empty text; a field holding several characters
     * is joined as it stands.
     */
    var otpDigit1 = MutableLiveData<String>()
    var otpDigit2 = MutableLiveData<String>()
    var otpDigit3 = MutableLiveData<String>()
    var otpDigit4 = MutableLiveData<String>()
    /**
     * Receives numeric state codes: 10 when a request starts, then the outcome code from that
     * request's callback; getLoginUiState exposes this same object.
     */
    var uiState = MutableLiveData<SVLoginUiModel>()

    /**
     * Sends the resend analytics event first, so it is recorded even when identityUrl is null and
     * no request goes out.
     */
    private fun resendForgotPasswordPhoneOtp() {
        mixPanelEvent.sendOtpResendEvent(
            phoneNumber.value.toString().trim(),
            countryCode.value.toString().trim())
        uiState.value = SVLoginUiModel(10)
        // A missing identity URL or service ends the call with uiState left at 10, since no
        // callback will replace it.
        val identityUrl = configHelper.identityUrl ?: return
        onBoardService = VCNetworkManager.getInstance().getOnBoardService(identityUrl)
        if (onBoardService == null) return
        // onResponse ignores the body and posts 40 whenever the call returns, even when
        // responseData is null; failure posts 31 with the server message.
        val responseCallback: VCResponseCallback<SVResendOTPResponseModel> = object : VCResponseCallback<SVResendOTPResponseModel> {
            override fun onResponse(executionId: Long, responseData: SVResendOTPResponseModel?) {
                SvLogger.logDebug("OTP resendOTPForgotPasswordMobile onResponse")
                uiState.value = SVLoginUiModel(40)
            }

            override fun onFailure(transactionId: Long, error: VCError) {
                SvLogger.logDebug("OTP resendOTPForgotPasswordMobile onFailure")
                uiState.value = SVLoginUiModel(
                    31,
                    error.message
                )
                mixPanelEvent.sendOtpFailureEvent(
                    error.code.toString(),
                    error.message,
                    "",
                    phoneNumber.value?.trim().orEmpty()
                )
            }
        }
        // The purpose string forgotPasswordOtp is sent without the v2 version that the other two
        // resends include.
        val resendOTPForgotPassRequestModel = SVResendOTPForgotPassPhoneReqModel(
            phoneNumber.value.toString().trim(),
            countryCode.value.toString().trim(),
            "forgotPasswordOtp"
        )
        // Execution id 224 marks this request; resendPhoneOtp uses 222 and
        // resendEmailOtpForgotPassword uses 223.
        onBoardService!!.resendOTP<Any>(
            224L,
            SVResendOTPResponseModel::class.java,
            responseCallback,
            VCGenericRequestBody(resendOTPForgotPassRequestModel, ResendForgotPassPhoneToken())
        )
    }

    /**
     * Opens fragment 36 on the back stack with the token from a verified forgot-password response
     * plus the identity fields. flow_type carries otpMethod, or -1 when it was never set.
     */
    private fun navigateWithAccessToken(token: String?) {
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    FragmentFactory.createFragment(36),
                    FragmentFactory.getFragmentTag(36),
                    R.id.fragment_container,
                    bundleOf(
                        "accessToken" to token,
                        "phoneNumber" to phoneNumber.value.toString(),
                        "countryCode" to countryCode.value.toString(),
                        "email" to email.value.toString(),
                        "flow_type" to (otpMethod.value ?: -1),
                    )
                )
            )
        )
    }

    /**
     * Posts state 29 with an empty message; onSubmit uses it when the digits are incomplete or the
     * identity fields for the current flow are empty.
     */
    private fun showInvalidInput() {
        uiState.value = SVLoginUiModel(29, "")
    }

    /**
     * Any otpMethod other than 1, null included, takes the phone template and phone text. For
     * example, template "Code sent to %s" with countryCode "+1" and phoneNumber "5550100" gives
     * "Code sent to +1  5550100", with two spaces between the parts. A null template gives an
     * empty string.
     */
    fun getOTPSentMessage(): String {
        val otpMsg: String? =
            if (otpMethod.value != 1)
                configHelper.getOTPSentMessagePhone()
            else
                configHelper.getOTPSentMessageEmail()

        val msgType: String = if (otpMethod.value != 1)
            "${countryCode.value.toString()}  ${phoneNumber.value.toString()}"
        else
            email.value.toString()

        return if (otpMsg != null)
            String.format(otpMsg, msgType)
        else
            ""
    }

    // Joins the four digit fields into otp; false when any digit is missing
    private fun collectOtp(): Boolean {
        // Tests the digits in order and stops at the first empty one. For example, "1","2","3","4"
        // sets otp to "1234" and returns true, while "1","2","","4" returns false without touching
        // otp.
        var ret = ""
        if (!TextUtils.isEmpty(otpDigit1.value)) {
            ret += otpDigit1.value
            if (!TextUtils.isEmpty(otpDigit2.value)) {
                ret += otpDigit2.value
                if (!TextUtils.isEmpty(otpDigit3.value)) {
                    ret += otpDigit3.value
                    if (!TextUtils.isEmpty(otpDigit4.value)) {
                        ret += otpDigit4.value

                        otp.value = ret
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * True only when phone number, country code and otp are all non-empty. onSubmit calls it only
     * after a successful collectOtp, so in practice it decides on the phone and country code.
     */
    private fun hasPhoneCredentials(): Boolean {
        return !(TextUtils.isEmpty(phoneNumber.value) || TextUtils.isEmpty(countryCode.value) || TextUtils.isEmpty(otp.value))
    }

    /**
     * Checks only the address; the e-mail flow relies on collectOtp for the code.
     */
    private fun hasEmail(): Boolean {
        return !TextUtils.isEmpty(email.value)
    }

    /**
     * Login verification: every response first posts 11, then either 44 and navigation or 31.
     */
    private fun verifyPhoneOtp() {
        uiState.value = SVLoginUiModel(10)
        val identityUrl = configHelper.identityUrl ?: return
        onBoardService = VCNetworkManager.getInstance().getOnBoardService(identityUrl)
        if (onBoardService == null) return
        val responseCallback: VCResponseCallback<SVVerifyOTPResponseModel> = object : VCResponseCallback<SVVerifyOTPResponseModel> {
            override fun onResponse(executionId: Long, responseData: SVVerifyOTPResponseModel?) {
                uiState.value = SVLoginUiModel(11)
                // isVerified() is compared with true, so a null body or a null result takes the
                // not-verified branch.
                if (responseData != null && responseData.isVerified() == true) {
                    SvLogger.logDebug("OTP Verified")
                    uiState.value = SVLoginUiModel(
                        44,
                        "otp verification success"
                    )
                    onOtpVerifiedNavigate()
                } else {
                    SvLogger.logDebug("OTP Not Verified")
                    uiState.value = SVLoginUiModel(
                        31,
                        "otp verification failed"
                    )
                }
            }

            override fun onFailure(transactionId: Long, error: VCError) {
                SvLogger.logDebug("OTP API returning onFailure")
                // Error codes 1924 and 1925 each send their own extra phone analytics event. Every
                // failure, whatever its code, then posts 31 and the generic failure event.
                when (error.code) {
                    1924 -> mixPanelEvent.sendPhoneOtpError1924Event(
                        phoneNumber.value.toString().trim(),
                        countryCode.value.toString().trim())

                    1925 -> mixPanelEvent.sendPhoneOtpError1925Event(
                        phoneNumber.value.toString().trim(),
                        countryCode.value.toString().trim())
                }
                uiState.value =
                    SVLoginUiModel(31, error.message)
                mixPanelEvent.sendOtpFailureEvent(
                    error.code.toString(),
                    error.message,
                    "",
                    phoneNumber.value?.trim().orEmpty()
                )
            }
        }
        // Phone and country code are trimmed, but the code is sent exactly as collected.
        val otpRequestModel = SVVerifyOTPRequestModel(
            phoneNumber.value.toString().trim(),
            countryCode.value.toString().trim(),
            otp.value.toString()
        )
        // Id 111 is used only here; both forgot-password verifications share 112.
        onBoardService!!.verifyOTP<Any>(
            111L,
            SVVerifyOTPResponseModel::class.java,
            responseCallback,
            VCGenericRequestBody(otpRequestModel, VerifyOtpRequestToken())
        )
    }

    /**
     * Unlike the login path, no state 11 is posted, and both a rejected code and a failed call use
     * state 45 rather than 31. A verified response passes its token to navigateWithAccessToken.
     */
    private fun verifyEmailOtpForgotPassword() {
        uiState.value = SVLoginUiModel(10)
        val identityUrl = configHelper.identityUrl ?: return
        onBoardService = VCNetworkManager.getInstance().getOnBoardService(identityUrl)
        if (onBoardService == null) return
        val responseCallback: VCResponseCallback<SVVerifyOTPForgotPassResModel> = object : VCResponseCallback<SVVerifyOTPForgotPassResModel> {
            override fun onResponse(
                executionId: Long,
                responseData: SVVerifyOTPForgotPassResModel?
            ) {
                if (responseData != null && responseData.isVerified() == true) {
                    SvLogger.logDebug("OTP Forgot password Verified")
                    uiState.value = SVLoginUiModel(
                        44,
                        "otp verification success"
                    )
                    navigateWithAccessToken(responseData.token)
                } else {
                    SvLogger.logDebug("OTP forgot password Not Verified")
                    uiState.value = SVLoginUiModel(
                        45,
                        "otp verification failed"
                    )
                }
            }

            override fun onFailure(transactionId: Long, error: VCError) {
                SvLogger.logDebug("OTP API returning onFailure")
                when (error.code) {
                    1924 -> mixPanelEvent.sendEmailOtpError1924Event(email.value.toString())
                    1925 -> mixPanelEvent.sendEmailOtpError1925Event(email.value.toString())
                }
                uiState.value =
                    SVLoginUiModel(45, error.message)
                // E-mail flows put the trimmed address in the third argument and leave the phone
                // argument empty; phone flows do the reverse.
                mixPanelEvent.sendOtpFailureEvent(
                    error.code.toString(),
                    error.message,
                    email.value?.trim().orEmpty(),
                    ""
                )
            }
        }
        // The positional arguments are address, code, purpose and version, in that order.
        val forgotPassRequestEmailModel = SVVerifyOTPForgotPassEmailReqModel(
            email.value.toString().trim(),
            otp.value.toString(),
            "forgotPasswordOtp",
            "v2"
        )
        onBoardService!!.verifyOTPForgotPassword<Any>(
            112L,
            SVVerifyOTPForgotPassResModel::class.java,
            responseCallback,
            VCGenericRequestBody(
                forgotPassRequestEmailModel,
                VerifyForgotPassEmailToken()
            )
        )
    }

    /**
     * Uses the same outcome codes and token navigation as the e-mail variant, but sends the phone
     * analytics events for error codes 1924 and 1925.
     */
    private fun verifyPhoneOtpForgotPassword() {
        uiState.value = SVLoginUiModel(10)
        val identityUrl = configHelper.identityUrl ?: return
        onBoardService = VCNetworkManager.getInstance().getOnBoardService(identityUrl)
        if (onBoardService == null) return
        val responseCallback: VCResponseCallback<SVVerifyOTPForgotPassResModel> = object : VCResponseCallback<SVVerifyOTPForgotPassResModel> {
            override fun onResponse(
                executionId: Long,
                responseData: SVVerifyOTPForgotPassResModel?
            ) {
                if (responseData != null && responseData.isVerified() == true) {
                    SvLogger.logDebug("OTP Forgot password Verified")
                    uiState.value = SVLoginUiModel(
                        44,
                        "otp verification success"
                    )
                    navigateWithAccessToken(responseData.token)
                } else {
                    SvLogger.logDebug("OTP forgot password Not Verified")
                    uiState.value = SVLoginUiModel(
                        45,
                        "otp verification failed"
                    )
                }
            }

            override fun onFailure(transactionId: Long, error: VCError) {
                SvLogger.logDebug("OTP API returning onFailure")
                when (error.code) {
                    1924 -> mixPanelEvent.sendPhoneOtpError1924Event(
                        phoneNumber.value.toString().trim(),
                        countryCode.value.toString().trim())

                    1925 -> mixPanelEvent.sendPhoneOtpError1925Event(
                        phoneNumber.value.toString().trim(),
                        countryCode.value.toString().trim())
                }
                uiState.value =
                    SVLoginUiModel(45, error.message)
                mixPanelEvent.sendOtpFailureEvent(
                    error.code.toString(),
                    error.message,
                    "",
                    phoneNumber.value?.trim().orEmpty(),
                )
            }
        }
        // This model takes the country code first, unlike the other phone request models, whose
        // first argument is the phone number.
        val forgotPassRequestPhoneModel = SVVerifyOTPForgotPassPhoneReqModel(
            countryCode.value.toString().trim(),
            phoneNumber.value.toString().trim(),
            otp.value.toString(),
            "forgotPasswordOtp"
        )
        onBoardService!!.verifyOTPForgotPassword<Any>(
            112L,
            SVVerifyOTPForgotPassResModel::class.java,
            responseCallback,
            VCGenericRequestBody(
                forgotPassRequestPhoneModel,
                VerifyForgotPassPhoneToken()
            )
        )
    }

    /**
     * Login resend: logs the resend event, posts 10, then posts 40 on success or 31 with the
     * server message on failure.
     */
    private fun resendPhoneOtp() {

        mixPanelEvent.sendOtpResendEvent(
            phoneNumber.value.toString().trim(),
            countryCode.value.toString().trim())

        uiState.setValue(SVLoginUiModel(10))

        val identityUrl = configHelper.identityUrl ?: return
        onBoardService = VCNetworkManager.getInstance().getOnBoardService(identityUrl)
        if (onBoardService == null) return
        val responseCallback: VCResponseCallback<SVResendOTPResponseModel> =
            object : VCResponseCallback<SVResendOTPResponseModel> {
                override fun onResponse(executionId: Long, response: SVResendOTPResponseModel?) {
                    SvLogger.logDebug("OTP RESEND onResponse")
                    uiState.setValue(SVLoginUiModel(40))
                }

                override fun onFailure(executionId: Long, errorCode: VCError) {
                    SvLogger.logDebug("OTP RESEND onFailure")
                    uiState.setValue(
                        SVLoginUiModel(
                            31,
                            errorCode.message
                        )
                    )

                    mixPanelEvent.sendOtpFailureEvent(
                        errorCode.code.toString(),
                        errorCode.message,
                        "",
                        phoneNumber.value?.trim().orEmpty()
                    )
                }
            }

        // Carries version v2 and no purpose string, unlike the two forgot-password resends.
        val resendOTPRequestModel = SVResendOTPRequestModel(
            phoneNumber.value.toString().trim(),
            countryCode.value.toString().trim(),
            "v2"
        )
        onBoardService!!.resendOTP<Any>(
            222L,
            SVResendOTPResponseModel::class.java,
            responseCallback,
            VCGenericRequestBody(resendOTPRequestModel, ResendOtpRequestToken())
        )
    }

    /**
     * Sends no resend analytics event at the start, unlike the two phone resends; failures still
     * report the trimmed address.
     */
    private fun resendEmailOtpForgotPassword() {
        uiState.setValue(SVLoginUiModel(10))
        val identityUrl = configHelper.identityUrl ?: return
        onBoardService = VCNetworkManager.getInstance().getOnBoardService(identityUrl)
        if (onBoardService == null) return
        val responseCallback: VCResponseCallback<SVResendOTPResponseModel?> =
            object : VCResponseCallback<SVResendOTPResponseModel?> {
                override fun onResponse(executionId: Long, response: SVResendOTPResponseModel?) {
                    SvLogger.logDebug("OTP resendOTPForgotPasswordEmail onResponse")
                    uiState.setValue(SVLoginUiModel(40))
                }

                override fun onFailure(executionId: Long, errorCode: VCError) {
                    SvLogger.logDebug("OTP resendOTPForgotPasswordEmail onFailure")
                    uiState.setValue(
                        SVLoginUiModel(
                            31,
                            errorCode.message
                        )
                    )
                    mixPanelEvent.sendOtpFailureEvent(
                        errorCode.code.toString(),
                        errorCode.message,
                        email.value?.trim().orEmpty(),
                        ""
                    )
                }
            }
        val resendOTPForgotPassRequestModel = SVResendOTPForgotPassEmailReqModel(
            email.value.toString().trim(),
            "forgotPasswordOtp",
            "v2"
        )
        onBoardService!!.resendOTP<Any>(
            223L,
            SVResendOTPResponseModel::class.java,
            responseCallback,
            VCGenericRequestBody(
                resendOTPForgotPassRequestModel,
                ResendForgotPassEmailToken()
            )
        )
    }

    /**
     * Delegates to goBack, so both entry points publish the same back event.
     */
    fun onBackPressed() = goBack()

    fun goBack() {
        rxBus.publish(RXEventBackPressed())
    }

    /**
     * Records the login medium as mobile and clears the login flag before the transaction is
     * published. flow_type is fixed at 2 here, whatever loginFlow holds; verifyPhoneOtp calls this
     * after a verified login code.
     */
    fun onOtpVerifiedNavigate() {
        appProperties.loginMedium().set("mobile")
        appProperties.loginFlag().set(false)
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    FragmentFactory.createFragment(40),
                    FragmentFactory.getFragmentTag(40),
                    R.id.fragment_container,
                    bundleOf(
                        "phoneNumber" to phoneNumber.value.toString(),
                        "countryCode" to countryCode.value.toString(),
                        "isUserExist" to userExist.value,
                        "flow_type" to 2
                    )
                )
            )
        )
    }

    /**
     * Each flow's submit analytics event fires before its credential check, so it is recorded even
     * when the input is rejected. A loginFlow of null, or any value other than 1, 2 or 4, does
     * nothing after a successful collection and leaves uiState unchanged.
     */
    fun onSubmit() {
        val otpCollected = collectOtp()
        if (otpCollected) {
            when (loginFlow.value) {
                1 -> {
                    mixPanelEvent.sendOtpSubmitEvent(
                        phoneNumber.value.toString().trim(),
                        countryCode.value.toString().trim())
                    if (hasPhoneCredentials()) {
                        verifyPhoneOtp()
                    } else {
                        showInvalidInput()
                    }
                }

                2 -> {
                    mixPanelEvent.sendForgotPasswordOtpSubmitEvent(
                        phoneNumber.value.toString().trim(),
                        countryCode.value.toString().trim())
                    // The phone forgot-password flow uses the same phone and country code check as
                    // login.
                    if (hasPhoneCredentials()) {
                        verifyPhoneOtpForgotPassword()
                    } else {
                        showInvalidInput()
                    }
                }

                // This is the only branch that checks the e-mail address instead of the phone
                // fields.
                4 -> {
                    mixPanelEvent.sendForgotPasswordEmailOtpSubmitEvent(email.value.toString())
                    if (hasEmail()) {
                        verifyEmailOtpForgotPassword()
                    } else {
                        showInvalidInput()
                    }
                }
            }
        } else {
            showInvalidInput()
        }
    }

    /**
     * Publishes an event on rxBus and does nothing else here.
     */
    fun openEmailApp() {
        rxBus.publish(RXEventOpenEmailApp())
    }

    /**
     * Posts state 32 before dispatching, and each resend method then replaces it with 10. With an
     * unmatched loginFlow, 32 stays as the final state.
     */
    fun onResend() {
        uiState.setValue(SVLoginUiModel(32))

        when (loginFlow.value) {
            1 -> {
                resendPhoneOtp()
            }
            2 -> {
                resendForgotPasswordPhoneOtp()
            }
            4 -> {
                resendEmailOtpForgotPassword()
            }
        }
    }

    /**
     * Returns the same object as uiState, so observers of either one see every state change.
     */
    fun getLoginUiState(): MutableLiveData<SVLoginUiModel> = uiState

    /**
     * Each private TypeToken subclass keeps its request model's generic type at runtime, which
     * Gson's TypeToken reads from the subclass's superclass. Each one is paired with its matching
     * model in a single VCGenericRequestBody.
     */
    private class VerifyOtpRequestToken : TypeToken<SVVerifyOTPRequestModel?>()
    private class VerifyForgotPassEmailToken : TypeToken<SVVerifyOTPForgotPassEmailReqModel?>()
    private class VerifyForgotPassPhoneToken : TypeToken<SVVerifyOTPForgotPassPhoneReqModel?>()
    private class ResendOtpRequestToken : TypeToken<SVResendOTPRequestModel?>()
    private class ResendForgotPassEmailToken : TypeToken<SVResendOTPForgotPassEmailReqModel?>()
    private class ResendForgotPassPhoneToken : TypeToken<SVResendOTPForgotPassPhoneReqModel?>()
}
