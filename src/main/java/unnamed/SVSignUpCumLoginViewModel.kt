/*
 * Drives a sign-up-or-login screen that takes either an e-mail address or a country code plus
 * phone number. Text-change callbacks post states and set the next-button state. The continue
 * click builds the onboarding service, validates the active field and, if valid, asks the server
 * whether the user exists. The result is kept in userExists and reported as numbered states on
 * uiState, which the screen observes. The two navigate methods then pack the entered values,
 * flowType and userExists into a Bundle and publish a fragment transaction on rxBus, so they are
 * meant to run after the check has answered.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.onboarding.model.SVCheckUserModel
import com.tv.v18.violc.onboarding.model.SVEmailCheckUserRequestDataModel
import com.tv.v18.violc.onboarding.model.SVPhoneEmailCheckUserRequestDataModel
import com.tv.v18.violc.onboarding.model.SVSignUpCumLoginUiModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCOnBoardService

/**
 * Every screen change goes through uiState as a SVSignUpCumLoginUiModel built from a state number
 * and, for errors, the server message.
 */
class SignUpCumLoginViewModel : SVBaseViewModel() {

    // 1: e-mail flow, 2: mobile flow
    var flowType = -1

    /**
     * Written only by the check-user response callbacks and read only when a navigation bundle is
     * built, so it is false until a check succeeds.
     */
    private var userExists: Boolean = false

    /**
     * Forwarded only in the alternate-screen bundle.
     */
    var fromPlaybackScreen = false

    /**
     * Rebuilt on every continue click from the identity URL; while null, no validation or check
     * request runs.
     */
    private var onBoardService : VCOnBoardService? = null

    var email = MutableLiveData<String>()

    var countryCode = MutableLiveData<String>()

    var phoneNumber = MutableLiveData<String>()

    var uiState = MutableLiveData<SVSignUpCumLoginUiModel>()
        private set


    /**
     * Only flow types 1 and 2 set a login type; any other value, including the initial -1, leaves
     * the analytics login type untouched.
     */
    private fun trackLoginType(){
        when(flowType){
            1 -> appProperties.analytics.setLoginType(
                "Traditional")
            2 ->
                appProperties.analytics.setLoginType("mobile")
        }
    }

    /**
     * A null or empty address posts no state and sends no request; a malformed one posts 2; a
     * valid one posts 10 and then starts the check.
     */
    private fun validateEmailInput(email: String?) {
        if(!TextUtils.isEmpty(email)){
            if(!MetadataFormatter.isValidEmail(email!!)){
                uiState.value = SVSignUpCumLoginUiModel(
                    2)
            }
            else{
                uiState.value = SVSignUpCumLoginUiModel(
                    10)

                checkUserExists()
            }
        }
    }

    /**
     * The context is needed only by the country-aware phone check; a null or empty number posts
     * nothing.
     */
    private fun validatePhoneInput(context: Context) {
        phoneNumber.value?.let {
            if (!TextUtils.isEmpty(it)) {
                // The country code is read through a string template, so a code of zero or one
                // characters such as "+" posts 48, while "+91" moves on to the full check.
                if ("${countryCode.value}".length <= 1) {
                    uiState.value = SVSignUpCumLoginUiModel(
                        48)
                } else {
                    if (!MetadataFormatter.isValidPhoneNumberWithCountry(
                            context,
                            "${countryCode.value}",
                            it
                        )
                    ) {
                        uiState.value = SVSignUpCumLoginUiModel(
                            40)
                    } else {
                        uiState.value = SVSignUpCumLoginUiModel(
                            10)

                        checkUserExists()
                    }
                }
            }
        }
    }

    /**
     * Gives true only for a non-empty number of exactly ten characters that also passes the
     * pattern check; a null number gives false.
     */
    private fun isPhoneNumberValid(): Boolean {
        return phoneNumber.value?.let {
            if(!TextUtils.isEmpty(it) && it.length == 10
                &&
                        MetadataFormatter.isValidPhoneNumberPattern(it)
            ) {
                true
            } else{
                false
            }
        } ?: false
    }

