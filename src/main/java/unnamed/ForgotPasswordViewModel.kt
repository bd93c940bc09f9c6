// View model of the forgot-password screen: checks the email and asks the identity service to send the reset mail.
package unnamed

import com.tv.v18.violc.common.SVBaseViewModel
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.onboarding.model.SVForgotPasswordNewRequestModel
import com.tv.v18.violc.onboarding.model.SVForgotPasswordResponseModel
import com.tv.v18.violc.onboarding.model.SVLoginUiModel

class ForgotPasswordViewModel : SVBaseViewModel() {

    private val email = MutableLiveData<String>()
    private val uiState = MutableLiveData<SVLoginUiModel>()

    fun emailLiveData(): MutableLiveData<String> = email

    fun uiStateLiveData(): MutableLiveData<SVLoginUiModel> = uiState

    /** States: 5 clear, 2 invalid email, 10 sending, 11 answered ("email exists" when known), 26 server error. */
    fun sendResetEmail(address: String?) {
        // State 5 is posted first, so any earlier error or result is cleared before this attempt
        // is judged.
        uiState.value = SVLoginUiModel(5)
        val value = address?.trim()
        if (TextUtils.isEmpty(value) || !TextFormatUtils.isValidEmail(value!!)) {
            uiState.value = SVLoginUiModel(2)
            return
        }
        uiState.value = SVLoginUiModel(10)
        // The request goes to the service getOnBoardService returns for configHelper.identityUrl,
        // with request id 103 and the trimmed address wrapped in SVForgotPasswordNewRequestModel;
        // state 10 is already set while it is in flight.
        VCNetworkManager.getInstance().getOnBoardService(configHelper.identityUrl).forgotPassword(
            103L, SVForgotPasswordResponseModel::class.java,
            object : VCResponseCallback<SVForgotPasswordResponseModel> {
                override fun onResponse(requestId: Long, model: SVForgotPasswordResponseModel?) {
                    // isPosted must be exactly true for the text to be attached; a null model or
                    // false posts 11 with no text.
                    uiState.value = SVLoginUiModel(11, if (model?.isPosted == true) "email exists" else null)
                }

                // Active observers receive 11, which ends the in-flight state, and then 26
                // carrying error.message.
                override fun onFailure(requestId: Long, error: VCError) {
                    uiState.value = SVLoginUiModel(11)
                    uiState.value = SVLoginUiModel(26, error.message)
                }
            },
            VCGenericRequestBody(SVForgotPasswordNewRequestModel(value), object : TypeToken<SVForgotPasswordNewRequestModel>() {})
        )
    }
}
