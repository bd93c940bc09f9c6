/*
 * Runs an email-and-password sign-in for one screen and reports each step to the view as an
 * SVLoginUiModel on loginUiLiveData, using integer codes plus an optional tag and payload.
 * initLogin resolves the identity service, then checks the email; only a well-formed email leads
 * to the login request. On success the callback saves session data, publishes a login-success
 * event on the bus, writes user and login properties and analytics, then starts the entitlement
 * fetch (unless the password is temporary) and a profile fetch. onEntitlementChecked writes
 * subscription properties per status and, for expired or new users, loads the subscription
 * gateway. authenticateTraditionalUser needs onBoardService set by initLogin first, while
 * fetchProfile and fetchSubscriptionGateway each build their own service.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventBottomNavigation
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.common.rxbus.events.RXEventLoginSuccessFull
import com.tv.v18.violc.onboarding.model.SVCommonResponseModel
import com.tv.v18.violc.onboarding.model.SVLoginUiModel
import com.tv.v18.violc.onboarding.model.SVTraditionalLoginRequestBody
import com.tv.v18.violc.onboarding.model.SVTraditionalLoginRequestDataModel
import com.tv.v18.violc.setting.model.SVGetProfileResponseModel
import com.tv.v18.violc.subscription.model.SVSubscriptionGatewayModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCCommonService
import com.quanoza.voot.network.service.VCOnBoardService
import org.json.JSONObject

class LoginViewModel : BaseViewModel() {

    /**
     * Assigned by initLogin from the identity URL, or reset to null when that URL is missing;
     * while null, authenticateTraditionalUser sends nothing.
     */
    var onBoardService: VCOnBoardService? = null
    /**
     * Replaced in fetchSubscriptionGateway whenever a base URL exists; if there is none, whatever
     * instance was stored earlier is used, and a null field means no request.
     */
    var commonService: VCCommonService? = null
    private val tag = LoginViewModel::class.java.simpleName
    /**
     * The setter is private, so only this class emits UI states; the view tells them apart by the
     * model's integer code.
     */
    var loginUiLiveData = MutableLiveData<SVLoginUiModel>()
        private set
    /**
     * Holds the raw input; it is read, trimmed, only when a request is built or the email screen
     * is opened.
     */
    var emailLiveData = MutableLiveData<String>()
    var passwordLiveData = MutableLiveData<String>()
    var jsonParams = JSONObject()

    /**
     * Called only from the login success path, and only when the password is not temporary.
     */
    private fun finishLogin() {
        fetchUserEntitlement()
    }

    private fun buildLoginRequestData(): SVTraditionalLoginRequestDataModel {
        val email = emailLiveData.value.toString().trim()
        val password = passwordLiveData.value.toString().trim()
        return SVTraditionalLoginRequestDataModel(email, password)
    }

    /**
     * Sends the login request with id 100; the body wraps the credentials with the device id and
     * device name, and the TypeToken gives the generic body its concrete type for serialization.
     */
    private fun authenticateTraditionalUser() {
        mixPanelEvent.trackLoginClick("Traditional")

        onBoardService?.let {
            it.authenticateUser(
                100L,
                SVCommonResponseModel::class.java,
                object : VCResponseCallback<SVCommonResponseModel> {
                    override fun onResponse(id: Long, responseModel: SVCommonResponseModel?) {
                        // The response carries session data, so it is not written to the log
                        SvLogger.logDebugWithTag(
                            "VCNetwork",
                            "onSuccess"
                        )

                        // The user type is written both as a raw string preference and through
                        // userTypeProperty.
                        appProperties.setStringPreference(
                            "user_type",
                            "Traditional"
                        )
                        appProperties.userTypeProperty.update("Traditional")
                        // The session is saved before the success event is published.
                        responseModel?.let { model -> sessionutils.saveLoginResponse(model) }
                        rxBus.publish(RXEventLoginSuccessFull())
                        val loginData = responseModel?.data
                        // A null data block falls to the else branch, so registerSuperProperty may
                        // receive a null uId.
                        if (loginData?.firstLogin == true) {
                            sessionutils.trackEvent(loginData.uId)
                        } else {
                            sessionutils.registerSuperProperty(loginData?.uId)
                        }

                        // Both branches continue below, so after code 5 with "temporary password"
                        // the view still receives code 23 and the profile is fetched; only the
                        // entitlement fetch is skipped.
                        if (loginData?.isTemporaryPassword == true) {
                            loginUiLiveData.value =
                                SVLoginUiModel(5, "temporary password")
                            appProperties.temporaryPasswordProperty.update(true)
                        } else {
                            appProperties.temporaryPasswordProperty.update(false)
                            finishLogin()
                        }

                        //App Property Update
                        appProperties.loginTypeProperty.update("Traditional")
                        appProperties.loggedAsGuestProperty.update(false)
                        // Reads back the login type just stored rather than repeating the literal.
                        mixPanelEvent.setLoginSuperProperties(
                            appProperties.loginTypeProperty.peekValue().toString(),
                            loggedAsGuest = false
                        )
                        cleverTapEvent.setLoginProfile(false)
                        firebaseEvent.setLoginUserProperties(loggedAsGuest = false)
                        // Code 23 carries the email from the response, which is null when the
                        // response or its data is null.
                        loginUiLiveData.value = SVLoginUiModel(23, responseModel?.data?.email)
                        mixPanelEvent.trackLoginSuccess()

                        fetchProfile()
                    }

                    // Publishes the error on the bus, emits code 11, and reports the failure with
                    // the error code as text, the message, the trimmed input email (the text
                    // "null" if unset), an empty field and the login type.
                    override fun onFailure(id: Long, error: VCError) {
                        SvLogger.logDebugWithTag(tag, "onFailure: ${error.message}")
                        rxBus.publish(
                            RXApiErrorEvent(
                                error.message, error.code
                            )
                        )
                        loginUiLiveData.value = SVLoginUiModel(11)
                        mixPanelEvent.trackLoginFailure(error.code.toString(), error.message, emailLiveData.value.toString().trim(), "", "Traditional")
                    }
                },
                VCGenericRequestBody(
                    SVTraditionalLoginRequestBody(
                        "traditional",
                        DeviceUtils.getAndroidId(),
                        DeviceUtils.getDeviceName(),
                        buildLoginRequestData()
                    ), object : TypeToken<SVTraditionalLoginRequestBody>() {}
                )
            )
        }
    }

    /**
     * Request id 118; a response is emitted as code 5 tagged "subscription gateway" with the model
     * as payload, while a failure is only logged.
     */
    private fun fetchSubscriptionGateway() {
        configHelper.getBaseUrl()?.let {
            commonService = VCNetworkManager.getInstance().getCommonService(it)
        }
        commonService?.let {
            it.subsriptionGatewayData(
                118, SVSubscriptionGatewayModel::class.java, object :
                    VCResponseCallback<SVSubscriptionGatewayModel> {
                    override fun onResponse(id: Long, model: SVSubscriptionGatewayModel?) {
                        loginUiLiveData.value = SVLoginUiModel(5, "subscription gateway", model)
                    }

                    override fun onFailure(id: Long, error: VCError?) {
                        SvLogger.logDebugWithTag(
                            tag, "OnFailure :" + error
                        )
                    }
                })
        }
    }

    private fun validateEmailAndLogin(email: String?) {
        if (!TextUtils.isEmpty(email)) {
            // The non-null assertion holds because TextUtils.isEmpty returns true for null.
            if (!TextFormatUtils.isValidEmail(email!!)) {
                loginUiLiveData.value = SVLoginUiModel(2)
            } else {
                loginUiLiveData.value = SVLoginUiModel(10)
                authenticateTraditionalUser()
            }
        }
    }

    /**
     * The edited text is ignored; every change emits code 25 (24 for the password field).
     */
    fun onEmailChanged(editable: Editable) {
        loginUiLiveData.value = SVLoginUiModel(25)
    }

    fun onPasswordChanged(editable: Editable) {
        loginUiLiveData.value = SVLoginUiModel(24)
    }

    override fun handleRetryableError(id: String, message: String, errorCode: Int) {
        super.handleRetryableError(id, message, errorCode)
        SvLogger.logDebugWithTag(tag,"User Entitlement Failure")
    }

    /**
     * A null result changes nothing; otherwise the subscription id is stored first, and any status
     * other than the three listed only updates that id.
     */
    override fun onEntitlementChecked(subscriptionInfo: SubscriptionInfo?) {
        super.onEntitlementChecked(subscriptionInfo)
        subscriptionInfo?.let {
            appProperties.subscriptionIdProperty.update(subscriptionInfo.subscriptionId)
            when (it.status) {
                "active" -> {
                    sessionutils.setSubscriber(true)
                    appProperties.subscriptionStatusProperty.update("active")
                    appProperties.subscriptionTypeProperty.update("SUB")
                    loginUiLiveData.value = SVLoginUiModel(5)
                    rxBus.publish(RXEventHandleVootSelect())
                }
                "expired" -> {
                    sessionutils.setSubscriber(false)
                    appProperties.subscriptionStartProperty.update(subscriptionInfo.startDate)
                    appProperties.subscriptionEndProperty.update(subscriptionInfo.endDate)
                    appProperties.subscriptionStatusProperty.update("expired")
                    appProperties.subscriptionTypeProperty.update("EXP")
                    rxBus.publish(RXEventHandleVootSelect())
                    fetchSubscriptionGateway()
                }
                "new" -> {
                    sessionutils.setSubscriber(false)
                    appProperties.subscriptionStartProperty.update(subscriptionInfo.startDate)
                    appProperties.subscriptionEndProperty.update(subscriptionInfo.endDate)
                    appProperties.subscriptionStatusProperty.update("new")
                    appProperties.subscriptionTypeProperty.update("AVOD")
                    rxBus.publish(RXEventHandleVootSelect())
                    fetchSubscriptionGateway()
                }
            }
        }
    }

    fun publishBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    /**
     * The keyboard-hide event is published first. let returns Unit after the assignment, so run
     * executes only when the identity URL is null.
     */
    fun initLogin() {
        rxBus.publish(RXEventHideKeyboard())
        configHelper.getIdentityUrl()?.let {
            onBoardService = VCNetworkManager.getInstance().getOnBoardService(it)
        } ?: run {
            // With no URL, code 26 is emitted and the error is logged with custom keys, yet
            // validation still runs; authentication then sends nothing because the service is
            // null.
            onBoardService = null
            loginUiLiveData.value = SVLoginUiModel(26)
            firebaseCrashlytics.log("BASE URL NOT FOUND")
            firebaseCrashlytics.setCustomKey("error_code", 5050)
            firebaseCrashlytics.setCustomKey("error_desc", "config object null")
            firebaseCrashlytics.recordException(Throwable("config object null"))
        }

        validateEmailAndLogin(emailLiveData.value)
    }

    fun hideBottomNavigation() {
        rxBus.publish(RXEventBottomNavigation(false))
    }

    /**
     * Emits code 5 with the "forgot password" tag.
     */
    fun showForgotPassword() {
        loginUiLiveData.value =
            SVLoginUiModel(5, "forgot password")
    }

    /**
     * Registry id 12 supplies both the tag and the fragment instance; the email is passed under
     * "email" (the text "null" if unset) and the fragment is added with back stack into
     * fragment_container via the bus.
     */
    fun openEmailFragment() {
        val fragmentName =
            FragmentRegistry.getFragmentTag(12)
        val fragment =
            FragmentRegistry.createFragment(12)
        val bundle = bundleOf(Pair("email", emailLiveData.value.toString()))
        val transaction =
            FragmentTransactionModel(
                SVFragmentTransactionType.ADD_WITH_BACKSTACK, fragment,
                fragmentTag = fragmentName,
                frameContainer = R.id.fragment_container,
                bundle = bundle
            )
        rxBus.publish(RXEventFragmentTransaction(transaction))
    }

    /**
     * Request id 305 on a freshly built onboard service, not the stored field; nothing is sent if
     * the identity URL is missing.
     */
    fun fetchProfile() {
        val params = HashMap<String, String?>()
        params["accessToken"] = appProperties.accessTokenProperty.peekValue().toString()
        configHelper.getIdentityUrl()?.let {
            VCNetworkManager.getInstance()
                .getOnBoardService(it).getProfile(
                    305,
                    SVGetProfileResponseModel::class.java,
                    object : VCResponseCallback<SVGetProfileResponseModel> {
                        override fun onResponse(id: Long, model: SVGetProfileResponseModel?) {
                            SvLogger.logDebugWithTag(tag, "getProfileData onSuccess: ")
                            // Only a non-null subtitle is stored; the rest of the profile is
                            // ignored, and failure is only logged.
                            model?.let {
                                it.data?.subTitle?.let { it1 ->
                                    appProperties.subTitleProperty.update(
                                        it1
                                    )
                                }
                            }
                        }

                        override fun onFailure(id: Long, error: VCError?) {
                            SvLogger.logDebugWithTag(tag, "getProfileData onFailure")
                        }
                    }, params
                )
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
