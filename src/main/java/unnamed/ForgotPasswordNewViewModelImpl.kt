/*
 * Runs the onboarding login screen: each public entry point either publishes an rxBus event, emits
 * a new SVLoginUiModel on loginUiState, or starts a social sign-in. Google, Facebook and Apple
 * sign-ins all end in authenticateSocialUser, which posts an SVSocialLoginRequestBody to the
 * onboarding service and, on success, stores the session and login method. If the stored user and
 * session tokens are both present, checkUserEntitlement then reads the subscription status and may
 * call loadSubscriptionGateway. The nonce field is shared state: startAppleSignIn writes it and a
 * later loginWithApple on the same instance sends it.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.billing.iap.IBillWatcher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventLoginSuccessFull
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.common.rxbus.events.RXSocialLoginEvent
import com.tv.v18.violc.onboarding.model.SVCommonResponseModel
import com.tv.v18.violc.onboarding.model.SVLoginUiModel
import com.tv.v18.violc.onboarding.model.SVSocialLoginRequestBody
import com.tv.v18.violc.onboarding.model.SVSocialLoginRequestDataModel
import com.tv.v18.violc.subscription.model.SVSubscriptionGatewayModel
import com.tv.v18.violc.view.activity.SVHomeActivity
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCCommonService
import com.quanoza.voot.network.service.VCOnBoardService

/**
 * The GoogleSignInClient passed in is used only to build the sign-in intent in loginWithGoogle.
 */
class OnBoardingViewModel(googleSigninClient: GoogleSignInClient) : SVBaseViewModel() {

    companion object {
        val TAG: String = OnBoardingViewModel::class.java.simpleName
    }
    /**
     * The JvmName gives Java callers the getter isLoggedIn(); no method shown here writes this
     * flag.
     */
    @get:JvmName("isLoggedIn") var loggedIn :Boolean = false
    /**
     * Replaced on every authenticateSocialUser call, so it always reflects the most recent
     * identity base URL lookup.
     */
    private var onBoardService: VCOnBoardService? = null
    private var commonService: VCCommonService? = null
    var tokenLiveData = MutableLiveData<String>()
    /**
     * Holds the raw nonce between startAppleSignIn and loginWithApple: the sign-in URL carries its
     * SHA-256 hex and the login request carries the raw value.
     */
    private var nonce: String = ""
    //UI state of the login screen
    var loginUiState = MutableLiveData<SVLoginUiModel>()
        private set

    private var googleSignInClient: GoogleSignInClient = googleSigninClient
    // MARK - Private Methods


    /**
     * To Populate the choose gateway screen for the subscribers
     * */
    private fun loadSubscriptionGateway(){
        SvLogger.logDebugWithTag(TAG, "SHOW GATEWAY SCREEN")
        // If no base URL is configured, nothing is requested and loginUiState is left unchanged.
        var baseUrl = configHelper.getBaseUrl()
        if (baseUrl != null) {
            commonService = VCNetworkManager.getInstance().getCommonService(baseUrl)
            if (commonService != null) {
                commonService?.subsriptionGatewayData(
                    118,
                    SVSubscriptionGatewayModel::class.java, object :
                        VCResponseCallback<SVSubscriptionGatewayModel> {
                        override fun onResponse(
                            id: Long,
                            response: SVSubscriptionGatewayModel?
                        ) {
                            // The response is posted even when null, so observers of state 28 must
                            // handle null data; on failure, nothing is posted.
                            loginUiState.value = SVLoginUiModel(
                                28,
                                data = response
                            )
                        }
                        override fun onFailure(id: Long, error: VCError?) {
                            SvLogger.logDebugWithTag(
                                SVHomeActivity::class.java.name,
                                "OnFailure :" + error
                            )
                        }
                    })
            }
        }
    }

