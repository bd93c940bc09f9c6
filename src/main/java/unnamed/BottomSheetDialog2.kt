// Confirm-PIN sheet of the kids-safe-mode settings, opened by AppSettingsFragment for one KSMPinMode.
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.common.SVBaseBottomSheetCumDialogFragment
import com.tv.v18.violc.common.rxbus.events.RXEventKSMPinCloseClicked
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent
import com.tv.v18.violc.config.model.KSMPinMode

/**
 * Shows the PIN pad, checks the typed PIN through KsmPinViewModel, and closes itself on a close
 * event, a matching update event, or the view model's dismiss event.
 */
class BottomSheetDialog2 : SVBaseBottomSheetCumDialogFragment() {
    private var binding: KsmPinDialogBinding? = null
    /**
     * Both view models are created lazily and scoped to this fragment. They are first touched in
     * onCreateView, so they live as long as the sheet does.
     */
    private val viewModel: ProfileLogger by lazy { ViewModelProviders.of(this).get(ProfileLogger::class.java) }
    private val verifier: KsmPinViewModel by lazy { ViewModelProviders.of(this).get(KsmPinViewModel::class.java) }

    /**
     * Read from the arguments on every access. It is null when the sheet was not built through
     * newInstance, and then the verifier gets no mode.
     */
    val mode: KSMPinMode? get() = arguments?.getSerializable(MODE) as KSMPinMode?

    override fun handleRxEvents(event: Any) {
        // Only an update event whose mode equals 105 closes the sheet. Other update modes are
        // ignored.
        if (event is RXEventKSMPinCloseClicked || (event is RXUpdateKSMEvent && event.mode == 105)) dismissDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = KsmPinDialogBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        binding?.setLifecycleOwner(this)
        // If dismissEvent returns null, nothing is observed and only the Rx events can close the
        // sheet.
        viewModel.dismissEvent()?.observe(viewLifecycleOwner, Observer { if (it) dismissDialog() })
        // The PIN is checked against the stored one (KsmPinViewModel), not chosen afresh.
        mode?.let { verifier.setKsmPinMode(it) }
        // Applies the view-model binding at once, before the PIN view and button are wired by hand
        // below.
        binding?.executePendingBindings()
        // The PIN view edits the verifier's pin model, which verifyPin later checks.
        binding?.pinView?.setPinDigits(verifier.pinModel)
        binding?.pinView?.setLifecycleOwner(this)
        binding?.actionButton?.setOnClickListener { verifier.verifyPin() }
        // A wrong PIN shows the config's error; "Forgot PIN?" starts the PIN recovery.
        configHelper.getAppConfig()?.kidsSafeMode?.let {
            binding?.messageText?.text = it.enableMode.newDeviceEnableMessage
            binding?.actionButton?.text = it.enableMode.firstTimeConfirmPinCTA
            binding?.errorText?.text = it.playback.wrongPinErrorMessage
            binding?.forgotPinText?.text = it.enableMode.newDeviceForgotPinMessage
        }
        // The error text follows pinFailed: visible after a failed check and hidden otherwise.
        verifier.pinFailed.observe(viewLifecycleOwner, Observer { binding?.errorText?.visibility = if (it) View.VISIBLE else View.GONE })
        binding?.forgotPinText?.visibility = View.VISIBLE
        binding?.forgotPinText?.setOnClickListener { verifier.showPinRecovery() }
        return binding?.root
    }

    companion object {
        private const val MODE = "ksm_pin_mode"

        /**
         * The mode goes into the fragment arguments, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(mode: KSMPinMode): BottomSheetDialog2 =
            BottomSheetDialog2().apply { arguments = bundleOf(MODE to mode) }

        /**
         * The simple class name serves as the fragment-manager tag for this sheet.
         */
        fun getTag(): String = BottomSheetDialog2::class.java.simpleName
    }
}
