/*
 * Runs a reset-password screen. onCreate copies the fragment arguments into the view model.
 * initViews wires the two password fields and their visibility toggles, then observes uiState,
 * turning each statusValidation code into field errors, progress, submit-button state or
 * navigation. Screen changes go out as fragment transactions published on rxBus. API error events
 * that reach handleRxEvents become toasts. Showing progress adds window flags, and hiding
 * progress, view creation and view destruction all clear them.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.internal.CheckableImageButton
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVAsteriskPasswordTransformationMethod
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction

class ResetPasswordFragment : SVBaseFragment() {


    /**
     * Created on first access through ViewModelProviders, so it is scoped to this fragment, and
     * the first read in onCreate is what creates it.
     */
    private val viewModel: ResetPasswordViewModel by lazy { createViewModel() }

    /**
     * Casts the base binder to this layout's binding type, so the cast depends on
     * getFragmentLayoutId naming the layout that produced it.
     */
    override fun getDataBinder(): FragmentResetPasswordBinding {
        return super.getDataBinder() as FragmentResetPasswordBinding
    }

    private fun createViewModel() =
        ViewModelProviders.of(this).get(ResetPasswordViewModel::class.java)

    override fun getFragmentLayoutId() = R.layout.fragment_reset_password

    override fun supportsDataBindind() = true

    /**
     * Only RXApiErrorEvent is acted on; any other event type reaching this fragment is ignored.
     */
    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXApiErrorEvent -> {
                handleApiError(event.errorMessage, event.errorCode)
            }
        }
    }

    companion object {

        /**
         * Class simple name, exposed through getTag for callers that register or look up this
         * fragment.
         */
        private val TAG = ResetPasswordFragment::class.java.simpleName

        fun getTag():String{
            return TAG
        }

        @JvmStatic
        fun newInstance(): ResetPasswordFragment {
            return ResetPasswordFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments nothing is copied. A missing key gives a null string, or 0 for
        // flow_type, because Bundle.getInt defaults to 0.
        val bundle = arguments
        bundle?.let {
            viewModel.forgotPasswordToken = it.getString("accessToken")
            viewModel.mixPanelKey = it.getString("phoneNumber")
            viewModel.mixPanelValue = it.getString("countryCode")
            viewModel.mixPanelEventName = it.getString("email")
            viewModel.flowType = it.getInt("flow_type")

        }
    }

    override fun initViews(rootView: View) {
        // Toggle setup is posted to the layouts, so it runs after this method returns and after
        // the listeners below are attached.
        setupPasswordToggles()
        // Attached to the confirm field: the Done action hides the keyboard and submits only when
        // the button is enabled, so a disabled button blocks keyboard submission too.
        val pwsetEditorListener = TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    SVUtils.utils.hideKeyboard(getDataBinder().password, context)
                    if (getDataBinder().btnSubmit.isEnabled) viewModel.initialize()
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Attached to the first password field: the Next action moves focus to the confirm field
        // and reports the action consumed.
        val confirmEditorListener = TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    getDataBinder().confirmPassword.requestFocus()
                    true
                }
                else -> {
                    false
                }
            }
        }
        getDataBinder().password.setOnEditorActionListener(confirmEditorListener)
        getDataBinder().confirmPassword.setOnEditorActionListener(pwsetEditorListener)
        observeViewModel()
        // The binding gets the view model and lifecycle owner after the observer is registered, so
        // LiveData-bound views update while this fragment's view is alive.
        getDataBinder().viewModel = viewModel
        getDataBinder().lifecycleOwner = this
        DeviceUtils.clearWindowFlags(getLifecycleActivity())

    }

    override fun onDestroyView() {
        // Listeners and binding references are released before super tears the view down, while
        // the binding's views still exist; window flags are cleared afterwards in case progress
        // was still showing.
        getDataBinder().password.setOnEditorActionListener(null)
        getDataBinder().confirmPassword.setOnEditorActionListener(null)
        getDataBinder().viewModel = null
        getDataBinder().lifecycleOwner = null
        super.onDestroyView()
        DeviceUtils.clearWindowFlags(getLifecycleActivity())
    }

    private fun setupPasswordToggles() {
        // Posting defers the search until the layout has built its children, so the
        // CheckableImageButton can be found; if none is found, both calls are skipped.
        getDataBinder().passwordTxtLayout.post {
            val findViewOfType =
                SVUtils.utils.findViewOfType(getDataBinder().passwordTxtLayout, CheckableImageButton::class.java)
            // Runs the button's existing click handling once, before the custom listener below
            // replaces it.
            findViewOfType?.performClick()
            findViewOfType?.setOnClickListener {
                // The caret position is saved before swapping the transformation method and
                // restored afterwards. For example, a caret at index 5 stays at 5 after switching
                // between plain and asterisk display.
                val cursorPos = getDataBinder().password.selectionEnd
                // A null transformation means the text is shown plainly, so this branch masks it
                // with asterisks. The other branch clears the method to reveal it; both flip the
                // button's checked state to match.
                if (getDataBinder().password.transformationMethod == null) {
                    getDataBinder().password.transformationMethod = SVAsteriskPasswordTransformationMethod()
                    (findViewOfType as Checkable).toggle()
                } else {
                    getDataBinder().password.transformationMethod = null
                    (findViewOfType as Checkable).toggle()
                }
                getDataBinder().password.setSelection(cursorPos)

            }
        }
        // Same toggle setup as above, applied to the confirm field and its layout.
        getDataBinder().confirmPasswordTxtLayout.post {
            val findViewOfType =
                SVUtils.utils.findViewOfType(getDataBinder().confirmPasswordTxtLayout, CheckableImageButton::class.java)
            findViewOfType?.performClick()
            findViewOfType?.setOnClickListener {
                val cursorPos = getDataBinder().confirmPassword.selectionEnd
                if (getDataBinder().confirmPassword.transformationMethod == null) {
                    getDataBinder().confirmPassword.transformationMethod = SVAsteriskPasswordTransformationMethod()
                    (findViewOfType as Checkable).toggle()
                } else {
                    getDataBinder().confirmPassword.transformationMethod = null
                    (findViewOfType as Checkable).toggle()
                }

                getDataBinder().confirmPassword.setSelection(cursorPos)

            }
        }
    }

    private fun observeViewModel() {

        // Clearing earlier observers for this owner stops a repeated initViews from registering a
        // second observer and handling each state twice.
        viewModel.uiState.removeObservers(this)
        viewModel.uiState.observe(this, Observer {

            // Codes with no branch here leave the UI unchanged. 26 and 27 both show the message
            // under the confirm field. 28 and 29 show the whitespace message under the password
            // field and the confirm field respectively.
            when (it.statusValidation) {

                5 -> {
                    showServerError()
                }
                1 -> {
                    navigateAfterReset(it.msg, it.data)
                }

                24 -> {
                    resetPasswordError()
                }

                25 -> {
                    resetConfirmPassword()
                }

                26 ->{
                    showConfirmPasswordError(it.msg)
                }


                27 ->{
                    showConfirmPasswordError((it.msg))


                }
                41 -> {
                    enableSubmitButton()
                }

                42 -> {
                    disableSubmitButton()
                }

                2 -> {

                    showProgress()

                }
                3 -> {
                    hideProgress()
                }

                28 -> {
                    showPasswordError(containsNullOrEmptyWhitespace())
                }

                29 -> {
                    showConfirmPasswordError(containsNullOrEmptyWhitespace())
                }

            }
        })
    }

    /**
     * Restores the password field to its no-error look and re-enables its visibility toggle.
     */
    private fun resetPasswordError() {
        getDataBinder().passwordTxtLayout.isPasswordVisibilityToggleEnabled = true
        getDataBinder().tvPasswordError.visibility = View.GONE
        getDataBinder().ivPasswordError.visibility = View.GONE
        getDataBinder().password.background = resources.getDrawable(R.drawable.edittext_no_error, context?.theme)
    }

    private fun resetConfirmPassword() {
        getDataBinder().confirmPasswordTxtLayout.isPasswordVisibilityToggleEnabled = true
        getDataBinder().tvConfirmPasswordError.visibility = View.GONE
        getDataBinder().ivConfirmPasswordError.visibility = View.GONE
        getDataBinder().confirmPassword.background = resources.getDrawable(R.drawable.edittext_no_error, context?.theme)
    }

    /**
     * A null or empty message falls back to the generic valid-password text. For example, code 28
     * while detached passes null from containsNullOrEmptyWhitespace and shows
     * enter_valid_password.
     */
    private fun showPasswordError(msg: String?) {

        getDataBinder().tvPasswordError.visibility = View.VISIBLE
        getDataBinder().password.background = resources.getDrawable(R.drawable.edittext_error, context?.theme)

        if (msg.isNullOrEmpty()) {
            getDataBinder().tvPasswordError.text = getString(R.string.enter_valid_password)
        } else {
            getDataBinder().tvPasswordError.text = msg
        }
        hideProgress()

    }

    /**
     * Unlike showPasswordError, this sets only the text and visibility, not the field background.
     */
    private fun showConfirmPasswordError(msg: String?) {

        getDataBinder().tvConfirmPasswordError.visibility = View.VISIBLE

        if (msg.isNullOrEmpty()) {
            getDataBinder().tvConfirmPasswordError.text = getString(R.string.enter_valid_password)
        } else {
            getDataBinder().tvConfirmPasswordError.text = msg
        }
        hideProgress()

    }

    /**
     * Clears both error states and progress before publishing any transaction. The login
     * transaction and one screen replacement can both be published in the same call.
     */
    private fun navigateAfterReset(msg: String?, data: Any?) {
        resetPasswordError()
        resetConfirmPassword()
        hideProgress()
        // Runs when either the access token or the user id is empty. The password is read from the
        // field here, before the setText calls at the end clear it.
        if (TextUtils.isEmpty(appProperties.accessToken().get()) || TextUtils.isEmpty(appProperties.userId().get())) {
            val bundle = Bundle()
            bundle.putString("email", appProperties.userEmail().get())
            bundle.putString("password", getDataBinder().password.getText().toString())
            // Log in again with the new password
            rxBus
                .publish(
                    RXEventFragmentTransaction(
                        FragmentTransactionModel(
                            SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                            FragmentRegistry.createFragment(13),
                            FragmentRegistry.fragmentTag(13),
                            R.id.fragment_container,
                            bundle
                        )
                    )
                )

        }
        // Case-sensitive substring match on the server message; a null or empty message takes the
        // else branch.
        if (!TextUtils.isEmpty(msg) && msg.orEmpty().contains("subscription gateway")) {
            // Only an explicit false takes this branch; a null subscription flag falls through to
            // the same transaction as the else branch.
            if (appProperties.isSubscribed().get() == false) {
                rxBus
                    .publish(
                        RXEventFragmentTransaction(
                            FragmentTransactionModel(
                                SVFragmentTransactionType.REPLACE,
                                FragmentRegistry.createFragment(23),
                                FragmentRegistry.fragmentTag(23),
                                R.id.fragment_container,
                                bundleOf("subscription_gateway_data" to data),
                                false,
                                false,
                                true
                            )
                        )
                    )
                // Returning here skips the field clearing below, so both password fields keep
                // their text on this path.
                return
            }
            rxBus
                .publish(
                    RXEventFragmentTransaction(
                        FragmentTransactionModel(
                            SVFragmentTransactionType.REPLACE,
                            FragmentRegistry.createFragment(2),
                            FragmentRegistry.fragmentTag(2),
                            R.id.fragment_container,
                            null,
                            true,
                            true,
                            true
                        )
                    )
                )
        } else {
            rxBus
                .publish(
                    RXEventFragmentTransaction(
                        FragmentTransactionModel(
                            SVFragmentTransactionType.REPLACE,
                            FragmentRegistry.createFragment(2),
                            FragmentRegistry.fragmentTag(2),
                            R.id.fragment_container,
                            null,
                            true,
                            true,
                            true
                        )
                    )
                )
        }

        // Clears both fields after every path except the early return above.
        getDataBinder().password.setText("")
        getDataBinder().confirmPassword.setText("")
    }

    private fun showProgress() {
        getDataBinder().progress.visibility = View.VISIBLE
        // Window flags are added together with the spinner, and every hideProgress call clears
        // them.
        DeviceUtils.addWindowFlags(getLifecycleActivity())
    }


    /**
     * The msg parameter is not read; hiding only resets the spinner and window flags.
     */
    private fun hideProgress(msg: String? = null) {


        getDataBinder().progress.visibility = View.GONE
        DeviceUtils.clearWindowFlags(getLifecycleActivity())
    }

    private fun enableSubmitButton() {
        getDataBinder().btnSubmit.isEnabled = true
    }

    private fun disableSubmitButton() {
        getDataBinder().btnSubmit.isEnabled = false

    }


    /**
     * Skipped once detached; a null message falls back to the generic server error.
     */
    private fun showToast(msg: String?) {
        val ctx = context ?: return
        SVUtils.utils.showCustomToast(msg ?: ctx.getString(R.string.server_error), 0, 0, 0, ctx,Toast.LENGTH_SHORT)

    }

    /**
     * Returns null when the fragment has no context, which the error methods treat as empty.
     */
    private fun containsNullOrEmptyWhitespace() = context?.resources?.getString(
        R.string.password_contains_white_space)

    /**
     * Each listed code and the default branch all pass the message to showToast, so a null message
     * always shows the generic server-error text.
     */
    private fun handleApiError(errorMessage: String?, statusCode: Int) {
        when (statusCode) {

            400 -> {
                showToast(errorMessage)
            }
            1803 -> {
                showToast(errorMessage)
            }
            1804 -> {
                showToast(errorMessage)
            }
            1805 -> {
                showToast(errorMessage)
            }
            else -> {
                showToast(errorMessage)
            }

        }
    }

    /**
     * Unlike showToast, this uses bottom gravity and a long duration, and shows nothing when
     * detached.
     */
    private fun showServerError() {

        if (context != null) {
            val message = resources.getString(R.string.server_error)
            SVUtils.utils.showCustomToast(message, Gravity.BOTTOM, 0, 0, context!!,Toast.LENGTH_LONG)
        }
    }
}
