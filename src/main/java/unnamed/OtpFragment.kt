/*
 * Drives a screen where the user enters a four-digit one-time code, one digit per field, typed by
 * hand or filled in from an SMS. Arguments go into OnboardingOtpViewModel in onCreate, the SMS
 * Retriever starts listening, and initViews wires the text watchers, editor actions, observer and
 * countdown. Each full entry calls viewModel.onSubmit(). The view model answers through uiState
 * codes, and the observer maps them to progress, failure, success, reset or timer restart. The
 * otpTimer and the timerTextShown flag are shared by the timer callbacks, the result handler and
 * the watchers. The SMS receiver is registered in onStart and unregistered in onStop.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXEventHideKeyboard
import com.tv.v18.violc.common.rxbus.events.RXEventOpenEmailApp
import com.tv.v18.violc.onboarding.SVSmsBroadcastReceiver
import com.tv.v18.violc.onboarding.model.SVLoginUiModel

/**
 * The shared field otpTimer is lateinit and is assigned in startOtpTimer from initViews, so
 * onOtpResult, startResendTimer and onDestroyView must only run after initViews.
 */
class OtpFragment : SVBaseFragment() {

    /**
     * initViews and resetOtpFields compare viewModel.loginFlow with these values to choose the
     * title, the edit link and the email hint.
     */
    companion object {
        const val STATE_PHONE_FLOW = 1
        const val STATE_EMAIL_FLOW = 2
        const val STATE_RESEND_FLOW = 3
        const val STATE_EMAIL_APP_FLOW = 4
    }

    /**
     * The watchers are kept in fields so onDestroyView can remove the same instances that
     * setupOtpTextWatchers added.
     */
    private var digitOneWatcher: TextWatcher? = null
    private var digitTwoWatcher: TextWatcher? = null
    private var digitThreeWatcher: TextWatcher? = null
    private var digitFourWatcher: TextWatcher? = null
    /**
     * A new receiver is created on each onStart, so the instance that onStop unregisters is always
     * the one registered last.
     */
    lateinit var smsBroadcastReceiver: SVSmsBroadcastReceiver
    /**
     * Runs for configHelper.timeIntervalForOTPButtonEnable seconds. It is cancelled on any result
     * and restarted by startResendTimer.
     */
    private lateinit var otpTimer: CountDownTimer
    /**
     * Set to true only when a failure message replaces the countdown text. While it is true,
     * clearing any digit hides that message.
     */
    private var timerTextShown = false

