/*
 * Runs the onboarding login screen: email format and existence checks, Google and Facebook social
 * login, guest entry, and follow-up subscription and profile fetches. Each outcome reaches the UI
 * as a numeric code in an SVLoginUiModel set on loginState, and effects on other screens go out as
 * rxBus events. startGoogleSignIn and startFacebookLogin only publish events. The host hands
 * results back through onActivityResult or handleFacebookResult, which both lead to
 * authenticateSocialUser. After a successful authentication, session data is stored in
 * appProperties, then either the entitlement check runs (which can end in the gateway fetch) or
 * login finishes at once, and the profile is fetched in either case.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import com.billing.iap.IBillWatcher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.common.rxbus.events.RXEventLoginSuccessFull
import com.tv.v18.violc.common.rxbus.events.RXSocialLoginEvent
import com.tv.v18.violc.onboarding.model.SVCheckEmailModel
import com.tv.v18.violc.onboarding.model.SVCheckEmailRequestDataModel
import com.tv.v18.violc.onboarding.model.SVCommonResponseModel
import com.tv.v18.violc.onboarding.model.SVLoginUiModel
import com.tv.v18.violc.onboarding.model.SVSocialLoginRequestBody
import com.tv.v18.violc.onboarding.model.SVSocialLoginRequestDataModel
import com.tv.v18.violc.setting.model.SVGetProfileResponseModel
import com.tv.v18.violc.subscription.model.SVSubscriptionGatewayModel
import com.tv.v18.violc.view.activity.SVHomeActivity
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCCommonService
import com.quanoza.voot.network.service.VCOnBoardService

import java.util.HashMap

import org.json.JSONObject

class OnboardingLoginViewModel(googleSigninClient: GoogleSignInClient) : SVBaseViewModel() {

    /**
     * Shared between calls: submitEmail and authenticateSocialUser rebuild it from the identity
     * URL just before use and clear it when no URL is configured. checkEmailExists reads whatever
     * is stored here, so its request is skipped while it is null.
     */
    var onBoardService:VCOnBoardService?=null
    /**
     * Replaced on every showGatewayScreen call with a service built for the base URL.
     */
    var commonService:VCCommonService?=null
    /**
     * Copied from the authenticate response's isProfileUpdated. It stays null until a social login
     * succeeds and is not read within this class.
     */
    var profileUpdated:Boolean?=null
    var loading=MutableLiveData<Boolean>()
    var tag:String=OnboardingLoginViewModel::class.java.simpleName
    /**
     * Holds the email field's text. checkEmailExists and the failure analytics read it trimmed,
     * independently of the authId argument passed to submitEmail.
     */
    var emailInput= MutableLiveData<String>()
    /**
     * The only channel for UI outcomes: the integer in each SVLoginUiModel selects the state. The
     * setter is private, so outside code can only observe it.
     */
    var loginState=MutableLiveData<SVLoginUiModel>()
        private set
    var extras = JSONObject()
    var googleSignInClient:GoogleSignInClient

    init {
        googleSignInClient=googleSigninClient
    }


    /**
     * Reached only from the "expired" and "new" entitlement branches. It posts state 28 with the
     * gateway model as the third argument. Failures are only logged, and nothing is posted when no
     * base URL is configured.
     */
    private fun showGatewayScreen(){
        SvLogger.logDebugWithTag(tag, "SHOW GATEWAY SCREEN")

        configHelper.getBaseUrl()?.let{
            commonService=VCNetworkManager.getInstance().getCommonService(
                it
            )
            if (commonService!=null) {
                // The Long given here comes back as p0 in the callback, and the callback does not
                // check it.
                commonService?.subsriptionGatewayData(118,SVSubscriptionGatewayModel::class.java,object :VCResponseCallback<SVSubscriptionGatewayModel>{
                    override fun onResponse(p0: Long, p1: SVSubscriptionGatewayModel?) {
                        loginState.value = SVLoginUiModel(28, null,p1)
                    }

                    override fun onFailure(p0: Long, p1: VCError?) {
                        SvLogger.logDebugWithTag(SVHomeActivity::class.java.name, "OnFailure :" + p1)
                    }

                })

            }
        }
    }

    /**
     * A null response counts as "not existing", so either way state 11 is posted with one of the
     * two message strings. The request body uses the trimmed emailInput value, which matches
     * authId when the call comes through onSubmitClicked.
     */
    private fun checkEmailExists(){
        onBoardService?.checkEmail(103L,
            SVCheckEmailModel::class.java,object : VCResponseCallback<SVCheckEmailModel> {
                override fun onResponse(p0: Long, p1: SVCheckEmailModel?) {
                    if (p1 != null && p1.getIsExist() == true) {
                        loginState.value = SVLoginUiModel(11,
                            "email exists")
                    } else {
                        loginState.value = SVLoginUiModel(11,
                            "email not exists")
                    }
                }
                // A transport or server failure posts state 2, the same state submitEmail uses for
                // a badly formatted address.
                override fun onFailure(p0: Long, p1: VCError) {
                    loginState.value = SVLoginUiModel(2)
                    mixPanelEvent.trackLoginFailure(p1.code.toString(),p1.message,emailInput.value.toString().trim(),"")
                }

            } , VCGenericRequestBody(SVCheckEmailRequestDataModel(emailInput.value.toString().trim()),CheckEmailRequestType()))
    }

    /**
     * Maps the billing status for the current access token onto stored subscription fields, rxBus
     * events and UI state. "expired" stores dates, a non-subscriber flag and type "EXP", then
     * shows the gateway. "new" does the same with type "AVOD". Any other status marks the user as
     * a subscriber and posts states 5 then 23.
     */
    private fun checkUserEntitlement(provider:String, isNewUser: Boolean, email:String) {
        var billingManager = BillingManager2.getInstance()

        // Billing is initialised on demand so the entitlement query below has a set-up manager.
        if (!billingManager.isInitialized) {
            VootApplication.getInstance()?.initBilling()
        }

        BillingManager2.getInstance().getUserEntitlement(
            appProperties.getAccessToken().get(),object :IBillWatcher<SubscriptionInfo> {
            override fun onSuccess(p0: SubscriptionInfo?, p1: Int) {
                // A null result posts no further loginState, so the UI keeps the state set before
                // the query.
                if(p0!=null) {
                    appProperties.getSubscriptionId().set(p0.getSubscriptionId())
                    when (p0.getStatus()) {
                        "expired" -> {
                            appProperties.getSubscriptionStartDate().set(p0.getStartDate())
                            appProperties.getSubscriptionEndDate().set(p0.getEndDate())
                            appProperties.getSubscriptionStatus().set("expired")
                            sessionutils.setSubscriber(false)
                            appProperties.getUserSubscriptionType().set("EXP")
                            rxBus.publish(RXEventLoginSuccessFull())
                            rxBus.publish(RXEventHandleVootSelect())
                            showGatewayScreen()
                        }
                        "new" -> {
                            appProperties.getSubscriptionStartDate().set(p0.getStartDate())
                            appProperties.getSubscriptionEndDate().set(p0.getEndDate())
                            appProperties.getSubscriptionStatus().set("new")
                            sessionutils.setSubscriber(false)
                            rxBus.publish(RXEventHandleVootSelect())
                            appProperties.getUserSubscriptionType().set("AVOD")
                            rxBus.publish(RXEventLoginSuccessFull())
                            showGatewayScreen()
                        }
                        else ->{
                            //active
                            loginState.value =SVLoginUiModel(5)
                            // Two back-to-back value assignments reach an active observer in
                            // order, 5 then 23. An observer that is inactive at that moment only
                            // receives 23 later.
                            loginState.value =SVLoginUiModel(23,email)
                            appProperties.getSubscriptionStatus().set("active")
                            sessionutils.setSubscriber(true)
                            rxBus.publish(RXEventHandleVootSelect())
                            if (p0.getStatus() == "active") {
                                appProperties.getUserSubscriptionType().set("SUB")
                            }
                            rxBus.publish(RXEventLoginSuccessFull())
                        }
                    }
                    // Runs for every non-null result, after whichever branch was taken.
                    mixPanelEvent.updateUserType(appProperties.getUserSubscriptionType().get())
                }
            }
            override fun onFailure(errorCode: String?,p1: String?) {
                mixPanelEvent.trackApiFailure(errorCode, p1, "UserEntitlement")
                SvLogger.logDebugWithTag(tag, "OnFailure :" + errorCode + " p1 = " + p1)
                // Unlike the direct assignments elsewhere, postValue may be called off the main
                // thread. It delivers later, and only the last of several quick posts is seen.
                loginState.postValue(SVLoginUiModel(14, p1))
            }
            override fun onInitComplete(p0: Int) {
                SvLogger.logDebugWithTag(tag, "OnInitComplete :" + p0)
            }
            override fun refreshKalturaSession() {
                SvLogger.logDebugWithTag(tag, "refreshKaltura")
            }
        })
    }

    /**
     * The data model's constructor takes the token first and the uid second, the reverse of this
     * method's parameters.
     */
    private fun buildSocialLoginRequest(uid:String,token:String): SVSocialLoginRequestDataModel {
        return SVSocialLoginRequestDataModel(token,uid)
    }

    /**
     * getResult throws ApiException when sign-in failed; that case is only logged and no state is
     * posted. A null id or idToken also ends silently, while a null account shows a toast.
     */
    private fun handleGoogleSignInResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account = task.getResult(ApiException::class.java)
            if (account != null) {
                account.id?.let {uid ->
                    account.idToken?.let {token ->
                        authenticateSocialUser(uid,token,"google")
                    }
                }
            } else {
                SVUtils.showToast("Login failed", context = VootApplication.getAppContext())
            }
        } catch (e: ApiException) {
            // Google Sign In failed
            SvLogger.logDebug("signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * Posts state 10 first. It then resolves the identity service and sends the provider, Android
     * id, device name and the uid/token pair in one generic request body.
     */
    private fun authenticateSocialUser(uid:String,token:String,provider:String){
        mixPanelEvent.trackSocialLoginInitiated(provider)
        loginState.value = SVLoginUiModel(10)

        configHelper.getIdentityUrl()?.let {
            onBoardService=VCNetworkManager.getInstance().getOnBoardService(it)
        }?: kotlin.run {
            // Clearing the field means the authenticateUser call below is skipped rather than
            // reusing a service from an earlier call. State 26 is posted and Crashlytics records it.
            onBoardService=null
            loginState.value = SVLoginUiModel(26)
            firebaseCrashlytics.log("BASE URL NOT FOUND")
            firebaseCrashlytics.setCustomKey("error_code",5050)
            firebaseCrashlytics.setCustomKey("error_desc","config object null")
            firebaseCrashlytics.recordException(Throwable("config object null"))
        }

        onBoardService?.authenticateUser(100L,
            SVCommonResponseModel::class.java,object : VCResponseCallback<SVCommonResponseModel> {
                override fun onResponse(p0: Long, p1: SVCommonResponseModel?) {
                    SvLogger.logDebugWithTag(tag, "onSuccess: " + p1)
                    // The login mode is stored capitalised. A provider other than these two leaves
                    // the previous mode in place.
                    if (provider == "google") {
                        appProperties.getLoginMode().set("Google")
                    } else if (provider == "facebook") {
                        appProperties.getLoginMode().set("Facebook")
                    }

                    // A first login goes through trackEvent; a returning user only registers the
                    // uid as a super property.
                    if (p1?.getData()?.getFirstLogin() == true) {
                        sessionutils.trackEvent(p1?.getData()?.getUId())
                    } else {
                        sessionutils.registerSuperProperty(p1?.getData()?.getUId())
                    }

                    appProperties.getIsLoggedIn().set(true)
                    appProperties.getSocialLoginProvider().set(provider)
                    p1?.let {
                        sessionutils.saveLoginResponse(it)
                    }

                    svAppsFlyerUtils.trackLogin()
                    profileUpdated = p1?.getData()?.isProfileUpdated()
                    mixPanelEvent.trackSocialLoginSuccess(provider, p1?.getData()?.getFirstLogin() == true)
                    firebaseEvent.logRegistered(p1?.getData()?.getFirstLogin() == true)
                    // A complete profile still needs the subscription check before login finishes
                    if (!TextUtils.isEmpty(appProperties.getUserName().get())
                        && !TextUtils.isEmpty(appProperties.getUserGender().get()) && p1?.getData()?.isProfileUpdated() != false) {
                        // Example: name "A", gender "M" and isProfileUpdated null still run the
                        // entitlement check, because only an explicit false blocks it. An empty
                        // name or gender takes the else branch.
                        checkUserEntitlement(provider,p1?.getData()?.getFirstLogin() == true,p1?.getData()?.getEmail()?:"")
                    } else {
                        // This path finishes login without any subscription lookup, posting states
                        // 5 and 23 just like the entitlement "active" branch.
                        loginState.value = SVLoginUiModel(5)
                        loginState.value = SVLoginUiModel(23,p1?.getData()?.getEmail())
                        rxBus.publish(RXEventLoginSuccessFull())
                    }
                    if (p1?.getData()?.getFirstLogin() == true) {
                        cleverTapEvent.trackRegistration()
                        cleverTapEvent.trackLogin(true)
                    } else {
                        cleverTapEvent.trackLogin(false)
                    }
                    // Runs on every successful authentication, whichever branch was taken above,
                    // and does not wait for the entitlement result.
                    fetchProfile()
                }

                override fun onFailure(p0: Long, p1: VCError) {
                    // Posts state 14, the same state used for an entitlement failure, with the
                    // server message.
                    loginState.value = SVLoginUiModel(14, p1.message)
                    // Maps the lower-case provider to the label sent to analytics. Unknown
                    // providers are reported with an empty label.
                    when (provider) {
                        "google" -> mixPanelEvent.trackSocialLoginFailure(
                            p1.code.toString(),
                            p1.message,
                            emailInput.value.toString().trim(),
                            "",
                            "Google"
                        )
                        "facebook" -> mixPanelEvent.trackSocialLoginFailure(
                            p1.code.toString(),
                            p1.message,
                            emailInput.value.toString().trim(),
                            "",
                            "Facebook"
                        )
                        else -> mixPanelEvent.trackSocialLoginFailure(
                            p1.code.toString(),
                            p1.message,
                            emailInput.value.toString().trim(),
                            "",
                            ""
                        )
                    }

                    SvLogger.logDebugWithTag(tag, "onFailure: ")
                }

            },VCGenericRequestBody(SVSocialLoginRequestBody(provider,DeviceUtils.getAndroidId(),DeviceUtils.getDeviceName(),
                buildSocialLoginRequest(uid,token)),SocialLoginRequestType()))
    }

    /**
     * A null or empty authId returns without posting anything. A bad format posts state 2.
     * Otherwise state 10 is posted, the service is resolved, and the existence check runs.
     */
    fun submitEmail(authId:String?){
        if (!TextUtils.isEmpty(authId)) {
            if (!TextFormatUtils.isValidEmail(authId!!)) {
                loginState.value = SVLoginUiModel(2)
            } else {
                loginState.value = SVLoginUiModel(10)
                configHelper.getIdentityUrl()?.let{
                    onBoardService=VCNetworkManager.getInstance().getOnBoardService(it)
                }?: kotlin.run {
                    onBoardService=null
                    loginState.value = SVLoginUiModel(26)
                    firebaseCrashlytics.log("BASE URL NOT FOUND")
                    firebaseCrashlytics.setCustomKey("error_code",5050)
                    firebaseCrashlytics.setCustomKey("error_desc","config object null")
                    firebaseCrashlytics.recordException(Throwable("config object null"))
                }
                // Also runs after the state 26 branch. The cleared onBoardService then makes the
                // safe call inside it do nothing.
                checkEmailExists()
            }
        }
    }

    /**
     * Builds its own service instead of using onBoardService, so the shared field is untouched.
     * Only a non-null subtitle is stored; a failure is only logged. Nothing happens when no
     * identity URL is configured.
     */
    fun fetchProfile(){
        var params= HashMap<String,String>()
        params["accessToken"]=appProperties.getAccessToken().get().toString()
        configHelper.getIdentityUrl()?.let{
            VCNetworkManager.getInstance().getOnBoardService(it).getProfile(305,SVGetProfileResponseModel::class.java,object :VCResponseCallback<SVGetProfileResponseModel>{
                override fun onResponse(p0: Long, p1: SVGetProfileResponseModel?) {
                    SvLogger.logDebugWithTag(tag, "getProfileData onSuccess: ")
                    p1?.getData()?.let{
                        it.getSubTitle()?.let{ subTitle ->
                            appProperties.getProfileSubtitle().set(subTitle)
                        }
                    }
                }

                override fun onFailure(p0: Long, p1: VCError?) {
                    SvLogger.logDebugWithTag(tag, "getProfileData onFailure")
                }
            },params)
        }
    }

    /**
     * The email is submitted before the keyboard-hide event goes out.
     */
    fun onSubmitClicked(){
        submitEmail(emailInput.value)
        rxBus.publish(RXEventHideKeyboard())
    }

    /**
     * Stores the guest markers before navigating, then asks the host to replace the fragment
     * container with the registry's entry 2.
     */
    fun continueAsGuest(){
        appProperties.saveValue("user_type", "Guest")
        appProperties.getLoginMode().set("Guest")
        mixPanelEvent.trackGuestLogin()
        val fragmentTag = FragmentRegistry.getFragmentTag(2)
        val fragment: SVBaseFragment = FragmentRegistry.getFragment(2)
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.REPLACE,
                    fragment,
                    fragmentTag,
                    R.id.fragment_container,
                    null,
                    true,
                    true, false
                )
            )
        )
    }

    /**
     * Gson TypeToken subclasses keep their generic argument at runtime. Each one travels with its
     * VCGenericRequestBody so the body type is known when it is serialised.
     */
    class CheckEmailRequestType : TypeToken<SVCheckEmailRequestDataModel>()
    class SocialLoginRequestType : TypeToken<SVSocialLoginRequestBody>()

    /**
     * Only publishes event 1. The result returns through handleFacebookResult.
     */
    fun startFacebookLogin(){
        rxBus.publish(RXSocialLoginEvent(1))
    }

    /**
     * Expects the bundle to carry "uid" and "token" strings.
     */
    fun handleFacebookResult(fbBundle: Bundle){
        authenticateSocialUser(fbBundle.getString("uid")!!,fbBundle.getString("token")!!,"facebook")
    }

    /**
     * Publishes event 2 with the sign-in intent. The host launches it and passes the result to
     * onActivityResult under request code 2.
     */
    fun startGoogleSignIn(){
        val signInIntent = googleSignInClient.signInIntent
        rxBus.publish(
            RXSocialLoginEvent(
                2,
                signInIntent
            )
        )
    }

    /**
     * Cancelled results and other request codes are ignored. Facebook results come through
     * handleFacebookResult, not here.
     */
    fun onActivityResult(requestCode:Int,resultCode:Int,data:Intent?){
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                handleGoogleSignInResult(data)
            }
        }
    }
}
