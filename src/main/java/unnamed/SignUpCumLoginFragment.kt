/*
 * Runs a combined sign-up and login screen where the user enters an email or a phone number with a
 * separate country code, all bound to SignUpCumLoginViewModel through data binding. initViews
 * wires the editors, seeds the country code and subscribes to the view model's uiState, whose
 * integer statusValidation codes observeViewModel turns into progress, error, button and
 * navigation actions. In the phone flow the fragment first offers the device's phone-number hint
 * picker and onActivityResult splits the picked number into country code and local number. A
 * floating hint label is shrunk, moved and recoloured by animateHint and animateHintColor when the
 * inputs appear, and the fragment itself watches the country code field to keep its leading plus
 * sign.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.android.material.animation.AnimationUtils
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent

class SignUpCumLoginFragment : SVBaseFragment(), TextWatcher {


    /**
     * Created on first access, which is normally onCreate; scoping the provider to this fragment
     * keeps the same view model across configuration changes.
     */
    private val viewModel: SignUpCumLoginViewModel by lazy { createViewModel() }
    /**
     * Becomes true after the hint label is tapped once, so later taps do nothing.
     */
    private var isInputVisible = false
    /**
     * Held on the fragment rather than the view, so a recreated view keeps any country code
     * already in the view model instead of resetting it to the configured default.
     */
    private var isCountryCodeSet = false
    override fun getFragmentLayoutId(): Int = R.layout.fragment_sign_up_cum_login

    override fun supportsDataBindind(): Boolean = true

    override fun getDataBinder(): FragmentSignUpCumLoginBinding = super.getDataBinder() as FragmentSignUpCumLoginBinding

    private fun createViewModel(): SignUpCumLoginViewModel =
            ViewModelProviders.of(this).get(SignUpCumLoginViewModel::class.java)

    /**
     * Codes not listed in the when block are ignored; several error codes also hide progress and
     * move focus to the field at fault.
     */
    private fun observeViewModel() {
        // statusValidation codes reported by the view model
        viewModel.uiState.observe(viewLifecycleOwner, Observer { uiModel ->
            when (uiModel.statusValidation) {
                10 ->
                    showProgress()
                11 ->
                    hideProgress()

                26 -> {
                    showServerError(uiModel.msg)
                }
                12->{
                    viewModel.navigateToAlternateScreen()
                }

                13->{
                    viewModel.navigateToNextScreen()
                }


                37->{
                    showPhoneError(uiModel.msg)
                    hideProgress()
                    getDataBinder().mobileNumber.requestFocus()
                }

                2, 38->{
                    showEmailError(uiModel.msg)
                }

                39->{
                    showPhoneError(uiModel.msg)
                    hideProgress()
                    getDataBinder().countryCode.requestFocus()
                }

                40->{
                    showPhoneError(getString(R.string.enter_valid_phone))
                    hideProgress()
                    getDataBinder().mobileNumber.requestFocus()
                }
                48->{
                    showPhoneError(getString(R.string.enter_valid_country_code))
                    hideProgress()
                    getDataBinder().countryCode.requestFocus()
                }
                41->
                    enableLoginButton()


                42->
                    disableLoginButton()

                25->
                    clearEmailError()

                28->
                    clearPhoneError()

                23->
                    trackEmailEvent(uiModel.msg)

            }
        })
    }


    /**
     * Registers the email as a property only when both the context and the message are present.
     */
    private fun trackEmailEvent(msg:String?) {
        val ctx = context
        if (ctx != null && msg !=null) {
            svMixpanelUtil.registerSuperProperty(ctx, "Email", msg)
        }
    }


    /**
     * Error code 1801 is shown inline under the field; every other API error becomes a toast.
     */
    private fun handleApiError(message: String?, errorCode: Int) {
        if (errorCode == 1801) {
            showEmailErrorText(message)
        } else {
            showToast(message)
        }
    }

    /**
     * A null message shows nothing.
     */
    private fun showToast(message: String?) {
        if (message != null) {
            SVUtils.utils.showCustomToast(message, context = context!!)
        }
    }



    private fun enableLoginButton() {
        getDataBinder().btnLogin.isEnabled = true
    }

    private fun disableLoginButton() {
        getDataBinder().btnLogin.isEnabled = false
    }

    private fun clearEmailError() {
        getDataBinder().emailError.visibility = View.GONE
        getDataBinder().ivIcError.visibility = View.GONE
        getDataBinder().email.background = resources.getDrawable(R.drawable.edittext_no_error, context?.theme)
    }

    /**
     * Uses the same emailError label and icon as the email field, because one error line serves
     * both inputs; only the phone underline is reset.
     */
    private fun clearPhoneError() {
        getDataBinder().emailError.visibility = View.GONE
        getDataBinder().ivIcError.visibility = View.GONE
        getDataBinder().vwBottonLine.background = resources.getDrawable(R.drawable.edittext_no_error, context?.theme)
    }

    override fun initViews(rootView: View) {

        // Pressing the keyboard's Done action on either field acts like the continue button.
        val searchActionListener = TextView.OnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onContinueClicked(view)
                true
            } else {
                false
            }
        }
        val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Flow type 2 is the phone flow: with a ready SIM the hint picker is shown, otherwise the
        // number inputs are revealed at once and the hint label is hidden.
        if (viewModel.flowType == 2) {
            //Request Hint
            if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) requestPhoneHint()
            else {

                //Animate so that user can enter the number if SIM is not available
                animateHint(true)
                // The hint label is reset to full size and position here, and isInputVisible stays
                // false; the label is invisible so it cannot be tapped.
                animateHintColor(true)

                //Show UI For Entering the Phone Number
                getDataBinder().countryCode.visibility = View.VISIBLE
                getDataBinder().mobileNumber.visibility = View.VISIBLE
                getDataBinder().separator.visibility = View.VISIBLE
                getDataBinder().hintText.visibility = View.INVISIBLE
                getDataBinder().mobileNumber.requestFocus();


                //Show Keyboard
                Handler().postDelayed({
                    SVUtils.utils.showKeyboard(getDataBinder().mobileNumber, lifecycleActivity)
                }, 500)

            }
        }
        getDataBinder().email.setOnEditorActionListener(searchActionListener)
        getDataBinder().mobileNumber.setOnEditorActionListener(searchActionListener)

        //Show Country Code
        val code = configHelper.countryDialCode
        // Seeds the configured dial code only once per fragment instance.
        if (!isCountryCodeSet){
            viewModel.countryCode.value = code
            isCountryCodeSet = true
        }



        // The fragment is the TextWatcher, so onTextChanged keeps a plus sign at the start of the
        // country code.
        getDataBinder().countryCode.addTextChangedListener(this)

        //Bind ViewModel
        getDataBinder().viewModel = viewModel
        getDataBinder().lifecycleOwner = this

        //Observe ViewModel
        observeViewModel()


        // On the first tap, animateHint(false) shrinks and lifts the label and the inputs are
        // revealed; the flag is then flipped so the animation is not replayed.
        getDataBinder().hintText.setOnClickListener {
            if (!isInputVisible) {
                animateHint(isInputVisible)
                animateHintColor(isInputVisible)
                getDataBinder().countryCode.visibility = View.VISIBLE
                getDataBinder().mobileNumber.visibility = View.VISIBLE
                getDataBinder().separator.visibility = View.VISIBLE
                getDataBinder().mobileNumber.requestFocus();
                getDataBinder().vwBottonLine.background = resources.getDrawable(R.drawable.edittext_no_error, context?.theme)
                isInputVisible=!isInputVisible
            }
        }
        updateMessage()
        DeviceUtils.clearWindowFlags(lifecycleActivity)
        SVUtils.utils.showKeyboard(getDataBinder().mobileNumber, lifecycleActivity)

    }

    private fun updateMessage(){
        // Flow type 1 shows no message; any other flow shows the configured mobile sign-up text.
        getDataBinder().tvMsg.text = if (viewModel.flowType==1) "" else configHelper.msgForMobileSignUp
    }
    /**
     * Scaling happens about the label's centre, so moving it left by half the width lost keeps its
     * left edge fixed. Example: width 200 gives -(200 - 154) * 0.5 = -23.
     */
    private fun getHintTranslationX(): Float {
        return -(getDataBinder().hintText.width - getDataBinder().hintText.width * HINT_SCALE) * HINT_PIVOT
    }

    /**
     * Lifts the scaled label to the top of the input container, allowing for its bottom margin and
     * 7 extra pixels. Example: container 120, label 40, margin 10 gives -(120 - 30.8 - 10 - 7) =
     * -72.2.
     */
    private fun getHintTranslationY(): Float {
        return -(getDataBinder().clInputTxtLayout.height - getDataBinder().hintText.height * HINT_SCALE - (getDataBinder().hintText.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin - 7) * 1f
    }

    private fun setHintAlpha(hide: Boolean) {
        // A hidden label is dimmer (0.5) than a shown one (0.8).
        getDataBinder().hintText.alpha = if (hide) 0.5F else 0.8F
    }

    /**
     * The colour always fades from the current text colour to white over ANIMATION_DURATION; the
     * hide flag only chooses the alpha set when the animation starts.
     */
    private fun animateHintColor(hide: Boolean) {
        val hintOldColor = getDataBinder().hintText.currentTextColor
        val hintNewColor = ContextCompat.getColor(getDataBinder().hintText.context,R.color.color_ffffff)
        val colorChange = ValueAnimator.ofObject(ArgbEvaluator(), hintOldColor, hintNewColor)
        colorChange.duration = ANIMATION_DURATION.toLong()
        colorChange.addUpdateListener { animator -> getDataBinder().hintText.setTextColor(animator.animatedValue as Int) }
        colorChange.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                setHintAlpha(hide)
            }
        })
        colorChange.start()
    }

    /**
     * Asks the credentials API for a picker of the device's phone numbers; the picked number comes
     * back through onActivityResult with request code RC_HINT.
     */
    private fun requestPhoneHint() {
        val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
        val options = CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()
        var credentialsClient : CredentialsClient? = null
        if (lifecycleActivity != null) credentialsClient = Credentials.getClient(lifecycleActivity!!, options)

        val intent:PendingIntent? =credentialsClient?.getHintPickerIntent(hintRequest)
        try {
            startIntentSenderForResult(
                    intent?.intentSender,
                    RC_HINT,
                    null,
                    0,
                    0,
                    0,Bundle())
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * hide true returns the label to full size at its original place; false scales it to
     * HINT_SCALE and moves it to the translations computed above.
     */
    private fun animateHint(hide: Boolean) {
        val scale = if (hide) 1f else HINT_SCALE
        val translationX = if (hide) 0F else  getHintTranslationX()
        val translationY = if (hide) 0F else getHintTranslationY()
        getDataBinder().hintText.animate().setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR)
                .scaleX(scale)
                .scaleY(scale)
                .translationX(translationX)
                .translationY(translationY)
                .setDuration(ANIMATION_DURATION.toLong())
                .start()
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        SvLogger.logDebug("Watcher beforeTextChanged s" + s + "start "+start +"count "+count + "after "+after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        SvLogger.logDebug("Watcher onTextChanged s" + s + "start "+start +"count "+count + "before "+before)
        // Any text lacking a leading plus is rewritten with one and the cursor moved to the end;
        // the rewrite calls this method again, but the new text starts with "+" so it stops there.
        // Clearing the field leaves just "+".
        if(!s.toString().startsWith("+")){
            getDataBinder().countryCode.setText("+$s")
            val etext = getDataBinder().countryCode.text
            Selection.setSelection(etext, getDataBinder().countryCode.text.length)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        SvLogger.logDebug("Watcher")
    }

    /**
     * An empty or null message falls back to the generic invalid-email text; progress is hidden
     * and focus returns to the email field.
     */
    private fun showEmailError(message: String?){
        getDataBinder().ivIcError.visibility = View.VISIBLE
        getDataBinder().email.background = resources.getDrawable(R.drawable.edittext_error)
        getDataBinder().emailError.text = if (message.isNullOrEmpty()){
            getString(R.string.enter_valid_email)
        }else{
            message
        }
        getDataBinder().emailError.visibility = View.VISIBLE
        hideProgress()
        getDataBinder().email.requestFocus()
    }

    /**
     * Unlike showEmailError, this neither hides progress nor moves focus, so the callers in
     * observeViewModel do both.
     */
    private fun showPhoneError(s: String?){
        getDataBinder().ivIcError.visibility = View.VISIBLE
        getDataBinder().vwBottonLine.background = resources.getDrawable(R.drawable.edittext_error)
        getDataBinder().emailError.text = if (s.isNullOrEmpty()){
            getString(R.string.enter_valid_phone)
        }else{
            s
        }
        getDataBinder().emailError.visibility = View.VISIBLE
    }

    /**
     * Only sets the shared error label; the error icon and field background stay as they are.
     */
    private fun showEmailErrorText(message: String?) {
        getDataBinder().emailError.visibility = View.VISIBLE
        getDataBinder().emailError.text = message
    }

    /**
     * Nothing is shown when the fragment has no context; a null message falls back to the generic
     * server error text.
     */
    private fun showServerError(msg: String?) {
        context?.let {
            val errorMessage = msg ?: resources.getString(R.string.server_error)
            SVUtils.utils.showCustomToast(errorMessage, Gravity.BOTTOM, context = it, duration = Toast.LENGTH_LONG)
        }
    }

    private fun showProgress() {
        getDataBinder().progress.visibility = View.VISIBLE
        // The window flags added here are cleared by hideProgress, initViews and onDestroyView.
        DeviceUtils.addWindowFlags(lifecycleActivity)
    }

    private fun hideProgress(msg:String? = null) {
        getDataBinder().progress.visibility = View.GONE
        DeviceUtils.clearWindowFlags(lifecycleActivity)
    }


    /**
     * The number inputs are revealed and the hint label removed for any result, before the request
     * code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getDataBinder().countryCode.visibility = View.VISIBLE
        getDataBinder().mobileNumber.visibility = View.VISIBLE
        getDataBinder().separator.visibility = View.VISIBLE
        getDataBinder().hintText.visibility = View.GONE
        if (requestCode == RC_HINT) {
            when (resultCode) {

                RESULT_OK -> {
                    val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                    if (credential != null) {
                        // The country code is read from the international number and the rest is
                        // the number. Example: "+919876543210" splits into "+91" and "9876543210".
                        val code = "+" + PhoneNumberUtil.getInstance().parse(credential.id, null).countryCode
                        viewModel.countryCode.value = code
                        viewModel.phoneNumber.value = credential.id.substring(code.length, credential.id.length)
                    }
                    // Continue is triggered even when no credential came back, using whatever the
                    // view model already holds.
                    viewModel.onContinueClicked(getDataBinder().btnLogin.rootView)
                }
                // These result codes are treated like a cancel: focus returns to the phone field
                // and the keyboard is shown after the same 500 ms delay.
                RESULT_CANCELED, 1001, 1002 -> {
                    getDataBinder().mobileNumber.requestFocus()

                    //show keyboard
                    Handler().postDelayed({ SVUtils.utils.showKeyboard(getDataBinder().mobileNumber, lifecycleActivity) }, 500)
                }
            }
        }

    }

    /**
     * Only API error events are handled; all other bus events are ignored.
     */
    override fun handleRxEvents(event: Any) {
        if (event is RXApiErrorEvent) {
            handleApiError(event.errorMessage, event.errorCode)
        }
    }

    override fun onCreate(savedInstance:Bundle?) {
        super.onCreate(savedInstance)
        // Read before initViews runs, so flowType already decides the hint and message behaviour;
        // a missing key gives 0 and false.
        arguments?.let {
            viewModel.flowType = it.getInt("flow_type")
            viewModel.fromPlaybackScreen = it.getBoolean("fromPlaybackScreen")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the progress window flags so they do not outlast this view.
        DeviceUtils.clearWindowFlags(lifecycleActivity)
    }

    companion object {

        val TAG: String = SignUpCumLoginFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): SignUpCumLoginFragment {
            return SignUpCumLoginFragment()
        }
        /**
         * HINT_SCALE and HINT_PIVOT feed the label scale and translation math; ANIMATION_DURATION
         * is in milliseconds; RC_HINT is the request code matched in onActivityResult.
         */
        const val HINT_SCALE = 0.77F
        const val HINT_PIVOT = 0.5F
        const val ANIMATION_DURATION = 167
        const val RC_HINT = 1
    }



}
