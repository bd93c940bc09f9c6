/*
 * Drives a sign-in screen that takes either an email (flowType 1) or a phone number with a country
 * code (flowType 2), plus a password. Each step is reported to the view as a numbered
 * SVSignUpCumLoginPasswordUiModel posted on uiState. onStartClicked first uses the onboarding
 * forgot-password endpoint to ask whether the account exists, and moves to the existing-user
 * screen if it does. onSubmitClicked checks the password, builds the onboarding service and calls
 * loginUser; on success that saves the session, records analytics and starts the inherited
 * entitlement fetch. onEntitlementChecked stores the plan details in appProperties and, for
 * expired or new plans, loads the subscription gateway data. flowType, the inputs and isUserExist
 * must be set before these entry points run, because each request is built from them at call time.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.common.rxbus.events.RXEventLoginSuccessFull
import com.tv.v18.violc.onboarding.model.SVCommonResponseModel
import com.tv.v18.violc.onboarding.model.SVForgotPasswordNewRequestModel
import com.tv.v18.violc.onboarding.model.SVForgotPasswordResponseModel
import com.tv.v18.violc.onboarding.model.SVSignUpCumLoginPasswordUiModel
import com.tv.v18.violc.onboarding.model.SVTraditionalLoginRequestBody
import com.tv.v18.violc.onboarding.model.SVTraditionalLoginRequestDataModel
import com.tv.v18.violc.subscription.model.SVSubscriptionGatewayModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCCommonService
import com.quanoza.voot.network.service.VCOnBoardService
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import org.json.JSONObject

class SignUpPasswordViewModel : BaseViewModel() {
    var phoneNumber: String? = null
    var countryCode: String? = null
    /**
     * flowType picks the branch in every builder and tracker: 1 uses emailInput, and 2 uses
     * phoneNumber and countryCode. The default -1 falls into the else branches, which build the
     * phone form of the login and forgot-password bodies.
     */
    var flowType: Int = -1

    /**
     * Decides in onSubmitClicked whether loginUser runs; when false the screen gets state 25
     * instead. It is also forwarded in the flowType 2 bundle of navigateToNextScreen.
     */
    var isUserExist = false
    var accessToken: String = ""
    /**
     * Replaced in checkAccountExists and onSubmitClicked from configHelper.identityUrl; loginUser
     * returns without doing anything while it is null.
     */
    private var onBoardService: VCOnBoardService? = null
    /**
     * Rebuilt only when configHelper.baseUrl is non-null; otherwise an earlier instance, or none,
     * is used by fetchSubscriptionGateway.
     */
    private var commonService: VCCommonService? = null
    var isAutoLogin = false
    var emailInput: SettableLiveData<String> = SettableLiveData()
    var passwordInput: SettableLiveData<String> = SettableLiveData()
    var extraInput: SettableLiveData<String> = SettableLiveData()
    /**
     * These three getters return the same SettableLiveData objects as emailInput, passwordInput
     * and extraInput, so a write through either name changes the one shared value.
     */
    val firstInput get() = emailInput
    val secondInput get() = passwordInput
    val thirdInput get() = extraInput
    /**
     * Only this class can replace the LiveData object. setValue dispatches at once, so an active
     * observer sees each of the back-to-back states posted below, not just the last one.
     */
    var uiState: MutableLiveData<SVSignUpCumLoginPasswordUiModel> = MutableLiveData()
        private set

    /**
     * Runs last in the login success path, after the response has been saved and the login event
     * published, and only starts the inherited entitlement fetch.
     */
    private fun notifyStateChanged() {
        fetchUserEntitlement()
    }

    /**
     * Email logins send the trimmed email and password; every other flowType sends the untrimmed
     * phoneNumber and countryCode with the trimmed password. A null input becomes the text "null"
     * through the string template.
     */
    private fun buildTraditionalLoginData(): SVTraditionalLoginRequestDataModel {
        return if (flowType == 1) {
            SVTraditionalLoginRequestDataModel(
                "${emailInput.value}".trim(),
                "${passwordInput.value}".trim()
            )
        } else {
            SVTraditionalLoginRequestDataModel(
                this.phoneNumber,
                this.countryCode,
                "${passwordInput.value}".trim()
            )
        }
    }

    private fun buildForgotPasswordRequest(): SVForgotPasswordNewRequestModel {
        return if (flowType == 1) {
            SVForgotPasswordNewRequestModel(
                "${emailInput.value}"
            )
        } else {
            SVForgotPasswordNewRequestModel(phoneNumber, countryCode)
        }
    }

    /**
     * The null check makes this a no-op when onSubmitClicked could not build the service because
     * identityUrl was missing. State 2 is posted before the request, and state 3 first in either
     * callback.
     */
    private fun loginUser() {
        if (onBoardService == null) return
        uiState.value = SVSignUpCumLoginPasswordUiModel(2)
        onBoardService?.authenticateUser(
            20L,
            SVCommonResponseModel::class.java,
            object :
                VCResponseCallback<SVCommonResponseModel> {
                override fun onResponse(requestId: Long, model: SVCommonResponseModel?) {
                    SvLogger.logDebugWithTag("VCNetwork", "onSuccess: $model")
                    uiState.value = SVSignUpCumLoginPasswordUiModel(3)

                    // user_type, loginType and userType get the same label for each flow; other
                    // flowType values leave all three untouched.
                    when (flowType) {
                        1 -> {
                            appProperties.setUserProperty(
                                "user_type",
                                "Traditional"
                            )
                            appProperties.loginType.value = "Traditional"
                            appProperties.userType.value = "Traditional"
                        }
                        2 -> {
                            appProperties.setUserProperty(
                                "user_type",
                                "mobile"
                            )
                            appProperties.loginType.value =
                                "mobile"
                            appProperties.userType.value =
                                "mobile"
                        }
                    }

                    // The session is saved only for a non-null model, but the tracking and the
                    // login event below run even when the model is null.
                    model?.let {
                        sessionutils.saveLoginResponse(it)

                    }
                    svAppsFlyerUtils.trackLogin()
                    rxBus.publish(RXEventLoginSuccessFull())
                    val data = model?.data
                    // A first login passes the uId to trackEvent. Otherwise, including when the
                    // model or its data is null, registerSuperProperty gets the uId, which may
                    // then be null.
                    if (data?.firstLogin == true) {
                        sessionutils.trackEvent(data.uId)
                    } else {
                        sessionutils.registerSuperProperty(model?.data?.uId)
                    }
                    appProperties.isPendingLogin.value = false
                    // Email flows post state 23 with the returned email. Phone flows instead set
                    // the phone analytics properties, and only when both phoneNumber and
                    // countryCode are non-null.
                    when (flowType) {
                        1 -> uiState.value =
                            SVSignUpCumLoginPasswordUiModel(
                                23,
                                model?.data?.email
                            )
                        2 -> {
                            phoneNumber?.let { phone ->
                                countryCode?.let { code ->
                                    sendPhoneLoginEvent(phone, code)
                                }
                            }
                        }
                    }
                    // toString() on an unset userType gives the text "null", which is what the
                    // success event then carries.
                    mixPanelEvent.trackLoginSuccess(appProperties.userType.value.toString(), false)
                    firebaseEvent.trackLogin(false)
                    cleverTapEvent.trackLogin(false)

                    // For email flows, state 12 follows state 23, so an observer sees both in that
                    // order before the entitlement fetch starts.
                    uiState.value = SVSignUpCumLoginPasswordUiModel(
                        12
                    )
                    notifyStateChanged()
                }

                override fun onFailure(requestId: Long, error: VCError) {
                    SvLogger.logDebugWithTag(getTag(), "onFailure: ${error.message}")
                    uiState.value = SVSignUpCumLoginPasswordUiModel(3)

                    // Error code 1902 becomes state 24 on this screen instead of the app-wide API
                    // error event; every other code goes out as RXApiErrorEvent.
                    if (error.code != 1902) {
                        rxBus.publish(RXApiErrorEvent(error.message, error.code))
                    } else {
                        uiState.value = SVSignUpCumLoginPasswordUiModel(
                            24
                        )
                    }
                    // The failure event carries whichever identifier the flow uses and leaves the
                    // other empty; an unknown flowType reports both identifiers and an empty
                    // method.
                    when (flowType) {
                        1 ->
                            mixPanelEvent.trackLoginFailure(
                                "${error.code}",
                                error.message,
                                "${emailInput.value}".trim(),
                                "",
                                "Traditional"
                            )
                        2 ->
                            mixPanelEvent.trackLoginFailure(
                                "${error.code}",
                                error.message,
                                "",
                                "$phoneNumber".trim(),
                                "mobile"
                            )
                        else -> mixPanelEvent.trackLoginFailure(
                            "${error.code}",
                            error.message,
                            "${emailInput.value}".trim(),
                            "$phoneNumber".trim(),
                            ""
                        )
                    }

                }

            },
            VCGenericRequestBody(
                SVTraditionalLoginRequestBody(
                    "${appProperties.userType.value}",
                    DeviceUtils.getDeviceId(), DeviceUtils.getDeviceName(),
                    buildTraditionalLoginData()
                ), object : TypeToken<SVTraditionalLoginRequestBody>() {})
        )
    }

    /**
     * Builds a two-key JSON object and sets it as people properties through the application
     * context, so the phone identity is attached to the analytics profile after a phone login.
     */
    private fun sendPhoneLoginEvent(phone: String, code: String) {
        val jsonObject = JSONObject().apply {
            put("phoneNumber", phone)
            put("countryCode", code)
        }
        svMixpanelUtil.setMixpanelPeopleProperty(VootApplication.getAppContext(), jsonObject)
    }

    companion object {
        /**
         * Holds the class's simple name; getTag exposes it to the log lines inside the anonymous
         * callbacks.
         */
        private val TAG3 = SignUpPasswordViewModel::class.java.simpleName
        fun getTag(): String {
            return TAG3
        }
    }

    /**
     * The forgot-password request is used as an existence check: isPosted true means the email or
     * phone is known, and only then does the user move on to the existing-user screen.
     */
    private fun checkAccountExists() {
        uiState.value = SVSignUpCumLoginPasswordUiModel(2, "")
        // The service is rebuilt from identityUrl on every call. If that URL is null, the ?. call
        // below sends nothing.
        onBoardService =
            VCNetworkManager.getInstance().getOnBoardService(configHelper.identityUrl)
        val kv = buildForgotPasswordRequest()

        onBoardService?.forgotPassword(
            103L,
            SVForgotPasswordResponseModel::class.java,
            object :
                VCResponseCallback<SVForgotPasswordResponseModel> {
                override fun onResponse(
                    requestId: Long,
                    model: SVForgotPasswordResponseModel?
                ) {
                    // In both flows a posted result sends state 3 with an "exists" message, then
                    // state 29, then navigates. A false or null isPosted sends state 3 with a
                    // not-found message and stays on this screen. The two branches differ only in
                    // their message text.
                    if (flowType == 1) {
                        if (model?.isPosted == true) {
                            uiState.value =
                                SVSignUpCumLoginPasswordUiModel(
                                    3,
                                    "Email exists"
                                )
                            uiState.value =
                                SVSignUpCumLoginPasswordUiModel(29)
                        } else {
                            uiState.value = SVSignUpCumLoginPasswordUiModel(
                                3,
                                "Email doesn't exists"
                            )
                        }
                        if (model?.isPosted == true) navigateToExistingUser()
                    } else {
                        if (model?.isPosted == true) {
                            uiState.value =
                                SVSignUpCumLoginPasswordUiModel(
                                    3,
                                    "Phone number exists"
                                )
                            uiState.value =
                                SVSignUpCumLoginPasswordUiModel(29)
                        } else {
                            uiState.value = SVSignUpCumLoginPasswordUiModel(
                                3,
                                "Phone number is not correct"
                            )
                        }
                        if (model?.isPosted == true) navigateToExistingUser()
                    }
                }

                // Failure posts state 5 with the error message and then state 3. It logs the
                // attempt with the email and the phone number, each defaulting to "" when null.
                override fun onFailure(requestId: Long, errorCode: VCError) {
                    uiState.value =
                        SVSignUpCumLoginPasswordUiModel(5, errorCode.message)
                    uiState.value =
                        SVSignUpCumLoginPasswordUiModel(3)
                    mixPanelEvent.trackLoginFailure(
                        "${errorCode.code}", errorCode.message, emailInput.value ?: "",
                        phoneNumber ?: ""
                    )
                }

            },
            VCGenericRequestBody(
                kv, object : TypeToken<SVForgotPasswordNewRequestModel>() {})
        )
    }

    private fun validatePasswordInput() {
        // The elvis operator binds tighter than the comparison, so this reads (length ?: 0) > 0. A
        // null password counts as length 0 and gives state 9; any character gives 8.
        if (passwordInput.value?.length ?: 0 > 0) {
            uiState.value = SVSignUpCumLoginPasswordUiModel(
                8
            )
        } else {
            uiState.value = SVSignUpCumLoginPasswordUiModel(
                9
            )
        }
    }

    /**
     * Sets the label that loginUser later reads into the request body; flowType values other than
     * 1 and 2 keep whatever label was there before.
     */
    private fun updateUserType() {
        when (flowType) {
            1 -> appProperties.userType.value =
                "Traditional"

            2 -> appProperties.userType.value =
                "mobile"
        }
    }

    private fun fetchSubscriptionGateway() {
        configHelper.baseUrl?.let {
            commonService =
                VCNetworkManager.getInstance().getCommonService(it)
        }

        // Success posts state 1 with the gateway model attached. Failure is only logged, so the
        // screen receives no state for it.
        commonService?.subsriptionGatewayData(
            118,
            SVSubscriptionGatewayModel::class.java,
            object : VCResponseCallback<SVSubscriptionGatewayModel> {
                override fun onResponse(requestId: Long, model: SVSubscriptionGatewayModel?) {
                    uiState.value = SVSignUpCumLoginPasswordUiModel(
                        1,
                        "subscription gateway",
                        model
                    )
                }

                override fun onFailure(requestId: Long, e: VCError?) {
                    SvLogger.logDebugWithTag(getTag(), "OnFailure :$e")
                }

            }
        )
    }

    /**
     * Each text change posts state 4, then state 8 or 9 from validatePasswordInput.
     */
    fun onPasswordTextChanged() {
        uiState.value =
            SVSignUpCumLoginPasswordUiModel(4)
        validatePasswordInput()
    }


    /**
     * Adds a log line after the base handling; no UI state is posted for this error.
     */
    override fun handleRetryableError(id: String, message: String, i: Int) {
        super.handleRetryableError(id, message, i)
        SvLogger.logDebugWithTag(TAG3, "User Entitlement Failure")
    }


    /**
     * A null result leaves everything untouched apart from the base call. A status other than the
     * three below only stores the plan id.
     */
    override fun onEntitlementChecked(gc: SubscriptionInfo?) {
        super.onEntitlementChecked(gc)
        gc?.let {
            appProperties.planIdLive.value = gc.planId

            when (gc.status) {
                "active" -> {
                    // Active subscribers get state 1 without gateway data and no gateway request.
                    // The expired and new branches record the plan dates and then load the
                    // gateway.
                    sessionutils.setSubscriber(true)
                    appProperties.subscriptionStatus.value = "active"
                    appProperties.subscriptionType.value = "SUB"
                    uiState.value =
                        SVSignUpCumLoginPasswordUiModel(1)
                    rxBus.publish(RXEventHandleVootSelect())
                }
                "expired" -> {
                    sessionutils.setSubscriber(false)
                    appProperties.startDateLive.value = gc.startDate
                    appProperties.endDateLive.value = gc.endDate
                    appProperties.subscriptionStatus.value = "expired"
                    appProperties.subscriptionType.value = "EXP"
                    rxBus.publish(RXEventHandleVootSelect())
                    fetchSubscriptionGateway()

                }
                "new" -> {

                    sessionutils.setSubscriber(false)
                    appProperties.startDateLive.value = gc.startDate
                    appProperties.endDateLive.value = gc.endDate
                    appProperties.subscriptionStatus.value = "new"
                    appProperties.subscriptionType.value = "AVOD"
                    rxBus.publish(RXEventHandleVootSelect())
                    fetchSubscriptionGateway()
                }
            }
        }
    }

    fun startFlow() {
        // The bundle built here is not passed on
        when (flowType) {
            1 -> bundleOf(
                "email" to "${emailInput.value}",
                "flow_type" to flowType
            )
            2 -> bundleOf(
                "phoneNumber" to "$phoneNumber",
                "countryCode" to "$countryCode",
                "flow_type" to flowType
            )
            else->bundleOf(
                "flow_type" to flowType
            )
        }
        // Runs for every flowType, including the default -1, which checkAccountExists treats as a
        // phone lookup.
        checkAccountExists()

    }

    fun onBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    fun onSubmitClicked() {
        rxBus.publish(RXEventHideKeyboard())
        val pass: String? = passwordInput.value
        // Passwords containing a space are rejected
        val containsEmpty =
            if (pass == null) false else pass.contains(' ')
        // A null password becomes the four-letter text "null", which fails the length check below
        // and gives state 26.
        val password = "${passwordInput.value}"
        if (containsEmpty) {
            uiState.value = SVSignUpCumLoginPasswordUiModel(27)
        } else {
            // Length is counted after trimming and must be at least 6: "abc12" gives state 26,
            // while "abc123" goes on.
            if (password.trim().length > 5) {

                // A missing identityUrl clears the service, posts state 5 and records a crash
                // report, but the method continues. loginUser then stops at its null check, so no
                // request is sent.
                configHelper.identityUrl?.let {
                    onBoardService =
                        VCNetworkManager.getInstance().getOnBoardService(it)
                } ?: run {
                    this.onBoardService = null
                    uiState.value =
                        SVSignUpCumLoginPasswordUiModel(
                            5
                        )
                    firebaseCrashlytics.log("BASE URL NOT FOUND")
                    firebaseCrashlytics.setCustomKey(
                        "error_code",
                        5050
                    )
                    firebaseCrashlytics.setCustomKey("error_desc", "config object null")
                    firebaseCrashlytics.recordException(Throwable("config object null"))
                }

                // Must run before loginUser, because the login request body reads userType when
                // loginUser builds its arguments.
                updateUserType()
                when (flowType) {
                    1 ->
                        mixPanelEvent.trackLoginMethod("Traditional")
                    2 ->
                        mixPanelEvent.trackLoginMethod("mobile")
                }
                // When the account is not known to exist, state 25 is posted and no network call
                // is made.
                if (isUserExist) {
                    loginUser()
                } else {
                    uiState.value =
                        SVSignUpCumLoginPasswordUiModel(25)
                }
            } else {
                uiState.value =
                    SVSignUpCumLoginPasswordUiModel(26)
            }
        }

    }

    fun onStartClicked() {
        // Tracking runs before the existence check, so the start event is logged even if the check
        // fails or is skipped.
        trackFlowStarted()
        startFlow()
    }

    /**
     * Both flows clear isPendingLogin and open registry entry 13 with the entered password in the
     * bundle; any other flowType publishes nothing.
     */
    fun navigateToNextScreen() {
        if (flowType == 1) {
            appProperties.userType.value = "Traditional"
            appProperties.isPendingLogin.value = false
            rxBus.publish(
                RXEventFragmentTransaction(
                    FragmentTransactionModel(
                        SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                        FragmentRegistry.getFragment(13),
                        FragmentRegistry.getFragmentTag(13),
                        R.id.fragment_container,
                        bundleOf(
                            "email" to "${emailInput.value}",
                            "password" to "${passwordInput.value}",
                            "flow_type" to flowType
                        )
                    )
                )
            )
        } else if (flowType == 2) {
            appProperties.userType.value =
                "mobile"
            appProperties.isPendingLogin.value = false
            rxBus.publish(
                RXEventFragmentTransaction(
                    FragmentTransactionModel(
                        SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                        FragmentRegistry.getFragment(13),
                        FragmentRegistry.getFragmentTag(13),
                        R.id.fragment_container,
                        bundleOf(
                            "phoneNumber" to "$phoneNumber",
                            "countryCode" to "$countryCode",
                            "accessToken" to "",
                            "isUserExist" to isUserExist,
                            "password" to "${passwordInput.value}",
                            "flow_type" to flowType
                        )
                    )
                )
            )
        }
    }
    /**
     * Phone tracking needs both phoneNumber and countryCode, so if either is null no start event
     * is sent. The email branch sends "null" when the input is null.
     */
    fun trackFlowStarted() {
        if (flowType == 1) {
            mixPanelEvent.trackFlowStart( "${emailInput.value}")
        } else if (flowType == 2) {
            phoneNumber?.let { phone ->
                countryCode?.let { code ->
                    mixPanelEvent.trackPhoneFlowStart(
                        phone,
                        code
                    )
                }
            }
        }
    }

    /**
     * Sends the matching end event under the same null rules as trackFlowStarted.
     */
    fun trackFlowEnded() {
        if (flowType == 1) {
            mixPanelEvent.trackFlowEnd( "${emailInput.value}")
        } else if (flowType == 2) {
            phoneNumber?.let { phone ->
                countryCode?.let { code -> mixPanelEvent.trackPhoneFlowEnd(phone, code) }
            }
        }
    }

    /**
     * Called from checkAccountExists only once isPosted is true, and the bundle always sets
     * isUserExist to true whatever the field holds. flowType 1 gets screenType 4; every other
     * flowType, including -1, gets the phone bundle with screenType 2.
     */
    fun navigateToExistingUser() {
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    FragmentRegistry.getFragment(38),
                    FragmentRegistry.getFragmentTag(38),
                    R.id.fragment_container,
                    if (flowType == 1) bundleOf(
                        "email" to "${emailInput.value}",
                        "flow_type" to flowType, "isUserExist" to true,
                        "screenType" to 4
                    )
                    else bundleOf(
                        "phoneNumber" to "${phoneNumber}", "countryCode" to "$countryCode",
                        "flow_type" to flowType, "isUserExist" to true,
                        "screenType" to 2
                    )
                )
            )
        )
    }
}
