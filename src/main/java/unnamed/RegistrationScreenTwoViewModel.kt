/*
 * Runs the second registration screen's form: field edits come in through the change handlers,
 * which store the value, set lastFieldFocused and post numeric SVLoginUiModel codes to uiState.
 * Each handler posts the form-complete code when isFormComplete holds. onSubmitClicked checks the
 * fields in a fixed order, then takes one of two paths. When the session needs a token refresh it
 * builds updateRequestFields and posts it to "update-account". Otherwise it builds
 * registrationRequest and posts it to "sign-up". Both success paths store profile data, fire
 * analytics, publish a registration-success event on rxBus and set registrationSucceeded.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHandleVootSelect
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.common.rxbus.events.RXEventRegistrationSuccess
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.onboarding.model.RegistrationScreenTwoFieldsModel
import com.tv.v18.violc.onboarding.model.SVCommonResponseModel
import com.tv.v18.violc.onboarding.model.SVLanguagePrefModel
import com.tv.v18.violc.onboarding.model.SVLoginUiModel
import com.tv.v18.violc.onboarding.model.SVRegistrationDataModel
import com.tv.v18.violc.onboarding.model.SVRegistrationRequestModel
import com.tv.v18.violc.setting.model.SVUpdateProfileResponseModel
import com.tv.v18.violc.subscription.model.SVSubscriptionGatewayModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCCommonService
import com.quanoza.voot.network.service.VCOnBoardService
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

open class RegistrationScreenTwoViewModel : BaseViewModel() {

    /**
     * Every handler reports screen state here by posting numeric codes through setValue, which
     * LiveData requires on the main thread. A handler that posts twice emits both values, in
     * order, to active observers.
     */
    val uiState: MutableLiveData<SVLoginUiModel> = MutableLiveData()
    /**
     * Reused across submits: buildRegistrationRequest overwrites its data and device fields each
     * time instead of creating a new request.
     */
    var registrationRequest = SVRegistrationRequestModel()
    /**
     * Body of the update-account call. It stays null until buildUpdateRequest runs, which
     * onSubmitClicked does right before updateProfile.
     */
    var updateRequestFields: RegistrationScreenTwoFieldsModel? = null
    var fullName: String? = null
    var genderInitial: String? = null
    var language: String? = null
    var email: String? = null
    var surname: String? = null
    var dob: String? = null
    /**
     * Picks the request shape and the handling after success. 1 sends email fields, 2 sends phone
     * and country code, and any other value leaves the request data unset.
     */
    var loginType: Int? = null
    var onBoardService: VCOnBoardService? = null
    var commonService: VCCommonService? = null
    var marketingConsent = false      // consent checkbox state, unticked by default
    var consentTouched = false  // set once the box is ticked; submit then skips the consent event

    var registrationData: SVRegistrationDataModel? = null

    /**
     * dobValid and underage are written only by validateDob. onSubmitClicked needs dobValid true
     * and underage false before it checks gender.
     */
    var dobValid = false
    var underage = false

    var languageSelected = false
    var registrationSucceeded = false
    /**
     * phone and countryCode default to empty strings, not null, so the phone tracking after a
     * mobile registration still runs unless a caller sets them to null.
     */
    var phone: String? = ""
    var countryCode: String? = ""
    /**
     * Names of the ticked language items, rebuilt by updateSelectedLanguages. Both request shapes
     * send it, and saveProfileFields stores it.
     */
    var selectedLanguages: List<String>? = ArrayList()
    var pendingIndex = -1
    /**
     * Each change handler writes the label of the field it handles here ("DoB", "Gender",
     * "Language", "Profile name"). "none" is the reset value.
     */
    var lastFieldFocused = "none"

    /**
     * Same value as isFormComplete, under the name the change handlers use.
     */
    private val isFormValid: Boolean
        get() = isFormComplete

    fun updateEmail(value: String?) {
        email = value
    }

    fun updateSurname(value: String?) {
        surname = value
    }

    fun resetLastFieldFocused() {
        lastFieldFocused = "none"
    }

    /**
     * Publishes the hide-keyboard event before posting the state, so subscribers get the event
     * first; the Nine variant below does the same.
     */
    fun hideKeyboardAndShowStateEight() {
        rxBus.publish(RXEventHideKeyboard())
        uiState.value = SVLoginUiModel(8)
    }

    fun hideKeyboardAndShowStateNine() {
        rxBus.publish(RXEventHideKeyboard())
        uiState.value = SVLoginUiModel(9)
    }

    /**
     * Only chooses the screen label for the tracker; profileErrorType is passed on unchanged.
     */
    fun trackProfileError(isLanguagePage: Boolean, profileErrorType: String) {
        val screen = if (isLanguagePage) "Content Language Page" else "Create Profile Page"
        mixPanelEvent.trackProfileError(screen, profileErrorType)
    }

    /**
     * Posts 5 first, then 6 only when the whole form is complete. Observers see 5 then 6 on a
     * complete form and only 5 otherwise.
     */
    fun onDobChanged(s: Editable) {
        lastFieldFocused = "DoB"
        uiState.value = SVLoginUiModel(5)
        if (isFormValid) uiState.value = SVLoginUiModel(6)
    }

    /**
     * With no gender flag set, 17 follows 5. Otherwise genderInitial is copied, trimmed, from
     * registrationData; the mobile request shape sends that copy.
     */
    fun onGenderChanged() {
        lastFieldFocused = "Gender"
        uiState.value = SVLoginUiModel(5)
        if (!isGenderSelected) {
            uiState.value = SVLoginUiModel(17)
        } else {
            genderInitial = registrationData?.genderInitial?.trim()
            if (isFormValid) uiState.value = SVLoginUiModel(6)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    override fun handleRetryableError(id: String, message: String, retryCount: Int) {
        super.handleRetryableError(id, message, retryCount)
        uiState.value = SVLoginUiModel(11)
        SVLogger.d(TAG, "User Entitlement Fetch Failure")
    }

    /**
     * Reads language as it already stands. An empty or null language posts 18 after 5.
     */
    fun onLanguageChanged() {
        lastFieldFocused = "Language"
        uiState.value = SVLoginUiModel(5)
        if (!TextUtils.isEmpty(language)) {
            if (isFormValid) uiState.value = SVLoginUiModel(6)
        } else {
            uiState.value = SVLoginUiModel(18)
        }
    }

    /**
     * An empty edit posts 15 after 5 and leaves fullName as it was.
     */
    fun onFullNameChanged(s: Editable) {
        lastFieldFocused = "Profile name"
        uiState.value = SVLoginUiModel(5)
        if (TextUtils.isEmpty(s.toString())) {
            uiState.value = SVLoginUiModel(15)
        } else {
            fullName = s.toString()
            if (isFormValid) uiState.value = SVLoginUiModel(6)
        }
    }

    /**
     * Posts 11 first, then branches on the status string. "new" and "expired" mark a
     * non-subscriber and request gateway data, whose response posts 28 with that data. "active"
     * marks a subscriber and posts 28 right away with no data. Any other status, or a null
     * response, ends after 11. Only "new" also stores the plan name and id.
     */
    override fun onEntitlementChecked(userEntitlement: EntitlementResponse?) {
        uiState.value = SVLoginUiModel(11)
        val requiresPack = userEntitlement?.getStatus()
        if (requiresPack == "new") {
            appProperties.subscriptionStatus().set("new")
            appProperties.subscriptionTier().set("AVOD")
            sessionutils.setSubscriber(false)
            rxBus.publish(RXEventHandleVootSelect())
            appProperties.entitlementPlanName().set(userEntitlement?.getPlanName())
            appProperties.entitlementPlanId().set(userEntitlement?.getPlanId())
            requestSubscriptionGateway()
        } else if (requiresPack == "expired") {
            sessionutils.setSubscriber(false)
            appProperties.subscriptionStatus().set("expired")
            appProperties.subscriptionTier().set("EXP")
            rxBus.publish(RXEventHandleVootSelect())
            requestSubscriptionGateway()
        } else if (requiresPack == "active") {
            appProperties.subscriptionStatus().set("active")
            appProperties.subscriptionTier().set("SUB")
            sessionutils.setSubscriber(true)
            rxBus.publish(RXEventHandleVootSelect())
            uiState.value = SVLoginUiModel(28)
        }
    }

    /**
     * True when any one of the three gender flags is set; a null registrationData counts as no
     * selection.
     */
    private val isGenderSelected: Boolean
        get() = registrationData?.isGenderMaleSelected == true || registrationData?.isGenderFemaleSelected == true || registrationData?.isGenderOthersSelected == true

    fun onBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    /**
     * Arguments come as day, year, month. A day or month of 0 or less fails before the date checks
     * run. Underage compares the year alone: with current year C, birth year C−12 is underage and
     * C−13 is not, whatever the day and month.
     */
    fun validateDob(day: Int, year: Int, month: Int) {
        dobValid = day > 0 && month > 0 && DurationFormatter.isValidDate(day, year, month) && !DurationFormatter.isFutureDate(day, year, month)
        underage = year > Calendar.getInstance().get(Calendar.YEAR) - 13
    }

    /**
     * Posts 10 before starting the entitlement fetch.
     */
    fun showLoadingState() {
        uiState.value = SVLoginUiModel(10)
        fetchUserEntitlement()
    }

    /**
     * items must be non-null: a null list throws at the !! before selectedLanguages changes. Input
     * order is kept and unticked items are dropped, so a list with nothing ticked gives an empty
     * list.
     */
    fun updateSelectedLanguages(items: List<SVLanguagePrefModel>?) {
        val selected = ArrayList<String>()
        for (item in items!!) {
            if (item.isSelected()) {
                selected.add(item.name)
            }
        }
        selectedLanguages = selected
    }

    /**
     * Checks run in this order, and the first failure posts its code: empty name 15, bad or
     * placeholder dob or underage 16, gender 17, languageSelected 18, consent 46. After that,
     * isFormComplete must also hold, which additionally needs language non-empty; if it fails
     * here, nothing is posted.
     */
    fun onSubmitClicked() {
        rxBus.publish(RXEventHideKeyboard())
        if (TextUtils.isEmpty(fullName)) {
            uiState.value = SVLoginUiModel(15)
        } else if (!dob.equals("DD/MM/YYYY", false) && dobValid && !underage) {
            if (!isGenderSelected) {
                uiState.value = SVLoginUiModel(17)
            } else if (!languageSelected) {
                uiState.value = SVLoginUiModel(18)
            } else if (!marketingConsent) {
                uiState.value = SVLoginUiModel(46)
            } else if (isFormComplete) {
                if (!consentTouched) {
                    if (marketingConsent) mixPanelEvent.trackConsentChecked()
                    else mixPanelEvent.trackConsentUnchecked()
                }
                // needsTokenRefresh picks the endpoint. Each builder must run before its call,
                // because the call sends the field the builder just filled.
                if (sessionutils.needsTokenRefresh()) {
                    buildUpdateRequest()
                    updateProfile()
                } else {
                    buildRegistrationRequest()
                    registerUser()
                }
            }
        } else {
            uiState.value = SVLoginUiModel(16)
        }
    }

    /**
     * consentTouched is only ever set, never cleared, so unticking after a tick leaves it true.
     * Unlike the other handlers, an incomplete form posts 7 here instead of leaving 5 as the last
     * state.
     */
    fun onMarketingConsentChanged(checked: Boolean) {
        marketingConsent = checked
        uiState.value = SVLoginUiModel(5)
        if (checked) {
            mixPanelEvent.trackConsentChecked()
            consentTouched = true
        } else {
            mixPanelEvent.trackConsentUnchecked()
        }
        if (isFormValid) uiState.value = SVLoginUiModel(6)
        else uiState.value = SVLoginUiModel(7)
    }

    /**
     * Puts title and url into the arguments and asks through rxBus for registry entry 19 to be
     * added over fragment_container with a back-stack entry.
     */
    fun openWebPage(heading: String, url: String) {
        val args = Bundle()
        args.putString("title", heading)
        args.putString("url", url)

        val tag = FragmentRegistry.getFragmentTag(19)
        val fragment = FragmentRegistry.getInstance(19)
        rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(
            SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            fragment,
            tag,
            R.id.fragment_container,
            args,
            false
        )))
    }

    /**
     * Needs name, dob, a gender flag and language to be present. Consent and dob validity are not
     * part of this check; onSubmitClicked tests them separately.
     */
    private val isFormComplete: Boolean
        get() = !TextUtils.isEmpty(fullName) &&
                !TextUtils.isEmpty(dob) &&
                isGenderSelected &&
                !TextUtils.isEmpty(language)

    private fun buildRegistrationRequest() {

        if (loginType == 1) {
            // On a null String?, toString() yields the text "null", so a missing field other than
            // the surname is sent as "null" rather than left out.
            val email = email.toString().trim()
            val lastName = surname.orEmpty().trim()
            val firstName = fullName.toString().trim()
            val gender = registrationData?.genderInitial.toString().trim()
            // The "/" to "-" conversion stays local here, so the dob field keeps its slashes;
            // buildUpdateRequest rewrites the field itself instead.
            val dob = dob?.replace("/", "-")
            val langprefVal = selectedLanguages

            // May be null if any link of the config chain is missing; only the email shape carries
            // it.
            val consentVersion = configHelper.getPlatformModel()?.getConfiguration()?.getTNc()?.version

            val fields = RegistrationScreenTwoFieldsModel(
                email,
                lastName,
                firstName,
                gender,
                dob,
                langprefVal,
                consentVersion
            )
            registrationRequest.setData(fields)
        } else if (loginType == 2) {
            val phone = phone.toString().trim()
            val countryCode = countryCode.toString().trim()
            val lastName = surname.toString().trim()
            val firstName = fullName.toString().trim()
            // The mobile shape takes gender from genderInitial, which onGenderChanged fills, while
            // the email shape reads registrationData directly.
            val gender = genderInitial.toString().trim()
            val dob = dob?.replace("/", "-")
            val langprefVal = selectedLanguages

            val fields = RegistrationScreenTwoFieldsModel(
                phone,
                countryCode,
                lastName,
                firstName,
                gender,
                dob,
                langprefVal
            )
            registrationRequest.setData(fields)
        }
        // Device fields and user type are set for every loginType, including values that leave the
        // data unset. Because of toString, a null user type is sent as the text "null".
        val deviceBrand = DeviceUtils.getManufacturer()
        val deviceId = DeviceUtils.getAndroidId()
        registrationRequest.setDeviceBrand(deviceBrand)
        registrationRequest.setDeviceId(deviceId)
        registrationRequest.setType(appProperties.userType().get().toString())
    }

    private fun buildUpdateRequest() {
        // Rewrites the dob field itself, so later reads see dashes, including saveProfileFields
        // and any repeat submit.
        dob = dob?.replace("/", "-")
        updateRequestFields = RegistrationScreenTwoFieldsModel(
            fullName, registrationData?.genderInitial, dob, selectedLanguages,
        )
    }

    /**
     * An empty or null auth path posts 27 and sends nothing. Otherwise 10 is posted and
     * registrationRequest goes to "sign-up" under that path.
     */
    private fun registerUser() {
        val baseUrl = configHelper.appConfig?.paths?.auth

        if (TextUtils.isEmpty(baseUrl)) {
            uiState.value = SVLoginUiModel(27)
            return
        }
        uiState.value = SVLoginUiModel(10)
        val commonService = VCNetworkManager.getInstance()
            .getCommonService(configHelper.appConfig?.paths?.auth)
        commonService.postRequest(
            7L, SVCommonResponseModel::class.java, object :
                VCResponseCallback<SVCommonResponseModel> {

                override fun onResponse(callId: Long, result: SVCommonResponseModel?) {
                    SVLogger.d(TAG, "onSuccess: $result")
                    // Records the sign-up type from loginType; any other value writes neither key.
                    if (loginType == 1) {
                        appProperties.putString("user_type", "Traditional")
                        appProperties.signUpType().set("Traditional")
                    } else if (loginType == 2) {
                        appProperties.putString("user_type", "mobile")
                        appProperties.signUpType().set("mobile")
                    }

                    result?.let { sessionutils.saveRegisterResponse(it) }

                    svAppsFlyerUtils.trackRegistration()
                    // A first login goes to trackEvent and any other login to
                    // registerSuperProperty, each with the returned uId.
                    if (result?.getData()?.firstLogin == true) {
                        sessionutils.trackEvent(result.getData()?.uId)
                    } else {
                        sessionutils.registerSuperProperty(result?.getData()?.uId)
                    }


                    // Only the email shape posts 23, carrying the email from the response; the
                    // mobile shape records phone and country code instead.
                    if (loginType == 1) {
                        uiState.value = SVLoginUiModel(
                            23,
                            result?.getData()?.email
                        )
                    } else if (loginType == 2) {
                        phone?.let { p ->
                            countryCode?.let { cc ->
                                trackPhoneRegistration(p, cc)
                            }
                        }
                    }

                    mixPanelEvent.trackSignUpComplete(appProperties.userType().get() ?: "", true)
                    firebaseEvent.logSignUp(true)
                    mixPanelEvent.updateUserProfile()

                    // The closing sequence posts 11, publishes the success event, then posts 19.
                    // registrationSucceeded is set last, after all tracking.
                    uiState.value = SVLoginUiModel(11)

                    rxBus.publish(RXEventRegistrationSuccess())
                    cleverTapEvent.trackSignUp(true)
                    cleverTapEvent.pushUserProfile()
                    VootApplication.setLoggedIn(true)
                    uiState.value = SVLoginUiModel(19)
                    mixPanelEvent.trackProfileCreated()
                    registrationSucceeded = true
                }

                // Posts 11 to end loading and forwards the error's message and code as an API
                // error event. The form fields stay as they are, so a new submit rebuilds the
                // request from the same values.
                override fun onFailure(callId: Long, error: VCError) {
                    SVLogger.d(TAG, "onFailure: $error")
                    uiState.value = SVLoginUiModel(11)
                    rxBus.publish(RXApiErrorEvent(error.message, error.code))
                    mixPanelEvent.trackRegistrationFailure(error.code.toString(), error.message, email ?: "", phone ?: "")
                }
            }, configHelper.appConfig?.paths?.auth!!, "sign-up",
            VCGenericRequestBody(registrationRequest, object :
                TypeToken<SVRegistrationRequestModel>() {}), null, null
        )
    }

    /**
     * Requests anything only when configHelper.baseUrl is non-null; otherwise no state follows the
     * 11 from onEntitlementChecked. The service created here is kept in commonService.
     */
    private fun requestSubscriptionGateway() {
        SVLogger.d(TAG, "SHOW GATEWAY SCREEN")
        configHelper.baseUrl?.let { baseUrl ->
            commonService = VCNetworkManager.getInstance()
                .getCommonService(baseUrl)
            commonService?.subsriptionGatewayData(
                118, SVSubscriptionGatewayModel::class.java, object :
                    VCResponseCallback<SVSubscriptionGatewayModel> {
                    override fun onResponse(callId: Long, result: SVSubscriptionGatewayModel?) {
                        // Sends the gateway result as the third argument of state 28, with null as
                        // the second.
                        uiState.value = SVLoginUiModel(
                            28,
                            null,
                            result
                        )
                    }

                    // A failure is logged and shown as an API error; state 28 needs gateway data.
                    override fun onFailure(callId: Long, error: VCError?) {
                        SVLogger.d(TAG, "OnFailure :$error")
                        rxBus.publish(RXApiErrorEvent(error?.message, error?.code ?: 0))
                    }
                })
        }
    }

    /**
     * Sets phone and country code as people properties on the analytics profile, using the
     * application context.
     */
    private fun trackPhoneRegistration(mobile: String, countryCode: String) {
        val properties = JSONObject()
        properties.put("phoneNumber", mobile)
        properties.put("countryCode", countryCode)
        svMixpanelUtil.setMixpanelPeopleProperty(VootApplication.getAppContext(), properties)
    }

    /**
     * Same guard and loading code as registerUser, but it sends updateRequestFields to
     * "update-account" with the access token as a header.
     */
    private fun updateProfile() {
        val baseUrl = configHelper.appConfig?.paths?.auth

        if (TextUtils.isEmpty(baseUrl)) {
            uiState.value = SVLoginUiModel(27)
            return
        }

        uiState.value = SVLoginUiModel(10)
        val headers = HashMap<String, String>()
        // Because of toString, a null stored token would be sent as the text "null".
        headers["accessToken"] = appProperties.accessToken().get().toString()

        uiState.value = SVLoginUiModel(10)
        val commonService = VCNetworkManager.getInstance()
            .getCommonService(configHelper.appConfig?.paths?.auth)
        commonService.postRequest(
            7L, SVUpdateProfileResponseModel::class.java, object :
                VCResponseCallback<SVUpdateProfileResponseModel> {

                // Unlike the sign-up path, this stores the form fields locally through
                // saveProfileFields right after posting 11.
                override fun onResponse(callId: Long, result: SVUpdateProfileResponseModel?) {
                    SVLogger.d(TAG, "onSuccess: $result")
                    uiState.value = SVLoginUiModel(11)

                    saveProfileFields()

                    // Branches on the stored user type, not the loginType field. Anything but
                    // "mobile" posts 23 with the stored email.
                    val loginType = appProperties.userType().get()
                    if (loginType != "mobile") {
                        uiState.value = SVLoginUiModel(
                            23,
                            appProperties.userEmail().get().toString()
                        )
                    } else {
                        phone?.let { p ->
                            countryCode?.let { cc ->
                                trackPhoneRegistration(p, cc)
                            }
                        }
                    }

                    mixPanelEvent.trackSignUpComplete(appProperties.userType().get() ?: "", true)
                    firebaseEvent.logSignUp(true)
                    mixPanelEvent.updateUserProfile()
                    VootApplication.setLoggedIn(true)
                    rxBus.publish(RXEventRegistrationSuccess(null))
                    uiState.value = SVLoginUiModel(19)

                    mixPanelEvent.trackProfileCreated()
                    registrationSucceeded = true
                }

                override fun onFailure(callId: Long, error: VCError) {
                    SVLogger.d(TAG, "onFailure: ")
                    // When the refresh token is invalid, a sign-out event is published instead of
                    // the error, and 11 is not posted on that path.
                    if (SVAPIUtil.isRefreshTokenNotValid(error, sessionutils, svMixpanelUtil)) {
                        rxBus.publish(RXEventSignOutPressed(true, error.message))
                    } else {
                        uiState.value = SVLoginUiModel(11)
                        rxBus.publish(RXApiErrorEvent(error.message, error.code))
                        mixPanelEvent.trackRegistrationFailure(error.code.toString(), error.message, email ?: "", phone ?: "")
                    }
                }
            }, configHelper.appConfig?.paths?.auth, "update-account",
            VCGenericRequestBody(
                updateRequestFields,
                object : TypeToken<RegistrationScreenTwoFieldsModel>() {}), headers, null
        )
    }

    /**
     * Takes the last four characters of dob as the birth year and stores the current year minus it
     * as the age: a year 30 below the current one stores "30". A dob shorter than four characters,
     * or with non-digits there, throws. The exception is caught, logged and reported to
     * Crashlytics.
     */
    private fun saveProfileFields() {
        dob?.let {
            if (it.isNotEmpty()) {
                try {
                    val splitValues =
                        dob?.subSequence(dob!!.length - 4, dob!!.length)
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    val mYear = currentYear - splitValues.toString().toInt()
                    val mAge = appProperties.age().set(mYear.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    firebaseCrashlytics.log(6064.toString())
                    firebaseCrashlytics.setCustomKey("user_id", sessionutils.getUid().orEmpty())
                    firebaseCrashlytics.setCustomKey("error_desc", "date parsing exeption")
                    firebaseCrashlytics.recordException(e)
                }

            }
        }

        // These four values are written whether or not the age step succeeded.
        appProperties.profileName().set(fullName)
        appProperties.dateOfBirth().set(dob)
        appProperties.gender().set(genderInitial)
        appProperties.contentLanguages().set(selectedLanguages)
    }

    companion object {
        /**
         * Log tag for every SVLogger call in this class.
         */
        var TAG: String = RegistrationScreenTwoViewModel::class.java.simpleName
    }
}
