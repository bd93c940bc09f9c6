/*
 * Runs a forgot-password screen. On view creation it binds itself and a ForgotPasswordViewModel to
 * a data-binding layout, pre-fills the email from the fragment arguments, and submits the email
 * when the keyboard's done action fires. Results come back through the view model's UI-state
 * LiveData, observed with the view lifecycle owner. Its statusValidation value picks a private
 * helper that toggles the error text, error icon, email background or progress indicator. onCreate
 * must run before initViews so that bundle already holds the arguments used for pre-filling.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXEventShowResetPasswordDialog
import com.tv.v18.violc.onboarding.model.SVLoginUiModel

class ForgotPasswordFragment : SVBaseFragment() {
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_forgot_password
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }
    /**
     * Created lazily on first access and scoped to this fragment through
     * ViewModelProviders.of(this).
     */
    val loginViewModel by lazy {
        ViewModelProviders.of(this).get(ForgotPasswordViewModel::class.java)
    }
    var bundle: Bundle? = null
    /**
     * Captured in initViews before any error styling, so hideErrorText can restore the background
     * that showErrorText replaces.
     */
    private var defaultEmailBackground: Drawable? = null

    override fun initViews(view: View) {
        getDataBinder().handler = this
        getDataBinder().viewModel = loginViewModel
        defaultEmailBackground = getDataBinder().email.background
        // A missing bundle or key yields the empty string, which the isEmpty check skips, so the
        // field is pre-filled only with a non-empty value.
        var email = bundle?.get("email") ?: ""
        if(!TextUtils.isEmpty(email.toString())){
            loginViewModel.emailLiveData().value = email.toString()
        }
        getDataBinder().email.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                getDataBinder().email.requestFocus()
                // Sends whatever the email LiveData currently holds, which can be null; returning
                // true consumes the done action, while other actions return false and get default
                // handling.
                loginViewModel.sendResetEmail(loginViewModel.emailLiveData().value)
                true
            } else {
                false
            }
        })
        observeUiState()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied here because initViews reads bundle; with no arguments it stays null and nothing
        // is pre-filled.
        bundle = arguments
    }
    override fun getDataBinder(): FragmentForgotPasswordBinding {
        return super.getDataBinder() as FragmentForgotPasswordBinding
    }

    override fun handleRxEvents(event: Any) {
    }

    fun observeUiState() {

        loginViewModel.uiStateLiveData().observe(viewLifecycleOwner, object : Observer<SVLoginUiModel> {
            override fun onChanged(svLoginUiModel: SVLoginUiModel) {
                // Status values other than the five listed leave the UI unchanged.
                when (svLoginUiModel.statusValidation) {
                    2 -> {
                        showErrorText(svLoginUiModel.msg)
                    }
                    5 -> {
                        hideErrorText()
                    }

                    11 -> {
                        handleResponse(svLoginUiModel.msg)

                    }
                    26 -> {
                        showServerError()
                    }
                    10 -> {
                        showProgress()
                    }
                }

            }
        })

    }

    private fun hideErrorText() {
        getDataBinder().errorTxt.visibility = View.GONE
        getDataBinder().ivIcError.visibility = View.GONE
        getDataBinder().email.background = defaultEmailBackground
    }

    private fun showErrorText(message: String?) {
        getDataBinder().errorTxt.visibility = View.VISIBLE
        if (message != null) {
            getDataBinder().errorTxt.text = message

        } else {
            getDataBinder().errorTxt.text = getString(R.string.enter_valid_email)
        }


        getDataBinder().ivIcError.visibility = View.VISIBLE
        getDataBinder().email.background = resources.getDrawable(R.drawable.edittext_error)
    }

    private fun handleResponse(message: String?) {
        // Only the exact message "email exists" publishes the reset-password dialog event; any
        // other message, or null, just hides the progress indicator.
        if (message != null && message == "email exists") {
            rxBus.publish(RXEventShowResetPasswordDialog())
        }

        getDataBinder().progress.visibility = View.GONE
    }

    private fun showProgress() {
        getDataBinder().progress.visibility = View.VISIBLE
    }

    private fun showServerError() {
        getDataBinder().progress.visibility = View.GONE
        // When the fragment has no context, no toast is shown, although the progress indicator is
        // still hidden.
        context?.let {
            SVUtils.utils.showToast(resources.getString(R.string.server_error),
                Gravity.BOTTOM,
                context = it,
                duration = Toast.LENGTH_LONG)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
