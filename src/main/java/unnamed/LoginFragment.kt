/*
 * Drives a login screen: it takes an optional prefilled email from its arguments, wires keyboard
 * actions on the email and password fields, and binds the layout to a fragment-scoped
 * LoginViewModel. Login progress arrives as numeric status codes on the view model's
 * loginUiLiveData and is dispatched to small helpers that toggle error text, field backgrounds and
 * the progress indicator. API errors arrive separately through handleRxEvents. Navigation is never
 * performed here; handleLoginResult publishes fragment transactions or a deep-link event on rxBus
 * for another component to carry out, and initViews relies on onCreate having already copied the
 * arguments.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.onboarding.model.SVLoginUiModel

class LoginFragment : SVBaseFragment() {

    /**
     * Created on first access and scoped to this fragment through createViewModel, so later reads
     * return the same instance.
     */
    val viewModel: LoginViewModel by lazy { createViewModel() }
    var extraArgs: Bundle? = null
    var loginFlag: Boolean = false
    override fun getFragmentLayoutId() = R.layout.fragment_login
    override fun supportsDataBindind(): Boolean = true
    override fun getDataBinder() = super.getDataBinder() as FragmentLoginBinding

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied here so that initViews can read it; it stays null when the fragment was created
        // without arguments.
        extraArgs = arguments
    }

    override fun initViews(view: View) {
        // A missing key falls back to "", which fails the emptiness check and leaves the view
        // model's email untouched.
        val email = extraArgs?.get("email") ?: ""
        if (!TextUtils.isEmpty(email.toString())) {
            viewModel.emailLiveData.value = email.toString()
        }
        val passwordActionListener = object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The action is consumed even when the button is disabled, so pressing done with
                // invalid input only hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    SVUtils.utils.hideKeyboard(dataBinder.password, context)
                    if (dataBinder.btnLogin.isEnabled)
                        viewModel.initLogin()
                    return true
                }
                return false
            }
        }

        val emailActionListener = object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Focus moves to the password field by hand; any other action returns false and is
                // left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    dataBinder.password.requestFocus()
                    return true
                }
                return false
            }
        }
        dataBinder.email.setOnEditorActionListener(emailActionListener)
        dataBinder.password.setOnEditorActionListener(passwordActionListener)
        // Must be called only while the fragment has a view, because observeLoginState observes
        // with viewLifecycleOwner.
        observeLoginState()
        dataBinder.viewModel = viewModel
        dataBinder.lifecycleOwner = this
        // A missing app config or onboarding meta yields null here through the safe calls.
        dataBinder.loginTvDescription.text = configHelper.getAppConfig()?.onboardingMeta?.loginMsg
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoginFragment()
    }

    private fun createViewModel(): LoginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)


    var TAG: String = LoginFragment::class.java.simpleName

    /**
     * Only API error events are handled; any other event type is ignored.
     */
    override fun handleRxEvents(rxEvent: Any) {
        when (rxEvent) {
            is RXApiErrorEvent -> showApiError(rxEvent.getErrorMessage(), rxEvent.getErrorCode())
        }
    }


    private fun observeLoginState() {
        // The view is the lifecycle owner, so updates arrive only while it is active.
        viewModel.loginUiLiveData.observe(viewLifecycleOwner, object : Observer<SVLoginUiModel> {
            override fun onChanged(t: SVLoginUiModel) {
                // dispatch on the status code reported by the view model
                when (t.statusValidation) {
                    2 -> showEmailError(t.msg)
                    25 -> resetEmailError()
                    5 -> handleLoginResult(t.msg, t.data)
                    23 -> trackEmailEvent(t.msg)
                    24 -> resetPasswordError()
                    10 -> showProgress()
                    11 -> hideProgress()
                    26 -> showServerError()
                }
            }

        })
    }

    /**
     * Undoes the icon and red background that showEmailError sets, using the no-error background
     * rather than the selector.
     */
    private fun resetEmailError() {
        dataBinder.emailError.visibility = View.GONE
        dataBinder.ivIcError.visibility = View.GONE
        dataBinder.email.background = resources.getDrawable(R.drawable.edittext_no_error)
    }

    /**
     * Order matters: the typed password is read before the field is cleared, because the
     * credential fallback below sends it on. The message checks are case-sensitive substring
     * matches. Example: a null message with no stored user email first publishes fragment 13 with
     * the email and password, then also publishes the replace to fragment 2, since the credential
     * branch does not return.
     */
    private fun handleLoginResult(msg: String?, data: Any?) {
        dataBinder.email.background = resources.getDrawable(R.drawable.edittext_selector)
        dataBinder.emailError.visibility = View.GONE
        dataBinder.ivIcError.visibility = View.GONE
        resetPasswordError()
        val password = dataBinder.password.text.toString()
        dataBinder.password.setText("")
        hideProgress()
        if (!TextUtils.isEmpty(msg)) {

            // Both message branches return early, so each publishes a single transaction and skips
            // the credential and subscription checks below.
            if (msg!!.contains("temporary password")) {
                val fragmentTransactionModel = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK, FragmentRegistry.fragment(7), FragmentRegistry.fragmentTag(7), R.id.fragment_container)
                rxBus.publish(RXEventFragmentTransaction(fragmentTransactionModel))
                return
            } else if (msg.contains("forgot password")) {
                val bundle = bundleOf("email" to dataBinder.email.text.toString())
                val fragmentTransactionModel = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK, FragmentRegistry.fragment(8), FragmentRegistry.fragmentTag(8), R.id.fragment_container, bundle)
                rxBus.publish(RXEventFragmentTransaction(fragmentTransactionModel))
                return
            }
        }

        if (TextUtils.isEmpty(appProperties.userEmail.value) || TextUtils.isEmpty(appProperties.userPassword.value)) {
            val bundle = Bundle()
            bundle.putString("email", dataBinder.email.text.toString())
            bundle.putString("password", password)
            val fragmentTransactionModel = FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK, FragmentRegistry.fragment(13), FragmentRegistry.fragmentTag(13), R.id.fragment_container, bundle)
            rxBus.publish(RXEventFragmentTransaction(fragmentTransactionModel))
        }

        if (!TextUtils.isEmpty(msg) && msg!!.contains("subscription gateway")) {

            // A stored deep link takes precedence over both subscription outcomes and is processed
            // with "login page" as its source.
            if (!TextUtils.isEmpty(VootApplication.deepLinkUrl)) {
                rxBus.publish(RXEventProcessLocalDeepLink(Uri.parse(VootApplication.deepLinkUrl), "login page"))
            } else {
                // A null subscription flag is not equal to false, so it falls through to the
                // fragment 2 branch, like a subscribed user.
                if (appProperties.isSubscribed.value == false) {
                    val bundle = bundleOf("subscription_gateway_data" to data)
                    val fragmentTransactionModel = FragmentTransactionModel(SVFragmentTransactionType.REPLACE, FragmentRegistry.fragment(23), FragmentRegistry.fragmentTag(23), R.id.fragment_container, bundle, false, false, true)
                    rxBus.publish(RXEventFragmentTransaction(fragmentTransactionModel))
                } else {
                    val fragmentTransactionModel = FragmentTransactionModel(SVFragmentTransactionType.REPLACE, FragmentRegistry.fragment(2), FragmentRegistry.fragmentTag(2), R.id.fragment_container, null, true, true, true)
                    rxBus.publish(RXEventFragmentTransaction(fragmentTransactionModel))
                }
            }
        } else {
            val fragmentTransactionModel = FragmentTransactionModel(SVFragmentTransactionType.REPLACE, FragmentRegistry.fragment(2), FragmentRegistry.fragmentTag(2), R.id.fragment_container, null, true, true, true)
            rxBus.publish(RXEventFragmentTransaction(fragmentTransactionModel))
        }

    }

    private fun showServerError() {
        // Skipped while detached, because showing the message needs a context.
        context?.let {
            SVUtils.utils.showMessage(resources.getString(R.string.server_error), Gravity.BOTTOM, context = it, duration = 1)
        }
    }

    private fun trackEmailEvent(msg: String?) {
        // The outer it is the context; the property is registered only when both the context and
        // the message are non-null.
        context?.let { msg?.let { emailValue -> svMixpanelUtil.registerSuperProperty(it, "Email", emailValue) } }
    }


    private fun showProgress() {
        dataBinder.progress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        dataBinder.progress.visibility = View.GONE
    }


    /**
     * A null or empty message falls back to the generic valid-email string; progress is hidden and
     * focus returns to the email field so the user can correct it.
     */
    private fun showEmailError(msg: String?) {
        dataBinder.ivIcError.visibility = View.VISIBLE
        dataBinder.email.background = resources.getDrawable(R.drawable.edittext_error)
        if (msg == null || msg.equals("")) {
            dataBinder.emailError.text = getString(R.string.enter_valid_email)
        } else {
            dataBinder.emailError.text = msg
        }
        dataBinder.emailError.visibility = View.VISIBLE
        hideProgress()
        dataBinder.email.requestFocus()
    }

    private fun showApiError(msg: String?, errorCode: Int) {
        // Code 400 and any unlisted code both show a toast. Code 1801 shows only the email error
        // text, without the icon or background that showEmailError sets.
        when (errorCode) {
            400 -> showToast(msg)
            1801 -> showEmailErrorText(msg)
            1802, 1902 -> {
                dataBinder.passwordError.visibility = View.VISIBLE
                dataBinder.passwordError.text = msg
            }
            else -> showToast(msg)
        }

    }

    private fun showEmailErrorText(msg: String?) {
        dataBinder.emailError.visibility = View.VISIBLE
        dataBinder.emailError.text = msg
    }

    private fun resetPasswordError() {
        dataBinder.passwordError.visibility = View.GONE
    }

    private fun showToast(msg: String?) {
        // Throws NullPointerException when the fragment has no context. A null message shows nothing.
        msg?.let { SVUtils.utils.showMessage(it, context = context!!) }
    }

}
