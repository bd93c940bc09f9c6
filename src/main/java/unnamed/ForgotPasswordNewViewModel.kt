/*
 * Drives a forgot-password screen that checks whether an email or phone number is registered, then
 * opens the OTP screen. The caller sets flowType and either email or phoneNumber and countryCode.
 * startFlow, also reached through onButtonClick, resolves the service, sends the request and
 * reports each outcome to uiModels. flowType 1 selects the email path in every branch, and any
 * other value selects the phone path.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventBottomNavigation
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.onboarding.model.SVForgotPasswordNewRequestModel
import com.tv.v18.violc.onboarding.model.SVForgotPasswordNewUiModel
import com.tv.v18.violc.onboarding.model.SVForgotPasswordResponseModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.quanoza.voot.network.service.VCOnBoardService

class ForgotPasswordNewViewModel : BaseViewModel {

    /**
     * Inputs the caller sets before startFlow. flowType stays -1 unless it is set, and -1 takes
     * the phone path.
     */
    var phoneNumber: String? = null
    var flowType = -1
    var email: String? = null
    var countryCode: String? = null

    companion object {
        val TAG : String = ForgotPasswordNewViewModel::class.java.simpleName
    }

    private var onBoardService: VCOnBoardService? = null
    /**
     * Every outcome reaches the screen through setValue, which LiveData allows only on the main
     * thread. An active observer receives each of two back-to-back values, in order.
     */
    private var uiModels: MutableLiveData<SVForgotPasswordNewUiModel> = MutableLiveData()

    constructor() : super()

    fun getUiModels(): MutableLiveData<SVForgotPasswordNewUiModel> = uiModels

    private fun buildRequestModel(): SVForgotPasswordNewRequestModel {
        // flow type 1 is the e-mail flow, every other value the phone number flow
        return if (flowType == 1) {
            SVForgotPasswordNewRequestModel("$email")
        } else {
            SVForgotPasswordNewRequestModel(phoneNumber, countryCode)
        }
    }

    /**
     * Tracks the analytics event, builds the body and sends it with request id 103. When
     * onBoardService is null, the ?. call skips the request, so no callback runs.
     */
    private fun sendForgotPasswordRequest() {

        if(flowType == 1){
            getMixPanelEvent().trackForgotPasswordEmail("$email")
        }else{
            // The mobile event is tracked only when both phoneNumber and countryCode are non-null.
            phoneNumber?.let { phone ->
                countryCode?.let { code ->
                    getMixPanelEvent().trackForgotPasswordMobile(phone, code)
                }
            }
        }

        val request = buildRequestModel()

        onBoardService?.forgotPassword(
            103L,
            SVForgotPasswordResponseModel::class.java,
            object : VCResponseCallback<SVForgotPasswordResponseModel> {
                // A response counts as found only when it is non-null and isPosted is true. Found
                // posts state 11 with a message and then state 39. Not found posts only state 11
                // with a message.
                override fun onResponse(requestId: Long, responseModel: SVForgotPasswordResponseModel?) {

                    if (flowType == 1) {
                        if (responseModel != null && true == responseModel.isPosted) {

                            uiModels.setValue(SVForgotPasswordNewUiModel(11,"Email exists"))
                            uiModels.setValue(SVForgotPasswordNewUiModel(39))

                        } else {
                            uiModels.setValue(SVForgotPasswordNewUiModel(11,"Email doesn't exists"))
                        }

                    } else {
                        if (responseModel != null && true == responseModel.isPosted) {
                            uiModels.setValue(SVForgotPasswordNewUiModel(11,"Phone number exists"))
                            uiModels.setValue(SVForgotPasswordNewUiModel(39))

                        } else {
                            uiModels.setValue(SVForgotPasswordNewUiModel(11,"Phone number is not correct"))
                        }
                    }
                }

                // Posts state 26 with the error message, then state 11, and tracks the failure
                // with empty strings in place of a null email or phone number.
                override fun onFailure(requestId: Long, errorCode: VCError) {
                    uiModels.setValue(SVForgotPasswordNewUiModel(26, errorCode.message))
                    uiModels.setValue(SVForgotPasswordNewUiModel(11))

                    getMixPanelEvent().trackForgotPasswordFailure(
                        errorCode.code.toString(),
                        errorCode.message,
                        email ?: "",
                        phoneNumber ?: ""
                    )
                }
            }, VCGenericRequestBody(request, object : TypeToken<SVForgotPasswordNewRequestModel>() {})
        )
    }

    /**
     * Adds registry entry 38 with a back stack entry. The email flow passes screenType 4 and the
     * phone flow passes screenType 2; both pass flow_type and isUserExist true.
     */
    fun navigateToOtp() {

        val bundle : Bundle

        if(flowType == 1) {

            bundle =
                bundleOf("email" to "$email","flow_type" to flowType, "isUserExist" to true,
                        "screenType" to 4)

        }else{

            bundle =
                bundleOf("phoneNumber" to "$phoneNumber","countryCode" to "$countryCode","flow_type" to flowType, "isUserExist" to true,
                        "screenType" to 2)

        }

        getRxBus().publish(RXEventFragmentTransaction(
            FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK, SVFragmentRegistry.getFragment(38),  SVFragmentRegistry.getFragmentTag(38), R.id.fragment_container, bundle)))
    }

    fun onImageClick() = onBackPressed()
    fun onButtonClick() = startFlow()
    /**
     * Uses the email when it is non-empty, otherwise phoneNumber, which may be null.
     */
    fun getPrimaryText(): String? = if (email.isNullOrEmpty()) phoneNumber else email
    fun getTextPrefix(): String? = countryCode
    fun getTextSuffix(): String? = phoneNumber

    fun onBackPressed() {
        getRxBus().publish(RXEventBackPressed())
    }

    /**
     * With a null identityUrl, the observer receives states 26, 10 and then 11, and no request is
     * sent.
     */
    fun startFlow() {

        getRxBus().publish(RXEventHideKeyboard())

        // The let block ends in an assignment and yields Unit, so the run branch executes only
        // when identityUrl is null.
        getConfigHelper().identityUrl?.let {
            onBoardService = VCNetworkManager.getInstance().getOnBoardService(it)

        }?: run {
            onBoardService = null
            uiModels.setValue(SVForgotPasswordNewUiModel(26))
            getFirebaseCrashlytics().log("BASE URL NOT FOUND")
            getFirebaseCrashlytics().setCustomKey("error_code",5050)
            getFirebaseCrashlytics().setCustomKey("error_desc","config object null")
            getFirebaseCrashlytics().recordException(Throwable("config object null"))
        }

        uiModels.setValue(SVForgotPasswordNewUiModel(10))
        sendForgotPasswordRequest()
        if (onBoardService == null) uiModels.setValue(SVForgotPasswordNewUiModel(11))
    }

    fun hideBottomNavigation() {
        getRxBus().publish(RXEventBottomNavigation(false))
    }
}