    /**
     * Fetches the user's entitlement and updates the subscription state
     * param loginType
     * param isFirstLogin
     * param emailId
     * */
    private fun checkUserEntitlement(loginType : String,isFirstLogin:Boolean,emailId:String) {
        // Makes sure the billing manager is initialised before the entitlement request uses it.
        if (!BillingManager2.getInstance().isInitialized()) VootApplication.getInstance()?.initBillingManager()
        BillingManager2.getInstance().getUserEntitlement(
            appProperties.accessToken().get(),
            object : IBillWatcher<SubscriptionInfo> {
                override fun onSuccess(info: SubscriptionInfo?, responseCode: Int) {
                    // A successful call with null info changes no state, so loginUiState keeps its
                    // previous value.
                    info?.let {
                        // State 11 is emitted before the status branch, so observers see it ahead
                        // of any 5, 23 or 28 emitted below.
                        loginUiState.value =
                            SVLoginUiModel(
                                state = 11
                            )
                        appProperties.subscriptionId().set(it.getSubscriptionId())
                        // Only "expired" and "new" are matched exactly; every other status falls
                        // into the else branch and is treated as subscribed.
                        when (it.getStatus()) {
                            "expired" -> {
                                appProperties.subscriptionStartDate().set(it.getStartDate())
                                appProperties.subscriptionEndDate().set(it.getEndDate())
                                appProperties.subscriptionStatus()
                                    .set("expired")
                                sessionutils.isSubscriber = false
                                appProperties.userSubscriptionType().set("EXP")
                                rxBus.publish(RXEventLoginSuccessFull())
                                rxBus.publish(RXEventHandleVootSelect())
                                loadSubscriptionGateway()

                            }
                            "new" -> {
                                appProperties.subscriptionStartDate().set(it.getStartDate())
                                appProperties.subscriptionEndDate().set(it.getEndDate())
                                appProperties.subscriptionStatus()
                                    .set("new")
                                sessionutils.isSubscriber = false
                                rxBus.publish(RXEventHandleVootSelect())
                                appProperties.userSubscriptionType().set("AVOD")
                                rxBus.publish(RXEventLoginSuccessFull())
                                loadSubscriptionGateway()
                            }
                            else -> {
                                // setValue delivers each value to active observers at once, so
                                // they receive state 5 and then 23 with the email, in that order.
                                loginUiState.value =
                                    SVLoginUiModel(
                                        state = 5
                                    )
                                loginUiState.value =
                                    SVLoginUiModel(
                                        23,
                                        emailId
                                    )

                                // The status is stored as "active" for any status not matched
                                // above, even when the status itself differs.
                                appProperties.subscriptionStatus()
                                    .set("active")
                                sessionutils.isSubscriber = true
                                rxBus.publish(RXEventHandleVootSelect())
                                // The subscription type changes to SUB only for an exact "active"
                                // status; for other statuses in this branch it keeps its previous
                                // stored value.
                                if (it.getStatus() == "active") {
                                    appProperties.userSubscriptionType().set("SUB")

                                }
                                rxBus.publish(RXEventLoginSuccessFull())
                            }
                        }
                        // Reports whatever type is now stored: EXP for expired, AVOD for new,
                        // otherwise SUB or the earlier value.
                        mixPanelEvent
                            .updateSubscriptionType(appProperties.userSubscriptionType().get())
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    mixPanelEvent.trackApiFailure(
                        code,
                        message,
                        "UserEntitlement"
                    )
                    SvLogger.logDebugWithTag(
                        TAG,
                        "OnFailure :" + code + " p1 = " + message
                    )
                    // On failure the same state 11 is emitted as on success, but no subscription
                    // data is stored and no login event is published.
                    loginUiState.value = SVLoginUiModel(state = 11)
                }

                override fun onInitComplete(status: Int) {
                    SvLogger.logDebugWithTag(
                        TAG,
                        "OnInitComplete :" + status
                    )
                }

                override fun refreshKalturaSession() {
                    SvLogger.logDebugWithTag(
                        TAG,
                        "refreshKaltura"
                    )

                }
            })
    }

    /**
     * A TypeToken subclass keeps the generic type at runtime so Gson can serialise the request
     * body as SVSocialLoginRequestBody.
     */
    class SocialLoginBodyTypeToken :
        TypeToken<SVSocialLoginRequestBody>()

    private fun createAppleRequestData(
        nonce: String,
        accessToken: String,
    ): SVSocialLoginRequestDataModel {
        return SVSocialLoginRequestDataModel(
            token = accessToken,
            nonce = nonce
        )
    }

    private fun buildAppleSignInUrl(nonce: String): String {
        val appleSignInMeta = configHelper.getAppleSignInMeta()
        // The URL is built from the configured Apple sign-in metadata; each null field is passed
        // to appendQueryParameter as it stands.
        val uriBuilder = Uri.parse(appleSignInMeta?.signinURL).buildUpon()

        uriBuilder.appendQueryParameter("response_type", "code id_token")
        // Only the hash of the nonce goes into the URL; the raw value stays in the nonce field for
        // createAppleRequestData.
        uriBuilder.appendQueryParameter("nonce", SVUtils.sha256Hex(nonce))
        uriBuilder.appendQueryParameter("client_id", appleSignInMeta?.clientId)
        uriBuilder.appendQueryParameter(
            "redirect_uri",
            "${configHelper.getAppConfig()?.getPaths()?.getAuth()}${configHelper.getAppleSignInMeta()?.redirectURLEndPoint}"
        )
        uriBuilder.appendQueryParameter("scope", appleSignInMeta?.scope)
        uriBuilder.appendQueryParameter("response_mode", "form_post")
        return uriBuilder.build().toString()
    }

    private fun createSocialRequestData(
        userId: String,
        accessToken: String
    ): SVSocialLoginRequestDataModel {
        return SVSocialLoginRequestDataModel(
            token = accessToken,
            identifier = userId
        )
    }

    /**
     * Google Signin Integration
     * */
    private fun handleGoogleSignInResult(data: Intent?) {
        // getSignedInAccountFromIntent returns a Task; getResult throws ApiException when the
        // sign-in failed.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account = task.getResult(ApiException::class.java)
            // The let chain yields null when account, id or idToken is null, so the toast below
            // shows in all three cases; it yields Unit only after authenticateSocialUser has run.
            account?.let {
                it.id?.let { id ->
                    it.idToken?.let { idToken ->
                        authenticateSocialUser(id, idToken, "google")
                    }
                }


            } ?: run {
                SVUtils.showCustomToast("Login failed", context = VootApplication.getAppContext())
            }
        } catch (e: ApiException) {
            // A failed sign-in is only logged with its status code; the UI state is not updated.
            SvLogger.logDebug("signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * Social Media Authentication for the respective get userID and Token
     * param userId : id of the social account
     * param accessToken
     * param type : signin tpe by sending google/ facebook/apple
     * */
    private fun authenticateSocialUser(userId: String, accessToken: String, type: String) {
        mixPanelEvent.trackSocialLoginStarted(type)
        // State 10 is emitted before the service lookup, so it is set even when no request is
        // sent.
        loginUiState.value = (SVLoginUiModel(10))
        var baseUrl = configHelper.getIdentityUrl()
        if (baseUrl != null) {
            onBoardService = VCNetworkManager.getInstance().getOnBoardService(baseUrl)

        } else {
            // Clearing the field makes the let below skip the request; the missing config is
            // reported to Crashlytics with code 5050.
            onBoardService = null
            firebaseCrashlytics.log("BASE URL NOT FOUND")
            firebaseCrashlytics.setCustomKey("error_code", 5050)
            firebaseCrashlytics.setCustomKey(
                "error_desc", "config object null"
            )
            firebaseCrashlytics.recordException(
                Throwable("config object null")
            )
        }
        onBoardService?.let {
            val commonResponse = object : VCResponseCallback<SVCommonResponseModel> {
                override fun onResponse(id: Long, response: SVCommonResponseModel?) {
                    SvLogger.logDebugWithTag(TAG, "onSuccess: $response")
                    // Types other than these three leave the stored login method unchanged.
                    when(type){
                        "google" -> {
                            appProperties.loginMethod().set("Google")
                        }
                        "facebook" -> {
                            appProperties.loginMethod().set("Facebook")
                        }
                        "apple" -> {
                            appProperties.loginMethod().set("Apple")
                        }
                    }

                    // First logins go to trackEvent with the uid; all other logins, including a
                    // null response, register the uid as a super property.
                    if(response?.data?.firstLogin == true)
                        sessionutils.trackEvent(response.data.uId)
                    else {
                        sessionutils.registerSuperProperty(response?.data?.uId)
                    }
                    appProperties.isLoggedIn().set(true)
                    appProperties
                        .socialLoginType().set(type)
                    response?.let {
                        sessionutils.saveLoginResponse(it)
                    }
                    mixPanelEvent.trackLoginSuccess(type,
                        response?.data?.firstLogin == true
                    )
                    firebaseEvent.logLoginEvent(
                        response?.data?.firstLogin == true
                    )
                    svAppsFlyerUtils.trackLogin()
                    // Reads the tokens after saveLoginResponse has run; if either is empty, the
                    // entitlement check is skipped and the UI receives 5 and then 23 with the
                    // email.
                    if (TextUtils.isEmpty(appProperties.userToken().get())
                        || TextUtils.isEmpty(appProperties.sessionToken().get())
                    ) {
                        loginUiState.value =
                            (SVLoginUiModel(5))
                        loginUiState.value =
                            (SVLoginUiModel(23, response?.data?.email))
                        rxBus.publish(RXEventLoginSuccessFull())
                    } else {
                        checkUserEntitlement(
                            loginType = type,
                            isFirstLogin = response?.data?.firstLogin == true,
                            emailId = response?.data?.email ?: ""
                        )
                    }
                    //clever Tap
                    if(response?.data?.firstLogin == true) {
                        // A first login is recorded as both a sign-up and a login; otherwise only
                        // a non-first login is tracked.
                        cleverTapEvent.trackSignUp()
                        cleverTapEvent.trackLogin(true)
                    }
                    else cleverTapEvent.trackLogin(false)

                }

                override fun onFailure(id: Long, error: VCError) {
                    // State 14 carries the error message to the UI before the failure is tracked.
                    loginUiState.value = (SVLoginUiModel(14,error.message))
                    when(type){
                        "google" -> {
                            // The token is passed through toString(), so an unset tokenLiveData is
                            // sent as the text "null"; the else branch covers any type outside the
                            // three known ones.
                            mixPanelEvent.trackLoginFailure(
                                error.code.toString(),
                                error.message,
                                tokenLiveData.value.toString().trim(),
                                "",
                                "Google"
                            )
                        }
                        "facebook" -> {
                            mixPanelEvent.trackLoginFailure(
                                error.code.toString(),
                                error.message,
                                tokenLiveData.value.toString().trim(),
                                "",
                                "Facebook"
                            )
                        }
                        "apple" -> {
                            mixPanelEvent.trackLoginFailure(
                                error.code.toString(),
                                error.message,
                                tokenLiveData.value.toString().trim(),
                                "",
                                "Apple"
                            )
                        }
                        else -> {
                            mixPanelEvent.trackLoginFailure(
                                error.code.toString(),
                                error.message,
                                tokenLiveData.value.toString().trim(),
                                "",
                                "")
                        }
                    }
                    SvLogger.logDebugWithTag(TAG, "onFailure: ")
                }
            }
            val deviceId = DeviceUtils.androidId
            val deviceName = DeviceUtils.deviceName
            // Apple requests carry the stored nonce with the token, while all other types carry
            // the userId as identifier.
            val userRequestBody = SVSocialLoginRequestBody(
                type = type,
                deviceId = deviceId,
                deviceName = deviceName,
                data = when (type) {
                    "apple" -> createAppleRequestData(nonce = nonce, accessToken = accessToken)
                    else -> createSocialRequestData(userId, accessToken)
                }
            )
            // The request goes out with id 100, and the reply is parsed as SVCommonResponseModel
            // into the callbacks above.
            it.authenticateUser(
                100L,
                SVCommonResponseModel::class.java,
                commonResponse,
                VCGenericRequestBody(
                    userRequestBody, SocialLoginBodyTypeToken()
                )
            )
        }
    }

    /**
     * Expects startAppleSignIn to have been called earlier on this instance, since the request
     * sends the nonce that call stored.
     */
    fun loginWithApple(token: String) {
        authenticateSocialUser(
            "",
            token,
            "apple"
        )
    }

    /**
     * Opens the Apple sign-in page with a fresh nonce
     * */
    fun startAppleSignIn() {
        // A new 10-character nonce is made on each call and overwrites the previous one, so only
        // the most recent Apple page can be completed.
        nonce = SVUtils.generateRandomString(10)
        val appleLoginUrl = buildAppleSignInUrl(nonce = nonce)
        // Fragment 43 is added with back stack, and the built URL is passed under the bundle key
        // "url".
        val tag = FragmentRegistry.getFragmentTag(43)
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    FragmentRegistry.getFragment(43),
                    tag,
                    R.id.fragment_container,
                    bundleOf("url" to appleLoginUrl),
                    false,
                    false,
                    true
                )
            )
        )
        mixPanelEvent.trackLoginOptionSelected("apple")
    }


