/*
 * Validates the email and password LiveData on every text change and reports the outcome as
 * numeric SVLoginUiModel statuses in uiState. Its click handlers publish rxBus events: a back
 * event, a hide-keyboard event followed by a fragment transaction carrying the trimmed
 * credentials, or a sign-up transaction.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseViewModel
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventBackPressed
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.onboarding.model.SVLoginUiModel

class RegistrationScreenOneViewModel : SVBaseViewModel() {

    val tag: String = RegistrationScreenOneViewModel::class.java.simpleName

    var uiState = MutableLiveData<SVLoginUiModel>()


    var email = MutableLiveData<String>()
    var password = MutableLiveData<String>()


    /**
     * A null or empty value gives status 3, and a format that TextFormatUtils rejects gives 2; the
     * !! runs only after the emptiness check has excluded null.
     */
    private fun validateEmail(email: String?): Boolean {
        if (TextUtils.isEmpty(email)) {
            uiState.value = SVLoginUiModel(3)
            return false
        }
        if (!TextFormatUtils.isValidEmail(email!!)) {
            uiState.value = SVLoginUiModel(2)
            return false
        }
        return true
    }

    /**
     * A null or empty value gives status 4, and fewer than six characters gives 1, so "abcde"
     * fails and "abcdef" passes.
     */
    private fun validatePassword(password: String?): Boolean {
        if (TextUtils.isEmpty(password)) {
            uiState.value = SVLoginUiModel(4)
            return false
        }
        if (password!!.length < 6) {
            uiState.value = SVLoginUiModel(1)
            return false
        }
        return true
    }

    fun reset() {

    }

    fun onEmailChanged(s: Editable) {
        uiState.value = SVLoginUiModel(5)
        // The && short-circuits, so an empty email posts 5, 3, 7 and the password is never
        // checked; a valid email with password "abc" posts 5, 1, 7.
        if(validateEmail(email.value) && validatePassword(password.value)) {
            uiState.value = SVLoginUiModel(6)
        } else {
            uiState.value = SVLoginUiModel(7)
        }
    }

    fun onPasswordChanged(s: Editable) {
        uiState.value = SVLoginUiModel(5)
        // Same checks as onEmailChanged, so both fields are rechecked whichever one changed; the
        // final value is always 6 or 7.
        if(validateEmail(email.value) && validatePassword(password.value)) {
            uiState.value = SVLoginUiModel(6)
        } else {
            uiState.value = SVLoginUiModel(7)
        }
    }

    fun onBackPressed() {
        rxBus.publish(RXEventBackPressed())
    }

    fun onLoginClicked() {
        rxBus.publish(RXEventHideKeyboard())


        val bundle = Bundle()
        bundle.putString("email", email.value.toString().trim())
        bundle.putString("password", password.value.toString().trim())
        appProperties.loginType.value = "Traditional"
        appProperties.isSocialLogin.value = false
        val fragmentTransactionModel = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK, FragmentRegistry.fragment(13), FragmentRegistry.fragmentTag(13), R.id.fragment_container, bundle)
        rxBus.publish(RXEventFragmentTransaction(fragmentTransactionModel))
    }

    fun onSignUpClicked() {
        // Replaces the current fragment while keeping it on the back stack, and passes no
        // arguments.
        val fragmentTransactionModel = FragmentTransactionModel(SVFragmentTransactionType.REPLACE_WITH_BACKSTACK, FragmentRegistry.fragment(6), FragmentRegistry.fragmentTag(6), R.id.fragment_container, null, false, false)
        rxBus.publish(RXEventFragmentTransaction(fragmentTransactionModel))
    }

}
