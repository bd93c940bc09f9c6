/*
 * Shows a non-cancelable sheet or dialog for recovering a forgotten kids-safe-mode PIN, with its
 * texts taken from the app config and its state held in a fragment-scoped view model. newInstance
 * packs the player-screen flag, the pin-mode ordinal and a one-shot "mobile updated" flag into the
 * arguments, and the lifecycle methods read them back. The view model is told about the flow in
 * onCreate. onCreateView builds the binding, and onActivityCreated fills title, message, error,
 * button and footer and creates the resend countdown. Bus events then restart the flow, flag a PIN
 * mismatch, dismiss the dialog or restart the countdown, so the timer must exist before any of
 * these events arrive.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.common.SVBaseBottomSheetCumDialogFragment
import com.tv.v18.violc.common.rxbus.events.RXEventShowKSMPinRecovery
import com.tv.v18.violc.common.rxbus.events.RXEventShowKSMPinRecoveryMobile
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.config.model.KSMPinMode
import com.tv.v18.violc.config.model.SVKSMModel

class KsmPinRecoveryFragment : SVBaseBottomSheetCumDialogFragment() {

    /**
     * Assigned only in setupResendTimer, which runs from onActivityCreated; start or cancel before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var resendTimer: CountDownTimer
    /**
     * Set in onCreateView; every view write goes through safe calls, so it does nothing while this
     * is null.
     */
    private var binding: FragmentKsmPinRecoveryBinding? = null
    /**
     * Created on first access and scoped to this fragment, so the binding and the event handlers
     * share one instance.
     */
    private val viewModel: KidSafeModePinRecoveryViewModel by lazy {
        ViewModelProviders.of(this)[KidSafeModePinRecoveryViewModel::class.java]
    }

    /**
     * Publishes a recovery event with mode 2 and reports the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        rxBus.publish(
            RXEventShowKSMPinRecovery(2)
        )
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is removed from the arguments as it is read, so any later read of the same
        // arguments gets false.
        viewModel.setForgotPinFlow(consumeMobileUpdatedFlag())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentKsmPinRecoveryBinding.inflate(inflater, container, false).apply {
            setViewModel(viewModel)
            setLifecycleOwner(this@KsmPinRecoveryFragment)
            // pinView is a nullable child binding and needs its own lifecycle owner for its
            // LiveData bindings.
            pinView?.setLifecycleOwner(this@KsmPinRecoveryFragment)
        }
        return binding?.root
    }

    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXEventShowKSMPinRecovery -> {
                // Mode 3 stops any running countdown before the view model restarts the flow, then
                // rebuilds the message from the current config.
                if (event.mode == 3) {
                    resendTimer.cancel()
                    viewModel.startForgotPinFlow()
                    configHelper.appConfig?.kidsSafeMode.also { model ->
                        updateMessage(model)
                    }
                }
            }
            is RXUpdateKSMEvent -> {
                // Codes 105, 109, 111 and 115 close the dialog. 107 and 113 mark a mismatch and
                // show the event's text, and 112 restarts the resend countdown. Any other code is
                // ignored.
                when (event.mode) {
                    105,
                    109,
                    115 -> dismissDialog()
                    107,
                    113 -> {
                        // Only a later false value triggers the observer below, which puts back
                        // the configured wrong-pin text.
                        viewModel.pinMismatchError.value = true
                        showMessage(event.msg)
                    }
                    111 -> dismissDialog()
                    112 -> restartResend()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setKsmPinMode(getPinMode())
        binding?.setIsTablet(isTablet())
        binding?.setIsFromPlayerScreen(isFromPlayerScreen())
        configHelper.appConfig?.kidsSafeMode.also { model ->
            binding?.titleText?.text = model?.forgotParentPin?.title
            viewModel.resendCtaText.value = model?.forgotParentPin?.resendPinCTA
            updateMessage(model)
            val wrongPinMessage =
                configHelper.appConfig?.kidsSafeMode?.playback?.wrongPinErrorMessage
            // The error view is filled with the configured wrong-pin text at setup, before any
            // mismatch occurs.
            showMessage(wrongPinMessage)
            updateActionButton(model)
            binding?.footerText?.text = model?.playback?.closeFooter
        }
        // The timer is only created here; it first runs when a 112 event calls restartResend.
        setupResendTimer()
        viewModel.pinMismatchError.observe(
            viewLifecycleOwner,
            Observer { value ->
                if (!value) {
                    val wrongPinMessage =
                        configHelper.appConfig?.kidsSafeMode?.playback?.wrongPinErrorMessage
                    showMessage(wrongPinMessage)
                }
            }
        )
    }

    private fun updateActionButton(model: SVKSMModel?) {
        model?.also {
            // The when covers every KSMPinMode constant, so it needs no else branch.
            binding?.actionButton?.text = when (getPinMode()) {
                KSMPinMode.ENABLE -> it.enableMode.newDeviceCTA
                KSMPinMode.DISABLE -> it.disableMode.closeCTA
                KSMPinMode.DISABLE_FOR_1_HOUR -> it.playback.closeCTA
                KSMPinMode.AGE_RESTRICTION -> it.viewingRestriction.editViewingRestriction.confirmCTA
            }
        }
    }

    private fun updateMessage(model: SVKSMModel?) {
        // With "mobile" auth the placeholder takes the stored phone number; a null number leaves
        // string null and the message view empty. For example, "Code sent to ${phonenumber}" with
        // number 12345 becomes "Code sent to 12345".
        val string = when (appProperties.authType().get()) {
            "mobile" -> {
                sessionUtils.userProperties().phoneNumber().get()?.let {
                    model?.forgotParentPin?.message?.replace("\${phonenumber}", it)
                }
            }
            else -> {
                model?.forgotParentPin?.noMobileNumber?.message?.replace(
                    "\${recoveryNumber}",
                    sessionUtils.userProfile().recovery.toString()
                )
            }
        }
        var spannableStringBuilder = SpannableStringBuilder(string ?: "")
        // This is never true with "mobile" auth, because isRecoveryNumberEditable also requires a
        // non-mobile auth type.
        if (model != null && isRecoveryNumberEditable(model)) {
            spannableStringBuilder = spannableStringBuilder.append("  ")
            val spannableString =
                SpannableString(model.forgotParentPin.noMobileNumber.recoveryNumberEditCTA)
            // Both spans cover the whole edit label, so all of the appended text is underlined and
            // clickable.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        rxBus.publish(
                            RXEventShowKSMPinRecoveryMobile(1)
                        )
                    }
                },
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder = spannableStringBuilder.append(spannableString)
        }
        binding?.messageText?.setText(spannableStringBuilder)
        // LinkMovementMethod is what delivers taps to the ClickableSpan, and the transparent
        // highlight stops the tapped span from being tinted.
        binding?.messageText?.highlightColor = Color.TRANSPARENT
        binding?.messageText?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun restartResend() {
        // Restarts the countdown from its full length.
        resendTimer.start()
        viewModel.hideResend()
    }

    private fun setupResendTimer() {
        // The interval is in seconds: the default 30 gives a 30000 ms countdown that ticks every
        // 1000 ms.
        val interval = configHelper.timeIntervalForKSMRecoveryResend ?: 30
        resendTimer = object : CountDownTimer(interval.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                viewModel.updateResendTimer(millisUntilFinished)
            }

            override fun onFinish() {
                viewModel.showResend()
            }
        }
    }

    override fun onDestroyView() {
        // Cancels before super so that no tick reaches the view model after the view is gone.
        resendTimer.cancel()
        super.onDestroyView()
    }

    private fun isFromPlayerScreen(): Boolean {
        return arguments?.getBoolean("is_from_player_screen") ?: false
    }

    /**
     * Editable only when the config allows it and the auth type is not "mobile".
     */
    private fun isRecoveryNumberEditable(model: SVKSMModel) =
        model.forgotParentPin.noMobileNumber.recoveryNumberEditable && appProperties.authType()
            .get() != "mobile"

    // Reads the flag once and removes it from the arguments.
    private fun consumeMobileUpdatedFlag(): Boolean {
        // Null arguments or a missing key both give false.
        return (arguments?.getBoolean(
            "ksm_recovery_mobile_updated"
        ) ?: false)
            .also {
                arguments?.remove("ksm_recovery_mobile_updated")
            }
    }

    private fun getPinMode(): KSMPinMode {
        // A missing key gives ordinal 0, the first constant. Null arguments throw a
        // NullPointerException at the double bang.
        return KSMPinMode.values()[arguments?.getInt("ksm_pin_mode")!!]
    }

    private fun showMessage(message: String?) {
        // A null message clears the error text.
        binding?.errorText?.text = message
    }

    companion object {
        val TAG: String = KsmPinRecoveryFragment::class.java.simpleName
        fun getTag() = TAG

        fun newInstance(
            fromPlayer: Boolean,
            ksmPinMode: KSMPinMode,
            mobileNumberHasBeenUpdated: Boolean
        ) = KsmPinRecoveryFragment().apply {
            arguments = Bundle().apply {
                putBoolean(
                    "is_from_player_screen",
                    fromPlayer
                )
                // Stored as an ordinal and turned back into the enum by getPinMode, so both sides
                // depend on the order of the KSMPinMode constants.
                putInt("ksm_pin_mode", ksmPinMode.ordinal)
                putBoolean(
                    "ksm_recovery_mobile_updated",
                    mobileNumberHasBeenUpdated
                )
            }
            // Outside taps and the dialog's own back handling will not dismiss it; back presses go
            // through onBackPressed instead.
            isCancelable = false
        }
    }
}
