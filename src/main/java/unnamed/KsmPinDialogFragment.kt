/*
 * Drives a two-step kids safe mode PIN dialog, a create step followed by a confirm step, from a
 * ProfileLogger view model's state. Observing that state fills the message and button text from
 * the app config. A back press in the confirm step is consumed and calls viewModel.confirm(). In
 * any other step it publishes a dismiss event and is not consumed. The dialog closes on the view
 * model's dismiss event, on a close-click bus event, or on an update event with mode 105.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.common.SVBaseBottomSheetCumDialogFragment
import com.tv.v18.violc.common.rxbus.events.RXEventCreateKSMPinDismiss
import com.tv.v18.violc.common.rxbus.events.RXEventKSMPinCloseClicked
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent

class KsmPinDialogFragment : SVBaseBottomSheetCumDialogFragment() {

    private var binding: KsmPinDialogBinding? = null
    /**
     * Created on first use and scoped to this fragment.
     */
    private val viewModel: ProfileLogger by lazy {
        ViewModelProviders.of(this).get(ProfileLogger::class.java)
    }

    override fun handleRxEvents(event: Any) {
        when (event) {
            is RXEventKSMPinCloseClicked -> {
                // Closing publishes the same dismiss event as the back path before the dialog
                // goes.
                rxBus.publish(RXEventCreateKSMPinDismiss())
                dismissDialog()
            }
            is RXUpdateKSMEvent -> {
                if (event.mode == 105)
                    dismissDialog()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onCreateView has already set binding, so it is non-null here.
        binding?.setTablet(isTablet())
        val appConfig = configHelper.getAppConfig()
        // If the config or kidsSafeMode is null, the texts keep their layout defaults.
        val ksmStagesConfig = appConfig?.kidsSafeMode?.enableMode
        viewModel.state().observe(viewLifecycleOwner, Observer { step ->
            when {
                step == ProfileLogger.Step.CREATE -> {
                    ksmStagesConfig?.let {
                        binding?.messageText?.text = it.firstTimeSetPinMessage
                        binding?.actionButton?.text = it.firstTimeSetPinCTA
                    }
                }
                else -> {
                    ksmStagesConfig?.let {
                        binding?.messageText?.text = it.firstTimeConfirmPinMessage
                        binding?.actionButton?.text = it.firstTimeConfirmPinCTA
                    }
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        return when {
            viewModel.state().value == ProfileLogger.Step.CONFIRM -> {
                viewModel.confirm()
                true
            }
            else -> {
                rxBus.publish(RXEventCreateKSMPinDismiss())
                // Returning false means this fragment does not consume the back press.
                return false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = KsmPinDialogBinding.inflate(inflater, container, false)
        binding?.apply {
            setViewModel(this@KsmPinDialogFragment.viewModel)
            setLifecycleOwner(this@KsmPinDialogFragment)
            pinView?.setLifecycleOwner(this@KsmPinDialogFragment)
            // Dismisses only when the emitted value is true.
            viewModel?.dismissEvent()?.observe(viewLifecycleOwner, Observer { dismissCall ->
                if (dismissCall) dismissDialog()
            })
        }
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val tag: String = KsmPinDialogFragment::class.java.simpleName

        fun newInstance(): KsmPinDialogFragment {
            val dialogFragment = KsmPinDialogFragment()
            // Being non-cancelable means the dialog closes only through the handlers above.
            dialogFragment.isCancelable = false
            return dialogFragment
        }
    }
}