    /**
     * Method used for guest login
     * */
    fun continueAsGuest() {
        appProperties.putString(
            "user_type",
            "Guest"
        )
        appProperties.loginMethod().set("Guest")
        mixPanelEvent.trackGuestLogin()

        /*
        Opens the deeplink for custom app urls for
        guest users
         */
        if(!TextUtils.isEmpty(VootApplication.getDeepLinkUrl())) {
            // Error event 1114 is published for every non-empty deep link, before the prefix
            // check.
            rxBus.publish(RXErrorEvent(errorCode = 1114))
            // Deep links under the interactivity prefix are not handed to local deep-link
            // processing; all others are parsed and published.
            if (!VootApplication.getDeepLinkUrl()?.startsWith("exampleapp://app.example/interactivity")!!)
                rxBus.publish(
                    RXEventProcessLocalDeepLink(
                        Uri.parse(VootApplication.getDeepLinkUrl()),
                        ""
                    )
                )
        } else {
            val tag = FragmentRegistry.getFragmentTag(2)
            rxBus.publish(
                RXEventFragmentTransaction(
                    FragmentTransactionModel(
                        SVFragmentTransactionType.REPLACE,
                        FragmentRegistry.getFragment(2),
                        tag,
                        R.id.fragment_container,
                        isAnimated = true
                    )
                )
            )
        }
    }

