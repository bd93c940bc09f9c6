/*
 * Drives a PIN entry and PIN recovery screen. Each of the four digit LiveData in pinModel is
 * relayed through a MediatorLiveData, and every digit change clears the mismatch error and
 * recomputes submitEnabled. Creating the view model at once posts a recovery request, whose
 * outcome is reported through rxBus events or the resend fields. verifyPin compares the encoded
 * entry with the session's stored PIN and publishes an event code chosen by pinMode, so
 * setKsmPinMode must be called before verifyPin or a matching PIN publishes nothing. The mismatch
 * flag is mirrored into pinModel.pinError.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.tv.v18.violc.common.SV4DigitPinModel
import com.tv.v18.violc.common.SVAPIUtil
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXEventShowKSMPinRecovery
import com.tv.v18.violc.common.rxbus.events.RXEventSignOutPressed
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.config.model.KSMPinMode
import com.tv.v18.violc.config.model.SVKSMModel
import com.tv.v18.violc.onboarding.model.RegistrationScreenTwoFieldsModel
import com.tv.v18.violc.setting.model.SVKSMRecoveryModel
import com.tv.v18.violc.setting.model.SVKidSafeModeModel
import com.tv.v18.violc.setting.model.SVUpdateProfileResponseModel
import com.quanoza.voot.network.VCNetworkManager
import com.quanoza.voot.network.model.VCError
import com.quanoza.voot.network.model.VCGenericRequestBody
import com.quanoza.voot.network.model.VCResponseCallback

class KidSafeModePinRecoveryViewModel: SVBaseViewModel() {
    companion object {
        var TAG: String = KidSafeModePinRecoveryViewModel::class.java.simpleName
    }

    /**
     * Read from app config in init; it supplies the retry, resend and timer messages, which become
     * null when the config or its forgotParentPin section is absent.
     */
    private var ksmModel: SVKSMModel? = null
    /**
     * Passed negated to the pin-entered analytics event; set by startForgotPinFlow or
     * setForgotPinFlow.
     */
    private var isForgotFlow = false
    /**
     * Stays null until setKsmPinMode is called; a null mode falls into the empty else branch of
     * verifyPin.
     */
    private var pinMode: KSMPinMode? = null

    val pinModel by lazy { SV4DigitPinModel() }

    /**
     * Set true only by a failed verifyPin; digit edits, new requests and error code 1942 reset it
     * to false.
     */
    val pinMismatchError by lazy { MutableLiveData<Boolean>(false) }

    // Empty observers that keep the mediators active so their sources are relayed
    private object PinErrorSinkObserver: Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {}
    }

    private object PinDigitOneSinkObserver: Observer<String?> {
        override fun onChanged(t: String?) {}
    }

    private object PinDigitTwoSinkObserver: Observer<String?> {
        override fun onChanged(t: String?) {}
    }

    private object PinDigitThreeSinkObserver: Observer<String?> {
        override fun onChanged(t: String?) {}
    }

    private object PinDigitFourSinkObserver: Observer<String?> {
        override fun onChanged(t: String?) {}
    }

    /**
     * The four digit observers are identical apart from the digit they are attached to: each
     * copies the new value into its mediator and then recomputes the submit state.
     */
    class PinDigitOneObserver(private val liveData: MediatorLiveData<String>, private val viewModel: KidSafeModePinRecoveryViewModel): Observer<String?> {
        override fun onChanged(t: String?) {
            liveData.value = t
            viewModel.updateSubmitEnabled()
        }
    }

    class PinDigitTwoObserver(private val liveData: MediatorLiveData<String>, private val viewModel: KidSafeModePinRecoveryViewModel): Observer<String?> {
        override fun onChanged(t: String?) {
            liveData.value = t
            viewModel.updateSubmitEnabled()
        }
    }

    class PinDigitThreeObserver(private val liveData: MediatorLiveData<String>, private val viewModel: KidSafeModePinRecoveryViewModel): Observer<String?> {
        override fun onChanged(t: String?) {
            liveData.value = t
            viewModel.updateSubmitEnabled()
        }
    }

    class PinDigitFourObserver(private val liveData: MediatorLiveData<String>, private val viewModel: KidSafeModePinRecoveryViewModel): Observer<String?> {
        override fun onChanged(t: String?) {
            liveData.value = t
            viewModel.updateSubmitEnabled()
        }
    }

    /**
     * Pushes the mismatch flag into pinModel.pinError, so whatever observes the pin model also
     * sees the error.
     */
    class PinErrorObserver(private val liveData: MediatorLiveData<Boolean>, private val viewModel: KidSafeModePinRecoveryViewModel): Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            liveData.value = t
            viewModel.pinModel.pinError.value = t
        }
    }

    /**
     * True only while all four digits are non-empty; recomputed on every digit change.
     */
    val submitEnabled by lazy { MutableLiveData<Boolean>(false) }
    val resendCtaText by lazy { MutableLiveData<String>("") }
    /**
     * Starts true, but init sets it to false before the first request goes out.
     */
    val resendVisible by lazy { MutableLiveData<Boolean>(true) }
    val resendMessage by lazy { MutableLiveData<String>("") }
    val loading by lazy { MutableLiveData<Boolean>(false) }

    /**
     * The properties above are initialised before this block runs, so the digit observers can
     * safely write pinMismatchError and submitEnabled. observeForever keeps each mediator active
     * without a lifecycle owner; an inactive mediator would not forward changes from its source.
     */
    init {
        ksmModel = configHelper.appConfig?.kidsSafeMode
        MediatorLiveData<String>().also {
            it.addSource(pinModel.pinDigitOne, PinDigitOneObserver(it, this))
        }.observeForever(PinDigitOneSinkObserver)
        MediatorLiveData<String>().also {
            it.addSource(pinModel.pinDigitTwo, PinDigitTwoObserver(it, this))
        }.observeForever(PinDigitTwoSinkObserver)
        MediatorLiveData<String>().also {
            it.addSource(pinModel.pinDigitThree, PinDigitThreeObserver(it, this))
        }.observeForever(PinDigitThreeSinkObserver)
        MediatorLiveData<String>().also {
            it.addSource(pinModel.pinDigitFour, PinDigitFourObserver(it, this))
        }.observeForever(PinDigitFourSinkObserver)
        MediatorLiveData<Boolean>().also {
            it.addSource(pinMismatchError, PinErrorObserver(it, this))
        }.observeForever(PinErrorSinkObserver)

        // Resend is hidden and its message cleared while the automatic first recovery request is
        // in flight.
        resendVisible.value = false
        resendMessage.value = ""
        sendPinRecoveryRequest(buildRecoveryModel())
    }

    /**
     * For login type "mobile", the stored country code and mobile number are used. Otherwise the
     * recovery contact is taken from the session's model, and either value may be null. Only the
     * recovery part of the model is filled in; its other four fields are null.
     */
    private fun buildRecoveryModel(): SVKidSafeModeModel {
        var countryCode: String?
        var mNumber: String?
        if (appProperties.loginType().get() == "mobile") {
            countryCode = appProperties.countryCode().get()
            mNumber = appProperties.mobileNumber().get()
        } else {
            countryCode = sessionUtils.currentKidSafeModeModel().recovery?.countryCode
            mNumber = sessionUtils.currentKidSafeModeModel().recovery?.mobile
        }
        return SVKidSafeModeModel(null, null, null, null, SVKSMRecoveryModel(mNumber, countryCode))
    }

    /**
     * Any digit edit clears an earlier mismatch error. Example: digits "1", "2", "" and "4" give
     * false; setting the third digit to "3" gives true.
     */
    private fun updateSubmitEnabled() {
        pinMismatchError.value = false
        submitEnabled.value = !pinModel.pinDigitOne.value.isNullOrEmpty() &&
                !pinModel.pinDigitTwo.value.isNullOrEmpty() &&
                !pinModel.pinDigitThree.value.isNullOrEmpty() &&
                !pinModel.pinDigitFour.value.isNullOrEmpty()
    }

    /**
     * Sets loading, then posts a request typed "kid_safe_mode_pin_recovery" to "auths/tokens"
     * under the configured auth path, using request code 7. Both callbacks clear loading.
     */
    private fun sendPinRecoveryRequest(kidSafeModeModel: SVKidSafeModeModel) {
        loading.value = true
        val requestBody = RegistrationScreenTwoFieldsModel(kidSafeModeModel)
        requestBody.setType("kid_safe_mode_pin_recovery")

        val headerMap = HashMap<String, String>()
        headerMap["accessToken"] = appProperties.accessToken().get().toString()
        headerMap["apiVersion"] = "v2"
        headerMap["platform"] = "android"
        headerMap["device"] = "mobile"

        VCNetworkManager.getInstance().getCommonService(configHelper.appConfig?.paths?.auth).postRequest(
            7L,
            SVUpdateProfileResponseModel::class.java,
            object : VCResponseCallback<SVUpdateProfileResponseModel> {
                override fun onResponse(
                    reqCode: Long,
                    response: SVUpdateProfileResponseModel?
                ) {
                    SvLogger.logDebugWithTag(TAG, "onSuccess: $response")
                    loading.value = false
                    // Success publishes event code 112 with no model attached.
                    rxBus.publish(RXUpdateKSMEvent(112, null))
                }

                override fun onFailure(reqCode: Long, error: VCError) {
                    loading.value = false
                    // If the refresh token is no longer valid, the user is force-signed-out with
                    // the error message, and no resend state is touched.
                    if(SVAPIUtil.isRefreshTokenNotValid(error,sessionUtils,svMixpanelUtil)){
                        rxBus.publish(
                            RXEventSignOutPressed(
                                isForceSignOut = true,
                                message = error.message
                            )
                        )
                    } else {
                        SvLogger.logDebugWithTag(TAG, "onFailure: ${error.message}")
                        when (error.code) {
                            // Error code 1942 shows the configured maxRetryExceededMessage and
                            // keeps resend hidden.
                            1942 -> {
                                pinMismatchError.value = false
                                resendMessage.value =
                                    ksmModel?.forgotParentPin?.maxRetryExceededMessage
                                resendVisible.value = false
                            }

                            else -> {
                                // Any other error makes resend available again and publishes event
                                // code 113 with the error message.
                                resendVisible.value = true
                                resendMessage.value = ""
                                rxBus.publish(
                                    RXUpdateKSMEvent(
                                        113,
                                        null,
                                        error.message
                                    )
                                )
                            }
                        }
                    }
                }
            },
            configHelper.appConfig?.paths?.auth,
            "auths/tokens",
            VCGenericRequestBody(requestBody, object :
                TypeToken<RegistrationScreenTwoFieldsModel>() {}),
            headerMap,
            null
        )
    }

    private fun trackPinEntered() {
        // The flag is inverted, so the event reports true only outside the forgot-PIN flow.
        mixPanelEvent.sendKsmPinEnteredEvent(!isForgotFlow)
    }

    private fun trackResendPin() {
        mixPanelEvent.sendKsmResendPinEvent()
    }

    fun hideResend() {
        resendVisible.value = false
    }

    fun showPinRecovery() {
        // Published with the argument 2; the code shows no other value being used.
        rxBus.publish(RXEventShowKSMPinRecovery(2))
    }

    /**
     * The string form of pinModel is encoded with sessionUtils.encodePin and trimmed, then
     * compared with the PIN stored in the session's model.
     */
    fun verifyPin() {
        pinMismatchError.value = false
        val ksmModel = sessionUtils.currentKidSafeModeModel()
        if (ksmModel.pin == sessionUtils.encodePin(pinModel.toString())?.trim()) {
            trackPinEntered()
            // ENABLE sets status "enabled" and publishes 104. DISABLE sets "disabled" and
            // publishes 103. DISABLE_FOR_1_HOUR publishes 109 and AGE_RESTRICTION publishes 115,
            // both leaving status unchanged. Any other mode publishes nothing, although the
            // pin-entered event has already been tracked.
            when (pinMode) {
                KSMPinMode.ENABLE -> {
                    ksmModel.status = "enabled"
                    rxBus.publish(RXUpdateKSMEvent(104, ksmModel))
                }

                KSMPinMode.DISABLE -> {
                    ksmModel.status = "disabled"
                    rxBus.publish(RXUpdateKSMEvent(103, ksmModel))
                }

                KSMPinMode.DISABLE_FOR_1_HOUR -> {
                    rxBus.publish(RXUpdateKSMEvent(109, ksmModel))
                }

                KSMPinMode.AGE_RESTRICTION -> {
                    rxBus.publish(RXUpdateKSMEvent(115, ksmModel))
                }

                else -> {}
            }
        } else {
            // PinErrorObserver forwards this to pinModel.pinError, and the next digit edit clears
            // it.
            pinMismatchError.value = true
        }
    }

    fun startForgotPinFlow() {
        // Marking the forgot flow first means a later successful verification is tracked with
        // false.
        isForgotFlow = true
        pinMismatchError.value = false
        sendPinRecoveryRequest(buildRecoveryModel())
    }

    fun resendPin() {
        pinMismatchError.value = false
        // The resend analytics event is sent before the request, so it is recorded even if the
        // request fails.
        trackResendPin()
        sendPinRecoveryRequest(buildRecoveryModel())
    }

    fun setForgotPinFlow(forgotFlow: Boolean) {
        isForgotFlow = forgotFlow
    }

    fun setKsmPinMode(ksmPinMode: KSMPinMode) {
        pinMode = ksmPinMode
    }

    fun showResend() {
        resendVisible.value = true
        // Both values come from config and become null when it lacks the forgotParentPin section.
        resendCtaText.value = ksmModel?.forgotParentPin?.resendPinCTA
        resendMessage.value = ksmModel?.forgotParentPin?.resendPinMessage
    }

    fun updateResendTimer(timer: Long) {
        // Replaces the literal placeholder ${timer} (escaped in the Kotlin string) with
        // TextFormatUtils.formatTime(timer). A message without the placeholder is left unchanged.
        resendMessage.value = ksmModel?.forgotParentPin?.resendPinTimerMessage?.replace("\${timer}", TextFormatUtils.formatTime(timer))
    }
}
