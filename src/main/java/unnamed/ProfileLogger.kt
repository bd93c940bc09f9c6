// View model of the kids-safe-mode create-PIN dialog (KsmPinDialogFragment): the PIN is entered (CREATE), entered again (CONFIRM), then sent to app settings as the profile's new PIN (mode 102, answered by 105). TAG also tags the profile-update logs.
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.common.SV4DigitPinModel
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent

class ProfileLogger : SVBaseViewModel() {

    enum class Step { CREATE, CONFIRM }

    val pinModel = SV4DigitPinModel()
    private val step = MutableLiveData(Step.CREATE)
    private val dismiss = MutableLiveData(false)
    private var firstPin: String? = null

    fun state(): LiveData<Step> = step

    fun dismissEvent(): LiveData<Boolean> = dismiss

    /** The dialog's action: keeps the first entry and asks for it again; a matching second entry is saved, a different one flags the error. */
    fun submitPin() {
        val pin = pinModel.toString()
        if (pin.length != 4 || !pin.all { it.isDigit() }) return
        if (step.value == Step.CREATE) {
            firstPin = pin
            clearDigits()
            step.value = Step.CONFIRM
        } else if (pin == firstPin) {
            pinModel.pinError.value = false
            val profile = sessionUtils.getKidSafeModeModel()
            if (profile.recovery?.mobile.isNullOrEmpty()) profile.recovery = null
            profile.pin = sessionUtils.encryptPin(pin)
            rxBus.publish(RXUpdateKSMEvent(102, profile))
            dismiss.value = true
        } else {
            pinModel.pinError.value = true
        }
    }

    /** Back from the confirm step: the PIN is chosen afresh. */
    fun confirm() {
        firstPin = null
        clearDigits()
        step.value = Step.CREATE
    }

    private fun clearDigits() {
        pinModel.pinError.value = false
        listOf(pinModel.pinDigitOne, pinModel.pinDigitTwo, pinModel.pinDigitThree, pinModel.pinDigitFour).forEach { it.value = "" }
    }

    companion object {
        val TAG: String = ProfileLogger::class.java.simpleName
    }
}