    /**
     * Method used for traditional login
     * */
    fun startTraditionalLogin() {
        loginUiState.value = (SVLoginUiModel(42))
        mixPanelEvent.trackLoginOptionSelected("traditional")
    }

    /**
     * Social login Facebook integration
     * */
    fun loginWithFacebook() {
        rxBus.publish(RXSocialLoginEvent(1))
        mixPanelEvent.trackLoginOptionSelected("facebook")

    }

    fun handleFacebookBundle(bundle: Bundle) {
        // Precondition: the bundle must hold "uid" and "token" strings, otherwise the !! throws a
        // NullPointerException.
        val userId = bundle.getString("uid")!!
        val accessToken = bundle.getString("token")!!
        authenticateSocialUser(userId, accessToken, "facebook")
    }

    /**
     * Google Signin Integration
     * */
    fun loginWithGoogle() {
        // Request code 2 here matches the case onActivityResult routes to
        // handleGoogleSignInResult.
        rxBus.publish(RXSocialLoginEvent(2, signInIntent = googleSignInClient.signInIntent))
        mixPanelEvent.trackLoginOptionSelected("google")

    }

    /**
     * Method used for phone number login
     * */
    fun startPhoneNumberLogin() {
        loginUiState.value = (SVLoginUiModel(41))
        mixPanelEvent.trackLoginOptionSelected("phone_number")
    }

    /**
     * login activity result for google login
     * */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled; for example, requestCode 2 with RESULT_CANCELED is
        // ignored, and so is any other request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                2 -> handleGoogleSignInResult(data)
            }
        }
    }
}
