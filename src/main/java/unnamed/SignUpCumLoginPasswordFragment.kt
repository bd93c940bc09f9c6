/*
 * Runs a password screen used for both sign-up and login. It copies the flow details from the
 * fragment arguments into a fragment-scoped ViewModel, binds that ViewModel to the layout, and
 * passes password edits and the keyboard's Done action to it. The ViewModel replies through its
 * uiState LiveData, and the observer turns each integer status into a loader, button, hint, error
 * or navigation change. After a login succeeds, handleLoginSuccess picks the next screen and
 * publishes it on the rx bus as a fragment transaction, or hands over a stored deep link instead.
 * API errors come in separately through handleRxEvents, and the dialog reports its buttons through
 * the SVDialogListener callbacks.
 */
package unnamed

import android.app.Dialog
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.internal.CheckableImageButton
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVAsteriskPasswordTransformationMethod
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.SVUnmaskPasswordTransformationMethod
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.common.rxbus.events.RXEventProcessLocalDeepLink
import com.tv.v18.violc.dialog.SVDialogListener
import com.tv.v18.violc.onboarding.model.SVSignUpCumLoginPasswordUiModel
import com.tv.v18.violc.view.activity.SVHomeActivity

class SignUpCumLoginPasswordFragment: SVBaseFragment(), SVDialogListener, TextWatcher {

    /**
     * The ViewModel is created lazily, so the first access comes from onCreate after the fragment
     * is attached. ViewModelProviders.of(this) scopes it to this fragment, so the inputs copied
     * from the arguments outlive a re-created view.
     */
    private val viewModel by lazy { createViewModel() }

    private fun createViewModel(): SignUpPasswordViewModel {
        return ViewModelProviders.of(this).get(SignUpPasswordViewModel::class.java)
    }

    /**
     * Narrows the base binding to this layout's generated binding type, so views such as email,
     * password and btnLogin can be reached by name. The cast fails if the base inflated a
     * different layout.
     */
    override fun getDataBinder(): FragmentSignUpCumLoginPasswordBinding {
        return super.getDataBinder() as FragmentSignUpCumLoginPasswordBinding
    }

    /**
     * Returning true makes the base fragment inflate through data binding, which getDataBinder
     * depends on.
     */
    override fun supportsDataBindind(): Boolean {
        return true
    }

    companion object {
        val TAG: String = SignUpCumLoginPasswordFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = SignUpCumLoginPasswordFragment()
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_sign_up_cum_login_password
    }

