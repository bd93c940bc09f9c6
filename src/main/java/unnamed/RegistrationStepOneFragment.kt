/*
 * The first signup step. It prefills the email from the fragment arguments, binds the view model
 * to the layout and shows the signup message from the app config. A stream of validation states
 * drives the error labels and the continue button.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment

class RegistrationStepOneFragment: SVBaseFragment(){
    val viewModel: RegistrationScreenOneViewModel by lazy { obtainViewModel() }
    var initialArgs: Bundle? = null
    private fun obtainViewModel(): RegistrationScreenOneViewModel {
        return ViewModelProviders.of(
            this
        ).get(RegistrationScreenOneViewModel::class.java)
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_svregistration_screen_one
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun initViews(view: View) {
        (initialArgs?.get(
            "email"
        ) ?: "").also {
            // A missing "email" key yields "", which fails this check, so the view model's email
            // is left as it is.
            if (!TextUtils.isEmpty(it.toString())) {
                viewModel.email.value = it.toString()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so initViews can read the email argument.
        initialArgs = arguments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reset()
        observeLoginState()
        // Sets binding variable id 26 to the view model and flushes it immediately.
        binder.setVariable(26, viewModel)
        binder.executePendingBindings()
        val config = configHelper.appConfig
        // A missing config or message leaves the text empty.
        dataBinder.frTvMessageRegisterStep1.text = config?.onboardingMeta?.signupMsg
    }

    override fun handleRxEvents(obj: Any) {
    }

    override fun getDataBinder(): FragmentSvregistrationScreenOneBinding {
        return super.getDataBinder() as FragmentSvregistrationScreenOneBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeLoginState() {
        viewModel.uiState.observe(viewLifecycleOwner, Observer {
            // Codes other than 1, 2, 5, 6 and 7 are ignored; 6 and 7 toggle the continue button.
            when(it.statusValidation) {
                1 -> showPasswordError()
                2 -> showEmailError()
                5 -> clearErrors()
                6 -> applyContinueEnabled(true)
                7 -> applyContinueEnabled(false)
            }
        })
    }

    private fun showEmailError() {
        // Hides both labels first, so only the email error is left showing.
        clearErrors()
        dataBinder.emailError.text = getString(R.string.enter_valid_email)
        dataBinder.emailError.visibility = View.VISIBLE
    }

    private fun applyContinueEnabled(enabled: Boolean) {
        dataBinder.fragBtnContinue.isEnabled = enabled
    }

    private fun showPasswordError() {
        clearErrors()
        dataBinder.passwordError.text = getString(R.string.enter_valid_passwd)
        dataBinder.passwordError.visibility = View.VISIBLE
    }

    private fun clearErrors() {
        dataBinder.emailError.visibility = View.GONE
        dataBinder.passwordError.visibility = View.GONE
    }
}