    /**
     * Only flowType 1 takes the e-mail request; every other value builds the phone request. Both
     * requests pass call id 19 and expect a SVCheckUserModel.
     */
    private fun checkUserExists() {
        if(flowType == 1) {
            val emailId  = "${email.value}".trim()

            val requestData = SVEmailCheckUserRequestDataModel("email",
                emailId)

            // The TypeToken carries the request data's generic type into the request body.
            val genericRequestBody = VCGenericRequestBody<SVEmailCheckUserRequestDataModel>(
                requestData,
                object : TypeToken<SVEmailCheckUserRequestDataModel>() {}
            )

            onBoardService?.checkUser(
                19L,
                SVCheckUserModel::class.java,
                object : VCResponseCallback<SVCheckUserModel?> {
                    override fun onResponse(callId: Long, model: SVCheckUserModel?) {
                        // LiveData setValue reaches active observers at once, so they see 11 and
                        // then 12 as two separate states.
                        uiState.value = SVSignUpCumLoginUiModel(11,"Email exist")

                        // A null model or a null or false flag counts as a new user.
                        userExists = model?.isExist == true

                        // On the e-mail path, 12 follows whether or not the user exists; the
                        // caller reads userExists to tell the cases apart.
                        uiState.value = SVSignUpCumLoginUiModel(
                            12)
                    }

                    override fun onFailure(callId: Long, errorCode: VCError) {
                        // The state for known error codes is posted first; error tracking then
                        // runs for every failure, whatever the code.
                        handleError(errorCode)
                        var code = "${errorCode.code}"
                        val errorMsg = errorCode.message
                        val userId = email.value?.trim()?.toString() ?: ""

                        // The e-mail goes in the third argument and the fourth is empty; the phone
                        // path swaps these.
                        mixPanelEvent.trackError(code, errorMsg, userId,
                            "")
                    }
                },
                genericRequestBody
            )
        } else {


            // Stays null if either the number or the country code is null, and the request body is
            // then built with no data.
            val phoneModel = phoneNumber.value?.let { mobile ->
                countryCode.value?.let { code ->
                    SVPhoneEmailCheckUserRequestDataModel(
                        "mobile", mobile, code
                        ,"v2")
                }
            }

            val genericRequestBody = VCGenericRequestBody<SVPhoneEmailCheckUserRequestDataModel>(
                phoneModel,
                object : TypeToken<SVPhoneEmailCheckUserRequestDataModel>() {}
            )

            onBoardService?.checkUser(
                19L,
                SVCheckUserModel::class.java,
                object : VCResponseCallback<SVCheckUserModel?> {
                    override fun onResponse(callId: Long, model: SVCheckUserModel?) {
                        uiState.value = SVSignUpCumLoginUiModel(11,"Email exist")

                        userExists = model?.isExist == true

                        // Unlike the e-mail path, the phone path splits here: existing users post
                        // 12, and new users are tracked as a phone entry and post 13.
                        if (userExists) {
                            uiState.value = SVSignUpCumLoginUiModel(12)
                        } else {
                            mixPanelEvent.trackPhoneEntry(phoneNumber.value.toString(),
                                countryCode.value.toString())
                            uiState.value = SVSignUpCumLoginUiModel(13)
                        }
                    }

                    override fun onFailure(callId: Long, errorCode: VCError) {
                        handleError(errorCode)
                        var code = "${errorCode.code}"
                        val errorMsg = errorCode.message
                        val userId = phoneNumber.value?.trim()?.toString() ?: ""

                        mixPanelEvent.trackError(code, errorMsg, "",
                            userId)
                    }
                },
                genericRequestBody
            )
        }
    }

    /**
     * Maps four server error codes to screen states together with the server message; any other
     * code posts nothing.
     */
    private fun handleError(error: VCError) {
        when (error.code) {
            1801 -> {
                uiState.value = SVSignUpCumLoginUiModel(
                    38,
                    message = error.message
                )
            }
            1927 -> {
                // Code 1927 posts two states in a row, 11 and then 26, so observers see both.
                uiState.value = SVSignUpCumLoginUiModel(
                    11,
                    message = error.message
                )

                uiState.value = SVSignUpCumLoginUiModel(
                    26,
                    message = error.message
                )
            }
            1823 -> {
                uiState.value = SVSignUpCumLoginUiModel(
                    37,
                    message = error.message
                )
            }
            1824 -> {
                uiState.value = SVSignUpCumLoginUiModel(
                    39,
                    message = error.message
                )
            }
        }
    }