    var logTag: String = SVLoginFragment::class.java.simpleName
    /**
     * Created lazily on first access, which is in onCreate when the arguments are copied in.
     */
    val viewModel: OnboardingOtpViewModel by lazy {
        createViewModel()
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it stops with the view and is added again by
     * the next initViews. Codes outside the listed ones change nothing.
     */
    private fun observeLoginState() {
        viewModel.uiState.observe(viewLifecycleOwner, Observer<SVLoginUiModel> { state ->
            when (state.statusValidation) {
                10 -> {
                    showOtpProgress()
                }
                // Code 11 gets the same handling as 31, keeping the server message.
                11 -> {
                    onOtpResult(31, state.msg)
                }
                // Code 40 restarts the existing countdown rather than creating a new timer.
                40 -> {
                    startResendTimer()
                }
                44 -> {
                    onOtpResult(44, state.msg)
                }
                45 -> {
                    onOtpResult(45, state.msg)
                }
                // Passing an empty message makes onOtpResult fall back to the R.string.otp_failed
                // text.
                29 -> {
                    onOtpResult(31, "")
                }
                30 -> {
                    onOtpResult(30, state.msg)
                }
                31 -> {
                    onOtpResult(31, state.msg)
                }
                // Code 32 clears all digits and restarts SMS listening.
                32 -> {
                    resetOtpFields()
                }
                else -> {
                    // ignore
                }
            }
        })
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_verify_otp
    }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    /**
     * The cast holds because supportsDataBindind returns true and the layout is
     * fragment_verify_otp.
     */
    override fun getDataBinder(): FragmentVerifyOtpBinding {
        return super.getDataBinder() as FragmentVerifyOtpBinding
    }

    /**
     * Only RXEventOpenEmailApp is handled. Every other event is ignored.
     */
    override fun handleRxEvents(event: Any) {
        if (event is RXEventOpenEmailApp) {
            openEmailApp()
        }
    }

    /**
     * The binding's viewModel and lifecycleOwner must be set before observing so data-bound views
     * react. The verify button starts disabled because the fields are empty.
     */
    override fun initViews(view: View) {
        getDataBinder().viewModel = viewModel
        getDataBinder().lifecycleOwner = this
        updateVerifyButtonState()
        observeLoginState()
        // Any loginFlow value other than the three listed leaves the title, edit link and email
        // hint as the layout sets them.
        when (viewModel.loginFlow.value) {

            STATE_PHONE_FLOW -> {
                getDataBinder().otpTvTitle.text = VootApplication.applicationContext().resources.getString(R.string.otp_title)
                getDataBinder().txvOtpEdit.visibility = View.VISIBLE
                setEmailHintVisible(false)
            }
            STATE_EMAIL_FLOW -> {
                getDataBinder().otpTvTitle.text = VootApplication.applicationContext().resources.getString(R.string.otp_title)
                getDataBinder().txvOtpEdit.visibility = View.GONE
                setEmailHintVisible(false)
            }
            STATE_EMAIL_APP_FLOW -> {
                getDataBinder().otpTvTitle.text = VootApplication.applicationContext().resources.getString(R.string.otp_title_email)
                getDataBinder().txvOtpEdit.visibility = View.GONE
                setEmailHintVisible(true)

            }
        }

        // The listeners are attached after the title setup, and the countdown starts last, so
        // otpTimer exists before any uiState code can reach startResendTimer or onOtpResult.
        setupOtpEditorActions()
        setupOtpTextWatchers()
        startOtpTimer()
    }

    /**
     * Focus and the keyboard go to the first digit once the activity exists, so the user can type
     * at once.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getDataBinder().edtOtpDigitOne.requestFocus()
        SVUtils.utils.showKeyboard(getDataBinder().edtOtpDigitOne, lifecycleActivity)
    }

    /**
     * Missing argument keys give null strings, 0 for ints and false for the Boolean. For example,
     * absent "screenType" sets loginFlow to 0, which matches no branch in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.phoneNumber.value = it.getString("phoneNumber")
            viewModel.countryCode.value = it.getString("countryCode")
            viewModel.email.value = it.getString("email")
            viewModel.otpMethod.value = it.getInt("flow_type")
            viewModel.userExist.value = it.getBoolean("isUserExist")
            viewModel.loginFlow.value = it.getInt("screenType")
        }
        // Starts listening in onCreate rather than onStart, so returning from the background does
        // not start a new session.
        startSmsRetriever2()
    }

    /**
     * Detaches the watchers and editor listeners and unbinds the view model, so the destroyed view
     * keeps no callbacks into this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        digitOneWatcher?.let { getDataBinder().edtOtpDigitOne.removeTextChangedListener(it) }
        digitTwoWatcher?.let { getDataBinder().edtOtpDigitTwo.removeTextChangedListener(it) }
        digitThreeWatcher?.let { getDataBinder().edtOtpDigitThree.removeTextChangedListener(it) }
        digitFourWatcher?.let { getDataBinder().edtOtpDigitFour.removeTextChangedListener(it) }
        getDataBinder().edtOtpDigitOne.setOnEditorActionListener(null)
        getDataBinder().edtOtpDigitTwo.setOnEditorActionListener(null)
        getDataBinder().edtOtpDigitThree.setOnEditorActionListener(null)
        getDataBinder().edtOtpDigitFour.setOnEditorActionListener(null)
        getDataBinder().viewModel = null
        getDataBinder().lifecycleOwner = null
        otpTimer.cancel()
        otpTimer.onFinish()
    }

    private val smsRequestCode = 501

    /**
     * Registration is paired with the unregister in onStop, so the receiver only fills fields
     * while the fragment is started.
     */
    override fun onStart() {
        super.onStart()

        registerSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        // This uses lifecycleActivity just as registration does, so if the activity was absent at
        // onStart it is also skipped here.
        lifecycleActivity?.unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * ViewModelProviders.of(this) scopes the model to this fragment, so it survives configuration
     * changes of the fragment.
     */
    private fun createViewModel(): OnboardingOtpViewModel {
        return ViewModelProviders.of(this).get(OnboardingOtpViewModel::class.java)
    }

    /**
     * Offers every app that can handle a mailto: view, launching the chosen one through its launch
     * intent rather than a compose screen.
     */
    private fun openEmailApp() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
            val pm: PackageManager? = context?.getPackageManager()
            pm?.let { packageManager ->
                val appList: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
                // With no mail app installed, nothing happens and no message is shown.
                if (appList.size > 0) {
                    // The first resolved app is the chooser's main target. All apps, including
                    // this one, are also added as labelled initial intents.
                    val emailIntent = packageManager.getLaunchIntentForPackage(appList[0].activityInfo.packageName)
                    val openInChooser = Intent.createChooser(emailIntent, "Choose Email Application")
                    val otherApps: MutableList<LabeledIntent> = ArrayList()
                    // Each entry uses the app's package name and loaded label as the LabeledIntent
                    // label and its resolve icon, so the chooser shows proper names.
                    for (ri in appList.indices) {
                        val info = appList[ri]
                        val packageName = info.activityInfo.packageName
                        val intent = packageManager.getLaunchIntentForPackage(packageName)
                        otherApps.add(LabeledIntent(intent, packageName, info.loadLabel(packageManager), info.icon))
                    }
                    val array = otherApps.toTypedArray()
                    openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, array)
                    startActivity(openInChooser)
                }
            }


        } catch (ex: ActivityNotFoundException) {
            // Both failures are only logged. The user stays on the OTP screen.
            SvLogger.logError(logTag, "Email Intent Fail $ex")

        } catch (ex: Exception) {
            SvLogger.logError(logTag, "Email Intent Fail $ex")

        }
    }

    /**
     * Registers the SMS receiver that fills the OTP fields from a retrieved SMS
     */
    private fun registerSmsReceiver() {

        // When an SMS arrives, the first run of four digits is put into viewModel.otp and spread
        // across the four fields. Filling the fourth field triggers its watcher, which submits.
        smsBroadcastReceiver = SVSmsBroadcastReceiver().apply {
            setListener(object : SVSmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(message: String?) {

                    message?.let {
                        var otpText = ""
                        val pattern = "(\\d{4})"
                        // find returns the first four consecutive digits. For example, "Code 1234
                        // expires" gives "1234", and "code 987654" gives "9876". With no such run,
                        // otpText stays empty and nothing is filled.
                        var matcher = Regex(pattern).find(it)
                        otpText = matcher?.value ?: ""
                        if (otpText.isNotEmpty()) {
                            if (otpText.trim().length == 4) {
                                viewModel.otp.value = otpText.trim()
                                // The fields are set in order one to four, so focus moves forward
                                // through the watchers and the last setText causes the onSubmit
                                // call.
                                getDataBinder().edtOtpDigitOne.setText("" + otpText[0])
                                getDataBinder().edtOtpDigitTwo.setText("" + otpText[1])
                                getDataBinder().edtOtpDigitThree.setText("" + otpText[2])
                                getDataBinder().edtOtpDigitFour.setText("" + otpText[3])
                                updateVerifyButtonState()
                            }
                        }
                    }
                }

                override fun onFailure() {
                    Log.d(logTag, "smsBroadcastReceiverListener FAILURE")
                }
            })
        }

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        lifecycleActivity?.let {
            // SmsRetriever.SEND_PERMISSION restricts the broadcasts this receiver accepts to
            // senders holding that permission.
            it.registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }

    }

    /**
     * The IME "next" action moves focus one field forward. Only the fourth field handles "done",
     * which submits. Other actions return false so the default handling still runs.
     */
    private fun setupOtpEditorActions() {

        getDataBinder().edtOtpDigitOne.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                getDataBinder().edtOtpDigitTwo.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        getDataBinder().edtOtpDigitTwo.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                getDataBinder().edtOtpDigitThree.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        getDataBinder().edtOtpDigitThree.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                getDataBinder().edtOtpDigitFour.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        getDataBinder().edtOtpDigitFour.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onSubmit()
                return@setOnEditorActionListener true
            }
            false
        }

    }

    /**
     * Each watcher re-evaluates the verify button and the failure text, keeps the cursor at the
     * end, and moves focus. An emptied field sends focus back one field, except the first, which
     * keeps it. A filled field sends focus forward.
     */
    private fun setupOtpTextWatchers() {
        digitOneWatcher = object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {

                updateVerifyButtonState()
                hideTimerTextIfEmpty(text)
                getDataBinder().edtOtpDigitOne.setSelection(getDataBinder().edtOtpDigitOne.text.length)
                text?.let {
                    if (TextUtils.isEmpty(it.toString())) {
                        getDataBinder().edtOtpDigitOne.requestFocus()
                    } else
                        getDataBinder().edtOtpDigitTwo.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // count == 1 means one character was just inserted, so focus jumps to the next field
            // right away. For example, typing "7" in field one moves focus to field two.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count == 1)
                    getDataBinder().edtOtpDigitTwo.requestFocus()

            }
        }
        getDataBinder().edtOtpDigitOne.addTextChangedListener(digitOneWatcher)

        digitTwoWatcher = object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {

                updateVerifyButtonState()
                hideTimerTextIfEmpty(text)
                getDataBinder().edtOtpDigitTwo.setSelection(getDataBinder().edtOtpDigitTwo.text.length)
                text?.let {
                    if (TextUtils.isEmpty(it.toString())) {
                        getDataBinder().edtOtpDigitOne.requestFocus()
                    } else
                        getDataBinder().edtOtpDigitThree.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count == 1)
                    getDataBinder().edtOtpDigitThree.requestFocus()
            }
        }
        getDataBinder().edtOtpDigitTwo.addTextChangedListener(digitTwoWatcher)

        digitThreeWatcher = object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {

                updateVerifyButtonState()
                hideTimerTextIfEmpty(text)
                getDataBinder().edtOtpDigitThree.setSelection(getDataBinder().edtOtpDigitThree.text.length)
                text?.let {
                    if (TextUtils.isEmpty(it.toString())) {
                        getDataBinder().edtOtpDigitTwo.requestFocus()
                    } else
                        getDataBinder().edtOtpDigitFour.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count == 1)
                    getDataBinder().edtOtpDigitFour.requestFocus()
            }
        }
        getDataBinder().edtOtpDigitThree.addTextChangedListener(digitThreeWatcher)

        digitFourWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateVerifyButtonState()
                hideTimerTextIfEmpty(s)
                // Submits as soon as the last field holds a character, whether it was typed or
                // filled from an SMS. Focus stays on field four.
                if (s.toString().isNotEmpty()) {
                    viewModel.onSubmit()
                }
                getDataBinder().edtOtpDigitFour.setSelection(getDataBinder().edtOtpDigitFour.text.length)
                s?.let {
                    if (TextUtils.isEmpty(it.toString())) {
                        getDataBinder().edtOtpDigitThree.requestFocus()
                    } else
                        getDataBinder().edtOtpDigitFour.requestFocus()
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        getDataBinder().edtOtpDigitFour.addTextChangedListener(digitFourWatcher)

    }

    private fun showOtpToast(s: String? = "") {
        getDataBinder().otpProgress.visibility = View.GONE
        if (!TextUtils.isEmpty(s)) {

            context?.let {
                SVUtils.utils.showToast(s!!, Gravity.BOTTOM, context = it, duration = Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hint's space in the layout, so nearby views do not
     * shift when it toggles.
     */
    private fun setEmailHintVisible(isVisible: Boolean) {
        if (isVisible) {
            val string = SpannableString(VootApplication.applicationContext().resources.getString(R.string.otp_email))
            string.setSpan(UnderlineSpan(), 0, string.length, 0)
            getDataBinder().txtOpenEmail.text = string
            getDataBinder().txtOpenEmail.visibility = View.VISIBLE
        } else
            getDataBinder().txtOpenEmail.visibility = View.INVISIBLE
    }

    /**
     * The resend link is underlined over its full text and made visible. hideResendOtp and
     * resetOtpFields hide it again.
     */
    private fun showResendOtp() {
        val string = SpannableString(VootApplication.applicationContext().getString(R.string.otp_resend))
        string.setSpan(UnderlineSpan(), 0, string.length, 0)
        getDataBinder().txvResendOtp.text = string
        getDataBinder().txvResendOtp.visibility = View.VISIBLE
    }

    /**
     * Each call asks the SMS Retriever for a new listening session. The result is only logged, and
     * a failure leaves the fields to manual entry.
     */
    private fun startSmsRetriever2() {
        val client = SmsRetriever.getClient(VootApplication.applicationContext())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            SvLogger.logDebugWithTag(logTag, "LISTENING_SUCCESS")
        }

        task.addOnFailureListener {
            SvLogger.logDebugWithTag(logTag, "LISTENING_FAILURE")
        }
    }


    /**
     * The button is enabled only when all four fields hold text. For example, "1", "2", "" and "4"
     * leave it disabled.
     */
    private fun updateVerifyButtonState() {
        val p = getDataBinder().edtOtpDigitOne.text.toString()
        val q = getDataBinder().edtOtpDigitTwo.text.toString()
        val r = getDataBinder().edtOtpDigitThree.text.toString()
        val s = getDataBinder().edtOtpDigitFour.text.toString()
        getDataBinder().btnOtpVerify.isEnabled =
            !TextUtils.isEmpty(p) && !TextUtils.isEmpty(q) && !TextUtils.isEmpty(r) && !TextUtils.isEmpty(s)

    }


    /**
     * Reacts only to an emptied field, and only while a failure message is shown. The timer
     * callbacks set timerTextShown to false, so a running countdown is never hidden here.
     */
    private fun hideTimerTextIfEmpty(text: Editable?) {
        if (text != null && TextUtils.isEmpty(text.toString())) {
            if (getDataBinder().txvOtpTimerText.visibility == View.VISIBLE && timerTextShown) {
                getDataBinder().txvOtpTimerText.visibility = View.GONE
                timerTextShown = false
            }
        }
    }

    /**
     * The verify button is re-enabled on every result, undoing showOtpProgress. A code outside
     * both branches only hides the progress and enables the button.
     */
    private fun onOtpResult(result: Int, msg: String? = "") {
        getDataBinder().otpProgress.visibility = View.GONE
        getDataBinder().btnOtpVerify.isEnabled = true
        when (result) {
            // verification failed
            31, 45 -> {
                SvLogger.logDebug("OTPTest onFailed in fragment")

                otpTimer.cancel()
                // The view model's message wins when it is non-empty. Otherwise the generic
                // failure string is shown.
                var failMsg = VootApplication.applicationContext().resources.getString(R.string.otp_failed)
                if (!msg.isNullOrEmpty()) {
                    failMsg = msg
                }
                val string = SpannableString(failMsg)
                string.setSpan(
                    ForegroundColorSpan(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) VootApplication.applicationContext().resources.getColor(R.color.color_da0854, null) else VootApplication.applicationContext().resources.getColor(
                        R.color.color_da0854
                    )), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                getDataBinder().txvOtpTimerText.text = string
                getDataBinder().txvOtpTimerText.visibility = View.VISIBLE
                getDataBinder().edtOtpDigitOne.setBackgroundResource(R.drawable.otp_failed_bottom_line)
                getDataBinder().edtOtpDigitTwo.setBackgroundResource(R.drawable.otp_failed_bottom_line)
                getDataBinder().edtOtpDigitThree.setBackgroundResource(R.drawable.otp_failed_bottom_line)
                getDataBinder().edtOtpDigitFour.setBackgroundResource(R.drawable.otp_failed_bottom_line)
                showResendOtp()
                setEmailHintVisible(false)

                // Marks the timer text as a failure message, so that editing a digit in
                // hideTimerTextIfEmpty can clear it.
                timerTextShown = true
            }
            // verification succeeded
            30, 44 -> {
                SvLogger.logDebug("OTPTest onSuccess in fragment")
                otpTimer.cancel()
                getDataBinder().txvOtpTimerText.visibility = View.GONE
                hideResendOtp()
                // The keyboard is hidden through the rx bus rather than directly. The fields keep
                // their text.
                rxBus.publish(RXEventHideKeyboard())
                timerTextShown = false
            }
        }
    }

    private fun hideResendOtp() {
        getDataBinder().txvResendOtp.visibility = View.GONE

    }

    /**
     * The resend link stays hidden until the countdown ends. A missing config interval falls back
     * to 30 seconds. For example, 30 gives a 30000 ms timer ticking each 1000 ms.
     */
    private fun startOtpTimer() {
        hideResendOtp()
        val otpResendInterval = configHelper.timeIntervalForOTPButtonEnable ?: 30
        otpTimer = object : CountDownTimer(otpResendInterval.toLong() * 1000, 1000) {
            override fun onFinish() {
                // An otpMethod of 1 selects the configured email text. Any other value, including
                // null, selects the SMS text.
                val text: String = if (viewModel.otpMethod.value == 1) configHelper.didNotReceiveAnEmail else configHelper.didNotReceiveAnSMS
                getDataBinder().txvOtpTimerText.text = text
                timerTextShown = false
                showResendOtp()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left are appended after "00:". For example, 29500 ms left gives
                // "00:29".
                getDataBinder().txvOtpTimerText.text = VootApplication.applicationContext().resources.getString(R.string.otp_timer_text) + " 00:" + millisUntilFinished / 1000
                timerTextShown = false
            }
        }.start()
    }

    /**
     * Restores the normal underline drawables after a failure. Clearing each field runs its
     * watcher, which disables the verify button and moves focus back. Focus is then forced to
     * field one.
     */
    fun resetOtpFields() {
        getDataBinder().edtOtpDigitOne.setBackgroundResource(R.drawable.otp_bottom_line)
        getDataBinder().edtOtpDigitTwo.setBackgroundResource(R.drawable.otp_bottom_line)
        getDataBinder().edtOtpDigitThree.setBackgroundResource(R.drawable.otp_bottom_line)
        getDataBinder().edtOtpDigitFour.setBackgroundResource(R.drawable.otp_bottom_line)
        getDataBinder().edtOtpDigitOne.setText("")
        getDataBinder().edtOtpDigitTwo.setText("")
        getDataBinder().edtOtpDigitThree.setText("")
        getDataBinder().edtOtpDigitFour.setText("")
        getDataBinder().edtOtpDigitOne.requestFocus()
        getDataBinder().txvResendOtp.visibility = View.GONE
        viewModel.otp.value = ""
        // Listening restarts so a newly sent code can be filled in automatically. The email hint
        // comes back only in the email-app flow.
        startSmsRetriever2()
        if (viewModel.loginFlow.value == STATE_EMAIL_APP_FLOW) {
            setEmailHintVisible(true)
        }
    }

    /**
     * Reuses the timer built in startOtpTimer. start() counts down again from the full interval,
     * and onFinish later shows the resend link again.
     */
    fun startResendTimer() {
        getDataBinder().otpProgress.visibility = View.GONE
        updateVerifyButtonState()
        getDataBinder().txvOtpTimerText.visibility = View.VISIBLE
        otpTimer.start()
    }

    /**
     * Disables verify while a request runs. onOtpResult hides the progress and enables the button
     * again.
     */
    fun showOtpProgress() {
        getDataBinder().otpProgress.visibility = View.VISIBLE
        getDataBinder().btnOtpVerify.isEnabled = false

    }

}
