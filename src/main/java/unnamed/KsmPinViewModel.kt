/*
 * Holds the state of a four-digit kid-safe PIN screen and turns user actions into bus events.
 * Digit entry flows from the pin model into pinDisplay. verifyPin encrypts the entered PIN and
 * compares it with the stored profile PIN; a match publishes an update event chosen by the mode
 * set through setKsmPinMode, and a mismatch sets pinFailed. pinFailed is mirrored into the pin
 * model's own error flag. The recovery methods pick which recovery screen event to publish.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tv.v18.violc.common.SV4DigitPinModel
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXEventShowKSMConfirmPin
import com.tv.v18.violc.common.rxbus.events.RXEventShowKSMPinRecovery
import com.tv.v18.violc.common.rxbus.events.RXEventShowKSMPinRecoveryMobile
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.config.model.KSMPinMode
import com.tv.v18.violc.setting.model.SVKidSafeModeModel

class KsmPinViewModel: SVBaseViewModel() {
    private var pinMode: KSMPinMode? = null
    val pinError: MutableLiveData<Boolean> = MutableLiveData(false)
    val pinModel: SV4DigitPinModel = SV4DigitPinModel()
    val pinFailed: MutableLiveData<Boolean> = MutableLiveData(false)
    val recoveryRequested: MutableLiveData<Boolean> = MutableLiveData(false)
    val pinDisplay = MediatorLiveData<String>()

    /**
     * A MediatorLiveData forwards source changes only while it is observed, so the no-op
     * observeForever below keeps every pinFailed change reaching pinModel.pinError.
     */
    init {
        observePinDigits()
        val combinedErrorLiveData = MediatorLiveData<Boolean>()
        combinedErrorLiveData.addSource(pinFailed, Observer { value ->
            combinedErrorLiveData.setValue(value)
            pinModel.pinError.setValue(value)
        })
        val noOpObserver = Observer<Boolean> { }
        combinedErrorLiveData.observeForever(noOpObserver)

    }

    private fun sendAnalytics() {
    //Analytics  event
        mixPanelEvent.sendKsmPinRecoveryEvent()
    }

    /**
     * Each digit source overwrites pinDisplay, so it holds the most recently changed digit, not
     * the whole PIN.
     */
    private fun observePinDigits() {
        pinDisplay.addSource(pinModel.pinDigitOne, Observer<String> {
            pinDisplay.setValue(it)
        })
        pinDisplay.addSource(pinModel.pinDigitTwo, Observer<String> {
            pinDisplay.setValue(it)
        })
        pinDisplay.addSource(pinModel.pinDigitThree, Observer<String> {
            pinDisplay.setValue(it)
        })
        pinDisplay.addSource(pinModel.pinDigitFour, Observer<String> {
            pinDisplay.setValue(it)
        })
    }

    fun requestRecovery() {
        recoveryRequested.value = true
    }

    fun showConfirmPin() {
        rxBus.publish(RXEventShowKSMConfirmPin(2))
    }

    /**
     * Sends the recovery analytics event, then picks the screen. An empty mobile with recovery
     * type "email" publishes the mobile-recovery event; an empty mobile with type "mobile", or any
     * stored mobile, publishes the plain recovery event.
     */
    fun showPinRecovery() {
        sendAnalytics()
        val ksmProfileModel: SVKidSafeModeModel =  sessionUtils.getKidSafeModeModel()
        val mobileStr: String?= ksmProfileModel.recovery?.mobile
        if ((TextUtils.isEmpty(mobileStr) && appProperties.getKsmRecoveryType().get()!="mobile")) {
            rxBus.publish(RXEventShowKSMPinRecoveryMobile(1))
        } else {
            rxBus.publish(RXEventShowKSMPinRecovery(1))
        }

    }

    /**
     * Clears the failure flag first, so a repeated wrong PIN sets it from false to true again.
     */
    fun verifyPin() {
        pinFailed.value = false
        val profile = sessionUtils.getKidSafeModeModel()
        // An empty or missing recovery mobile drops the whole recovery block from the profile
        // before any event carries it.
        if (profile.recovery?.mobile.isNullOrEmpty()) {
            profile.recovery=null;
        }
        val encryptedPin = sessionUtils.encryptPin(pinModel.toString())
        // The trimmed encrypted input must equal the stored PIN exactly; a null stored PIN throws
        // here.
        if (encryptedPin != null && encryptedPin.trim().equals(profile.pin!!)) {

            // With no mode set, a correct PIN ends here silently: no event is published and
            // pinFailed stays false.
            val pinModeValue = pinMode ?: return
            when (pinModeValue) {
                KSMPinMode.ENABLE -> {
                    profile.status = "enabled"
                    rxBus.publish(RXUpdateKSMEvent(104, profile))
                }

                KSMPinMode.DISABLE -> {
                    profile.status = "disabled"
                    rxBus.publish(RXUpdateKSMEvent(103, profile))
                }

                KSMPinMode.DISABLE_FOR_1_HOUR -> {
                    rxBus.publish(RXUpdateKSMEvent(109, profile))
                }

                KSMPinMode.AGE_RESTRICTION -> {
                    rxBus.publish(RXUpdateKSMEvent(115, profile))
                }

                else -> {}
            }
        } else {
            pinFailed.value = true
        }
    }

    fun setKsmPinMode(ksmPinMode: KSMPinMode) {
        pinMode = ksmPinMode
    }
}