    /**
     * Posts 41 when the field for the current flow has at least one character and 42 otherwise.
     * Only flowType 2 looks at the phone number; any other value looks at the e-mail. For example,
     * a null phone in flow 2 counts as length 0 and posts 42.
     */
    private fun updateNextButtonState() {
        if(
            (flowType == 2 && phoneNumber.value?.length ?: 0 > 0) ||
            (flowType != 2 && email.value?.length ?: 0 > 0)
        ) {
            uiState.value = SVSignUpCumLoginUiModel(41)
        }
        else {
            uiState.value = SVSignUpCumLoginUiModel(42)
        }
    }

    /**
     * The editable is not read; the values come from the bound LiveData fields. Each text callback
     * posts its own state and then the button state.
     */
    fun onEmailTextChanged(editable: Editable) {
        uiState.value = SVSignUpCumLoginUiModel(28)

        updateNextButtonState()
    }

    fun onCountryCodeChanged(editable: Editable) {
        uiState.value = SVSignUpCumLoginUiModel(25)

        updateNextButtonState()
    }

    fun onPhoneTextChanged(editable: Editable) {
        uiState.value = SVSignUpCumLoginUiModel(24)

        updateNextButtonState()
    }

    //region Navigation events
    fun onBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    fun onContinueClicked(view: View) {
        // The keyboard is hidden before any check, even when the service cannot be built.
        rxBus.publish(RXEventHideKeyboard())
        configHelper.identityUrl.also {
            // A null identity URL posts 26, logs to Crashlytics and leaves the service null;
            // validation below is then skipped, so state 26 stays.
            onBoardService = if(it != null)
                VCNetworkManager.getInstance().getOnBoardService(it)
            else {
                uiState.value = SVSignUpCumLoginUiModel(26)
                firebaseCrashlytics.log("BASE URL NOT FOUND")
                firebaseCrashlytics.setCustomKey("error_code",
                    5050)
                firebaseCrashlytics.setCustomKey("error_desc",
                    "config object null")
                firebaseCrashlytics.recordException(
                    Throwable("config object null"))
                null
            }
        }
        // The login type is tracked even when the service is missing and the method returns on the
        // next line.
        trackLoginType()
        if (onBoardService == null) return
        if (flowType == 1) {
            validateEmailInput(email.value)
        } else {
            // The root view's context is passed on to the phone-number validation.
            validatePhoneInput(view.rootView.context)
        }
    }

    /**
     * Reads userExists as it stands, so it should run after the check response has set it. The
     * phone bundle alone carries screenType 1.
     */
    fun navigateToNextScreen() {
        // Values are put in through string templates, so a null field arrives as the text "null".
        val bundle = if (flowType == 1) {
            Bundle().apply {
                putString("email", "${email.value}")
                putInt("flow_type", flowType)
                putBoolean("isUserExist", userExists)
            }
        } else {
            Bundle().apply {
                putString("phoneNumber", "${phoneNumber.value}")
                putString("countryCode", "${countryCode.value}")
                putInt("flow_type", flowType)
                putBoolean("isUserExist", userExists)
                putInt("screenType", 1)
            }
        }
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    FragmentRegistry.createFragment(38),
                    FragmentRegistry.getFragmentTag(38),
                    R.id.fragment_container,
                    bundle
                )
            )
        )
    }

    /**
     * Carries the same data as navigateToNextScreen, plus fromPlaybackScreen and without
     * screenType, and opens fragment 40.
     */
    fun navigateToAlternateScreen() {
        val bundle = if (flowType == 1) {
            Bundle().apply {
                putString("email", "${email.value}")
                putInt("flow_type", flowType)
                putBoolean("isUserExist", userExists)
                putBoolean("fromPlaybackScreen", fromPlaybackScreen)
            }
        } else {
            Bundle().apply {
                putString("phoneNumber", "${phoneNumber.value}")
                putString("countryCode", "${countryCode.value}")
                putInt("flow_type", flowType)
                putBoolean("isUserExist", userExists)
                putBoolean("fromPlaybackScreen", fromPlaybackScreen)
            }
        }
        rxBus.publish(
            RXEventFragmentTransaction(
                FragmentTransactionModel(
                    SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    FragmentRegistry.createFragment(40),
                    FragmentRegistry.getFragmentTag(40),
                    R.id.fragment_container,
                    bundle
                )
            )
        )
    }

    companion object {
        /**
         * The simple class name is taken once when the companion object is first used.
         */
        private val TAG: String = SignUpCumLoginViewModel::class.java.simpleName

        fun getTag() = TAG
    }
}
