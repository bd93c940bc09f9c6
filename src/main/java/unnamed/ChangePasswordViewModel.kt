/*
 * Drives a change password form through numeric state codes posted to uiState. Each text-change
 * handler stores its field, may post its own code, and then posts 1 or 2 through
 * updateSubmitState. onSubmit hides the keyboard, then either fills requestModel and sends it to
 * the auth service, or posts the first failing validation code. The network callback posts its
 * result to the same uiState and, on success, publishes a back-press event.
 */
package unnamed

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.onboarding.model.SVCommonResponseModel
import com.tv.v18.violc.setting.model.SVChangePasswordRequestModel
import com.tv.v18.violc.setting.model.SVChangePasswordUIModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback

class ChangePasswordViewModel : SVBaseViewModel() {

    var oldPassword: String = ""
    var newPassword: String = ""
    var confirmPassword: String = ""
    /**
     * Created eagerly and reused on each submit; if it were null, the field copy in onSubmit would
     * be skipped and null would be passed as the request body.
     */
    var requestModel: SVChangePasswordRequestModel? = SVChangePasswordRequestModel()

    // Carries the numeric UI state codes of the change password screen
    val uiState = MutableLiveData<SVChangePasswordUIModel>()

    fun onOldPasswordChanged(editable: Editable) {
        oldPassword = editable.toString()
        // An empty field posts no code of its own, but updateSubmitState still runs, so clearing
        // any field switches the submit state to 2.
        if (oldPassword.isNotEmpty()) {
            uiState.value = SVChangePasswordUIModel(4)
        }
        updateSubmitState()
    }

    fun onNewPasswordChanged(editable: Editable) {
        newPassword = editable.toString()
        if (newPassword.isNotEmpty()) {
            uiState.value = SVChangePasswordUIModel(5)
        }
        updateSubmitState()
    }

    fun onConfirmPasswordChanged(editable: Editable) {
        confirmPassword = editable.toString()
        if (confirmPassword.isNotEmpty()) {
            uiState.value = SVChangePasswordUIModel(6)
        }
        updateSubmitState()
    }

    /**
     * Every text-change handler calls this last, so its 1 or 2 overwrites the per-field code just
     * posted.
     */
    fun updateSubmitState() {
        if (areAllFieldsFilled())
            uiState.value = SVChangePasswordUIModel(1)
        else
            uiState.value = SVChangePasswordUIModel(2)
    }

    fun areAllFieldsFilled(): Boolean =
        oldPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty()

    fun onSubmit() {
        rxBus.publish(RXEventHideKeyboard())
        if (isInputValid()) {
            // Code 6 is posted before the request is built, and callChangePasswordApi replaces it
            // with 7.
            uiState.value = SVChangePasswordUIModel(6)

            requestModel?.let{
                it.oldPassword = oldPassword
                it.newPassword = newPassword
                it.deviceId = DeviceUtils.getAndroidId()
                it.deviceBrand = DeviceUtils.getManufacturer()
            }

            callChangePasswordApi()
        } else {
            showValidationError()
        }
    }

    /**
     * confirmPassword needs no length check of its own, because it must equal newPassword, which
     * must be at least 6 characters. Example: old 'secret1' with new and confirm 'secret22'
     * passes, while a new 'abc12' fails on length.
     */
    private fun isInputValid(): Boolean =
        newPassword == confirmPassword && newPassword.isNotEmpty() && oldPassword.isNotEmpty() &&
                confirmPassword.isNotEmpty() && newPassword.length >= 6 && oldPassword.length >= 6 &&
                !oldPassword.contains(' ') && !newPassword.contains(' ') && !confirmPassword.contains(' ')

    /**
     * Checks run in a fixed order and only the first match is posted: spaces (10, 11, 12), then
     * empty fields (702, 703, 704), then a short old or new password (700, 701), then a mismatch
     * (999). Example: old 'ab' with new 'x y' posts 11, not 700. If every check passes, nothing is
     * posted.
     */
    fun showValidationError() {
        when {
            oldPassword.contains(' ') -> {
                uiState.value = SVChangePasswordUIModel(10)
            }

            newPassword.contains(' ') ->
                uiState.value = SVChangePasswordUIModel(11)

            confirmPassword.contains(' ') ->
                uiState.value = SVChangePasswordUIModel(12)

            oldPassword.isEmpty() -> {
                uiState.value = SVChangePasswordUIModel(3, "", 702)
            }

            newPassword.isEmpty() -> {
                uiState.value = SVChangePasswordUIModel(3, "", 703)
            }

            confirmPassword.isEmpty() -> {
                uiState.value = SVChangePasswordUIModel(3, "", 704)
            }

            oldPassword.length < 6 -> {
                uiState.value = SVChangePasswordUIModel(3, "", 700)
            }

            newPassword.length < 6 -> {
                uiState.value = SVChangePasswordUIModel(3, "", 701)
            }

            confirmPassword != newPassword -> {
                uiState.value = SVChangePasswordUIModel(3, "", 999)
            }

        }
    }

    private fun callChangePasswordApi() {
        // Code 7 is posted before the config check, so if the auth path is missing, no request
        // goes out and the state stays at 7.
        uiState.value = SVChangePasswordUIModel(7)
        val headerMap = HashMap<String, String>()
        headerMap["accessToken"] = appProperties.accessToken().get().toString()

        configHelper.getAppConfig()?.paths?.auth?.let {
            VCNetworkManager.getInstance().getCommonService(configHelper.getAppConfig()?.paths?.auth)
                .postRequest(
                    11,
                    SVCommonResponseModel::class.java,
                    object :
                        VCResponseCallback<SVCommonResponseModel> {
                        override fun onResponse(requestId: Long, model: SVCommonResponseModel?) {
                            // A null model is ignored, which leaves the state at 7 and the screen
                            // open.
                            model?.let {
                                Logger.logDebugWithTag(TAG, "onSuccess: $it")
                                sessionutils.updateSession(it)
                                svAppsFlyerUtils.trackPasswordChanged()
                                // Codes 8 and 9 are set back to back, so an active LiveData
                                // observer receives both, in that order, before the back-press
                                // event.
                                uiState.value =
                                    SVChangePasswordUIModel(8)
                                uiState.value =
                                    SVChangePasswordUIModel(9)
                                mixPanelEvent.trackPasswordChanged()
                                publishBackPressed()
                            }
                        }

                        override fun onFailure(requestId: Long, error: VCError) {
                            Logger.logDebugWithTag(
                                TAG,
                                "onFailure: ${error.message}   error code =${error.code} "
                            )
                            // Reuses code 3, as local validation does, but with VCError's message
                            // and code; code 8 follows.
                            uiState.value = SVChangePasswordUIModel(
                                3,
                                error.message,
                                error.code
                            )
                            uiState.value =
                                SVChangePasswordUIModel(8)
                        }
                    },
                    it,
                    "changePasswordWithLogin",
                    VCGenericRequestBody(requestModel, object : TypeToken<SVChangePasswordRequestModel>() {}),
                    headerMap,
                    null
                )
        }
    }

    fun publishBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    companion object {
        /**
         * Log tag for both network callbacks.
         */
        val TAG: String = ChangePasswordViewModel::class.java.simpleName
    }
}
