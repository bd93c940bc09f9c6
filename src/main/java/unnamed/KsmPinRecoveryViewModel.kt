// View model of the kids-safe-mode recovery-number dialog: country code and mobile in, saved as the PIN recovery contact.
package unnamed

import com.tv.v18.violc.common.SVBaseViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.rxbus.events.RXEventShowKSMPinRecovery
import com.tv.v18.violc.common.rxbus.events.RXEventShowKSMPinRecoveryMobile
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.onboarding.model.RegistrationScreenTwoFieldsModel
import com.tv.v18.violc.setting.model.SVKSMRecoveryModel
import com.tv.v18.violc.setting.model.SVKidSafeModeModel
import com.tv.v18.violc.setting.model.SVUpdateProfileResponseModel

/**
 * Backs the recovery-number form. Two text fields drive a submit flag, and submitting calls
 * update-profile and then reports the result on the app bus.
 */
class KsmPinRecoveryViewModel : SVBaseViewModel() {

    /** Country code field. */
    val pinText = MutableLiveData<String>()
    /** Mobile number field. */
    val confirmText = MutableLiveData<String>()
    /**
     * Either field changing reruns the same lambda, which ignores its argument and reads both
     * current values. For example, code "1" with mobile " " gives false because the mobile is
     * blank. Until a field emits, the value stays null.
     */
    val submitEnabled = MediatorLiveData<Boolean>().apply {
        val update = { _: String? -> value = !pinText.value.isNullOrBlank() && !confirmText.value.isNullOrBlank() }
        addSource(pinText, update)
        addSource(confirmText, update)
    }
    /**
     * Starts false; true only while the update-profile request is in flight.
     */
    val loaderVisible = MutableLiveData(false)

    fun onBackIconClicked() {
        // Publishes mode 2 on the bus; the same call handles the dialog's back press.
        rxBus.publish(RXEventShowKSMPinRecoveryMobile(2))
    }

    /** Saves the number with update-profile, then goes back to PIN recovery, which sends the PIN to it. */
    fun onSubmitClicked() {
        // Read before the request and captured by the callback, so success writes the recovery
        // into this same model.
        val ksmModel = sessionUtils.getKidSafeModeModel()
        // Mobile goes first and country code second. Each is trimmed, and a field with no value
        // gives null.
        val recovery = SVKSMRecoveryModel(confirmText.value?.trim(), pinText.value?.trim())
        val headers = hashMapOf("accessToken" to appProperties.accessToken().get().toString(),
            "apiVersion" to "v2", "platform" to "android", "device" to "mobile")
        // The loader is turned on before the call, and both callback branches turn it off.
        loaderVisible.value = true
        // Request code 7 is posted to the auth path from config. The body is a kid-safe-mode model
        // whose only non-null part is the recovery.
        VCNetworkManager.getInstance().getCommonService(configHelper.appConfig?.paths?.auth).postRequest(
            7L, SVUpdateProfileResponseModel::class.java,
            object : VCResponseCallback<SVUpdateProfileResponseModel> {
                // The response body is not inspected, so any success callback, even one with a
                // null body, saves the recovery.
                override fun onResponse(reqCode: Long, response: SVUpdateProfileResponseModel?) {
                    loaderVisible.value = false
                    ksmModel.recovery = recovery
                    // The recovery is stored in the session only after the server accepts it.
                    sessionUtils.saveKidSafeMode(ksmModel)
                    // Mode 3 sends the user back to PIN recovery.
                    rxBus.publish(RXEventShowKSMPinRecovery(3))
                }

                override fun onFailure(reqCode: Long, error: VCError) {
                    loaderVisible.value = false
                    // An invalid refresh token forces a sign-out carrying the error message, and
                    // no error is shown in the form.
                    if (SVAPIUtil.isRefreshTokenNotValid(error, sessionUtils, svMixpanelUtil)) {
                        rxBus.publish(RXEventSignOutPressed(isForceSignOut = true, message = error.message))
                    } else {
                        // Mode 107 carries the error text, which the recovery dialog shows in its
                        // message view.
                        rxBus.publish(RXUpdateKSMEvent(107, ksmModel, error.message))
                    }
                }
            },
            configHelper.appConfig?.paths?.auth,
            "update-profile",
            VCGenericRequestBody(RegistrationScreenTwoFieldsModel(SVKidSafeModeModel(null, null, null, null, recovery)),
                object : TypeToken<RegistrationScreenTwoFieldsModel>() {}),
            headers,
            null
        )
    }
}