    /**
     * The visibility toggle is set up first because it only posts work to run after layout. Focus
     * and listeners come next, then the binding variables, and the observer is registered only
     * after the fields it may touch are filled in.
     */
    override fun initViews(rootView: View) {
        setupPasswordVisibilityToggle()

        dataBinder.password.requestFocus()

        //to show keyboard as soon as screen is visible.
        Handler().postDelayed({
            SVUtils.showKeyboard(getDataBinder().password, lifecycleActivity)
        }, 100)

        val doneClickListener = object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done on the password field hides the keyboard in every case. It submits only
                // when btnLogin is enabled, so the keyboard obeys the same gate that statuses 8
                // and 9 set on the button. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    SVUtils.hideKeyboard(getDataBinder().password, context)
                    val isBtnEnabled = getDataBinder().btnLogin.isEnabled
                    if (isBtnEnabled) {
                        viewModel.onSubmitClicked()
                    }
                    return true
                }
                return false
            }

        }

        val nextClickListener = object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Next on the email field moves focus to the password field. Any other action
                // returns false, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    getDataBinder().password.requestFocus()
                    return true
                }
                return false
            }

        }

        dataBinder.email.setOnEditorActionListener(nextClickListener)
        dataBinder.password.setOnEditorActionListener(doneClickListener)
        // The fragment is its own TextWatcher, and of its three callbacks only afterTextChanged
        // does any work.
        dataBinder.password.addTextChangedListener(this)

        getDataBinder().model = viewModel
        getDataBinder().fragment = this

        // emailInput is filled from the "email" argument in onCreate. When it is present it is
        // shown in the email field, so the user sees which account the password belongs to.
        val email = viewModel.emailInput.value

        if (email != null) {
            getDataBinder().email.setText(email, TextView.BufferType.EDITABLE)
        }

        val countryCode = viewModel.countryCode

        // Both parts must be non-null for extraInput to be set. For example, countryCode "+91" and
        // phoneNumber "9876543210" give "+91     |   9876543210", with the spacing kept literally.
        if (countryCode != null) {
            val phoneNumber = viewModel.phoneNumber
            if (phoneNumber != null) {
                var mobile = "$countryCode     |   $phoneNumber"
                viewModel.extraInput.value = mobile
            }
        }

        observeValidationStatus()
        updateNeedHelpViews()
        // Clears any window flags left over from an earlier showLoader call, since addWindowFlags
        // is paired with clearWindowFlags in hideLoader.
        DeviceUtils.clearWindowFlags(lifecycleActivity)
    }

    /**
     * Arguments are copied into the ViewModel here, before initViews reads them. Missing keys give
     * 0 for flow_type, false for the booleans and null for the strings; with no Bundle at all,
     * nothing is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        arguments?.let {
            viewModel.flowType = it.getInt("flow_type")
            viewModel.countryCode = it.getString("countryCode")
            viewModel.phoneNumber = it.getString("phoneNumber")
            viewModel.emailInput.value = it.getString("email")
            viewModel.isUserExist = it.getBoolean("isUserExist")
            // accessToken gets the enter-password text for an existing user and the
            // create-password text otherwise.
            viewModel.accessToken = if (viewModel.isUserExist) getString(R.string.enter_password) else getString(R.string.create_password)
            viewModel.isAutoLogin = arguments.getBoolean("fromPlaybackScreen")
        }
    }

    /**
     * Listeners and both binding variables are detached before super, so the binding stops
     * referring to this fragment and the ViewModel. The ViewModel itself stays alive for the next
     * view.
     */
    override fun onDestroyView() {
        getDataBinder().password.removeTextChangedListener(this)
        getDataBinder().email.setOnEditorActionListener(null)
        getDataBinder().password.setOnEditorActionListener(null)
        getDataBinder().fragment = null
        getDataBinder().model = null
        super.onDestroyView()
        DeviceUtils.clearWindowFlags(lifecycleActivity)
    }

    // <editor-fold desc="Helper methods">

    private fun observeValidationStatus() {
        // Observing with viewLifecycleOwner removes the observer together with the view, so a
        // re-created view registers a fresh observer rather than a duplicate.
        viewModel.uiState.observe(viewLifecycleOwner, object : Observer<SVSignUpCumLoginPasswordUiModel> {
            override fun onChanged(data: SVSignUpCumLoginPasswordUiModel) {
                // Each status value triggers exactly one UI action, and values without a branch
                // are ignored. Status 25 calls back into the ViewModel's navigateToNextScreen, and
                // status 1 passes the message and payload on to handleLoginSuccess.
                when (data.getStatusValidation()) {
                    2 -> {
                        showLoader()
                    }
                    3 -> {
                        hideLoader()
                    }
                    8 -> {
                        enableLoginButton()
                    }
                    9 -> {
                        disableLoginButton()
                    }
                    11 -> {
                        setPasswordHintCreate()
                    }
                    10 -> {
                        setPasswordHintEnter()
                    }
                    4 -> {
                        resetPasswordError()
                    }
                    26 -> {
                        showPasswordError(getString(R.string.password_length_error))
                    }
                    27 -> {
                        showPasswordError(getString(R.string.password_contains_white_space))
                    }

                    25 -> {
                        viewModel.navigateToNextScreen()
                    }

                    1 -> {
                        handleLoginSuccess(data.getMsg(), data.getData())
                    }

                    23 -> {
                        trackEmailEvent(data.getMsg())
                    }

                    5 -> {
                        showServerErrorToast(data.getMsg())
                    }
                    24 -> {
                        showWifiDialog()
                    }
                }
            }

        })
    }

    /**
     * First clears the email, phone and password error states, empties the password field and
     * hides the loader. It then routes one of three ways: to the profile screen, to the
     * subscription gateway, or to the home destination or a stored deep link.
     */
    private fun handleLoginSuccess(msg: String?, data: Any?) {
        getDataBinder().email.background = resources.getDrawable(R.drawable.edittext_selector)
        getDataBinder().phone.background = resources.getDrawable(R.drawable.edittext_selector)
        getDataBinder().emailError.visibility = View.GONE
        getDataBinder().ivIcError.visibility = View.GONE
        resetPasswordError()

        getDataBinder().password.setText("")
        hideLoader()
        // If the profile name or gender is empty, the profile screen is added on the back stack
        // and the routing below is left to it.
        if (TextUtils.isEmpty(appProperties.getProfileName().get()) || TextUtils.isEmpty(appProperties.getProfileGender().get())) {
            val analyticEventsMap = bundleOf(
                "email" to "${getDataBinder().email.text}",
                "password" to "${getDataBinder().password.text}"
            )

            // ADD_WITH_BACKSTACK keeps this screen underneath the new one, and the return below
            // skips all the other routing.
            val rxEventFragmentTransaction = RXEventFragmentTransaction(FragmentTransactionModel(transactionType = SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                    fragment = FragmentRegistry.createFragment(13),
                    fragmentTag = FragmentRegistry.getFragmentTag(13),
                    frameContainer = R.id.fragment_container,
                    bundle = analyticEventsMap))

            rxBus.publish(rxEventFragmentTransaction)
            return
        }
        // Only a non-empty message containing "subscription gateway" reaches this branch. The
        // comparison == false is true only for an explicit false, so a null subscription flag
        // follows the subscribed path.
        if (!msg.isNullOrEmpty() && msg.contains("subscription gateway")) {
            if (appProperties.getIsSubscribed().get() == false) {
                // The login payload and the isAutoLogin flag travel to registry entry 23, and
                // isClearBackStack drops the screens left behind.
                val rxEventTransaction = RXEventFragmentTransaction(FragmentTransactionModel(transactionType = SVFragmentTransactionType.REPLACE,
                        fragment = FragmentRegistry.createFragment(23),
                        fragmentTag = FragmentRegistry.getFragmentTag(23),
                        frameContainer = R.id.fragment_container,
                        bundle = bundleOf(
                            "subscription_gateway_data" to data,
                            "fromPlaybackScreen" to viewModel.isAutoLogin
                        ),
                        isAnimated = false,
                        isFinishAffinity = false,
                        isClearBackStack = true))
                rxBus.publish(rxEventTransaction)
            } else {
                // When a deep link is stored, RXErrorEvent(1114) is published first and then the
                // parsed link. Otherwise registry entry 2 replaces the screen, clearing the back
                // stack and finishing the affinity.
                if (VootApplication.localizedDeepLink.isNotEmpty()) {
                    rxBus.publish(RXErrorEvent(1114))
                    rxBus.publish(RXEventProcessLocalDeepLink(Uri.parse(VootApplication.localizedDeepLink), ""))
                } else {
                    val rxEventFragmentTransaction = RXEventFragmentTransaction(FragmentTransactionModel(transactionType = SVFragmentTransactionType.REPLACE,
                            fragment = FragmentRegistry.createFragment(2),
                            fragmentTag = FragmentRegistry.getFragmentTag(2),
                            frameContainer = R.id.fragment_container,
                            isAnimated = true,
                            isFinishAffinity = true,
                            isClearBackStack = true))
                    rxBus.publish(rxEventFragmentTransaction)
                }
            }
        } else {
            // The same routing as the subscribed case, applied to every other message, including a
            // null or empty one.
            if (VootApplication.localizedDeepLink.isNotEmpty()) {
                rxBus.publish(RXErrorEvent(1114))
                rxBus.publish(RXEventProcessLocalDeepLink(Uri.parse(VootApplication.localizedDeepLink), ""))
            } else {
                val rxEventFragmentTransaction = RXEventFragmentTransaction(FragmentTransactionModel(transactionType = SVFragmentTransactionType.REPLACE,
                        fragment = FragmentRegistry.createFragment(2),
                        fragmentTag = FragmentRegistry.getFragmentTag(2),
                        frameContainer = R.id.fragment_container,
                        isAnimated = true,
                        isFinishAffinity = true,
                        isClearBackStack = true))
                rxBus.publish(rxEventFragmentTransaction)
            }
        }
    }

    /**
     * Restores the no-error background using the current theme, and it also runs on every login
     * success.
     */
    private fun resetPasswordError() {
        getDataBinder().passwordError.visibility = View.GONE
        getDataBinder().password.background = resources.getDrawable(R.drawable.edittext_no_error, context?.theme)
    }

    private fun setPasswordHintCreate() {
        getDataBinder().passwordTxtLayout.hint = getString(R.string.create_password)
    }

    private fun setPasswordHintEnter() {
        getDataBinder().passwordTxtLayout.hint = getString(R.string.enter_password)
    }


    /**
     * The help texts come from configHelper. The disclaimer reads flowType through the binding's
     * model and falls back to -1 only when the model is null.
     */
    private fun updateNeedHelpViews() {
        // Set need help views (text and disclaimer) based on user type
        if (viewModel.isUserExist) {
            getDataBinder().tvNeedHelp.visibility = View.VISIBLE
            getDataBinder().tvNeedHelpDisclaimer.visibility = View.VISIBLE
            getDataBinder().tvNeedHelp.setPaintFlags(getDataBinder().tvNeedHelp.getPaintFlags() or (Paint.UNDERLINE_TEXT_FLAG))
            getDataBinder().tvNeedHelp.text = configHelper.getNeedHelpTextForLogin()
            getDataBinder().tvNeedHelpDisclaimer.text = configHelper.getNeedHelpTextForLoginDisclaimer(
                    getDataBinder().model?.flowType ?: -1)
        } else {
            getDataBinder().tvNeedHelp.visibility = View.GONE
            getDataBinder().tvNeedHelpDisclaimer.visibility = View.GONE
        }
    }

    /**
     * The work is posted to the TextInputLayout so it runs after the layout's child views exist.
     * The layout must hold a CheckableImageButton, because the search result is cast to Checkable
     * and used without a null check.
     */
    private fun setupPasswordVisibilityToggle() {
        val textInputLayout = getDataBinder().passwordTxtLayout
        textInputLayout.post(object : Runnable {
            override fun run() {
                val checkableImageButton: View? = findViewByType(textInputLayout, CheckableImageButton::class.java)

                // A new user starts with the password unmasked and the toggle checked. An existing
                // user starts with asterisk masking and the toggle unchecked.
                if (!viewModel.isUserExist) {
                    getDataBinder().password.transformationMethod = SVUnmaskPasswordTransformationMethod()
                    (checkableImageButton as Checkable).isChecked = true
                    textInputLayout.passwordVisibilityToggleRequested(false)
                } else {
                    getDataBinder().password.transformationMethod = SVAsteriskPasswordTransformationMethod()
                    (checkableImageButton as Checkable).isChecked = false
                }

                // On each click, a checked button shows plain text (transformation null) and an
                // unchecked one masks with asterisks. The caret is saved first and restored after,
                // because replacing the transformation method moves the selection.
                checkableImageButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        textInputLayout.passwordVisibilityToggleRequested(false)
                        val selectionEnd = getDataBinder().password.selectionEnd
                        if ((checkableImageButton as Checkable).isChecked) {
                            getDataBinder().password.transformationMethod = null
                        } else {
                            getDataBinder().password.transformationMethod = SVAsteriskPasswordTransformationMethod()
                        }
                        getDataBinder().password.setSelection(selectionEnd)
                    }

                })
            }

        })
    }

    /**
     * Hides the progress view and clears the window flags that showLoader added.
     */
    private fun hideLoader(msg: String? = null) {
        getDataBinder().progress.visibility = View.GONE
        DeviceUtils.clearWindowFlags(lifecycleActivity)
    }

    /**
     * Code 1801 shows the message under the email field, 1802 and 1902 under the password field,
     * and every other code as a toast. For example, 1902 with "Wrong password" shows that text
     * under the password field with the error background.
     */
    private fun handleApiError(errorMessage: String?, errorCode: Int) {
        // Handle API errors based on error code
        when (errorCode) {
            1801 -> showEmailError(errorMessage)
            1802 -> showPasswordError(errorMessage)
            1803 -> showToast(errorMessage)
            1804 -> showToast(errorMessage)
            1805 -> showToast(errorMessage)
            1902 -> showPasswordError(errorMessage)
            400 -> showToast(errorMessage)
            else -> showToast(errorMessage)
        }
    }

    private fun showEmailError(errorMessage: String?) {
        getDataBinder().emailError.visibility = View.VISIBLE
        getDataBinder().emailError.text = errorMessage
    }

    /**
     * The dialog opens only when the host activity is an SVHomeActivity. Passing this fragment as
     * the listener sends the dialog's button presses to the callbacks below.
     */
    private fun showWifiDialog() {
        val activity = lifecycleActivity
        activity?.let {
            if (it is SVHomeActivity) {
                dialogUtils.showIncorrectPasswordDialog(it, R.layout.dialog_download_wifi, this)
            }
        }
    }

    /**
     * Shows the message under the password field and swaps in the error background.
     * resetPasswordError undoes both changes.
     */
    private fun showPasswordError(errorMessage: String?) {
        getDataBinder().passwordError.visibility = View.VISIBLE
        getDataBinder().passwordError.text = errorMessage
        getDataBinder().password.background = resources.getDrawable(R.drawable.edittext_error, context?.theme)
    }

    private fun showLoader() {
        getDataBinder().progress.visibility = View.VISIBLE
        DeviceUtils.addWindowFlags(lifecycleActivity)
    }

    /**
     * A null message falls back to the server_error string. Nothing is shown while the fragment is
     * detached and context is null.
     */
    private fun showServerErrorToast(errorMessage: String?) {
        context?.let {
            SVUtils.
                showCustomToast(errorMessage ?: resources.getString(R.string.server_error),
                        Gravity.BOTTOM, context = it,
                        duration = Toast.LENGTH_LONG)
        }
    }

    private fun disableLoginButton() {
        getDataBinder().btnLogin.setEnabled(false)
    }

    private fun enableLoginButton() {
        getDataBinder().btnLogin.setEnabled(true)
    }

    /**
     * Every change notifies the ViewModel, including the programmatic clearing in
     * handleLoginSuccess.
     */
    override fun afterTextChanged(editable: Editable?) {
        viewModel.onPasswordTextChanged()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only RXApiErrorEvent is handled here, and every other bus event is ignored.
     */
    override fun handleRxEvents(event: Any) {
        if (event is RXApiErrorEvent) {
            handleApiError(event.errorMessage, event.errorCode)
        }
    }

    /**
     * The negative button tracks the flow start and starts the flow, while the positive button
     * only tracks the flow end. Both buttons dismiss the dialog themselves.
     */
    override fun onNegativeButtonClicked(source: Int, alertDialog: Dialog, userInputDataMap: HashMap<String, String>) {
        SvLogger.logDebug("Listener", "Negative")
        viewModel.trackFlowStarted()
        viewModel.startFlow()
        alertDialog.dismiss()
    }

    override fun onPositiveButtonClicked(source: Int, alertDialog: Dialog, userInputDataMap: HashMap<String, String>) {
        SvLogger.logDebug("Listener", "Positive")
        viewModel.trackFlowEnded()
        alertDialog.dismiss()
    }

    /**
     * Needs a non-null message and an attached fragment, because both !! operators throw on null.
     */
    private fun showToast(message: String?) {
        SVUtils.showCustomToast(message!!, context = context!!)
    }

    /**
     * Searches depth-first in pre-order: the view itself is checked before its children, and the
     * first match wins. For example, in a layout containing a FrameLayout with an EditText and
     * then a CheckableImageButton, the button is returned, and null comes back if nothing matches.
     */
    private fun <T : View> findViewByType(view: View, clazz: Class<T>): T? {
        if (clazz.isInstance(view)) {
            return clazz.cast(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val result = findViewByType(view.getChildAt(i), clazz)
                if (result != null) return result
            }
        }
        return null
    }

    /**
     * Registers the email as an analytics super property, but only when the fragment is attached
     * and the email is non-null.
     */
    private fun trackEmailEvent(email: String?) {
        context?.let {
            if(email != null) {
                getSvMixpanelUtil().registerSuperProperty(it, "Email", email)
            }
        }
    }
    // </editor-fold>
}
