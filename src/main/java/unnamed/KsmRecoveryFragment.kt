// Kids-safe-mode dialog for entering a new PIN-recovery mobile number (opened from PIN recovery's edit link).
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.common.SVBaseBottomSheetCumDialogFragment
import com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent

class KsmRecoveryFragment : SVBaseBottomSheetCumDialogFragment() {

    private var binding: DialogPinRecoveryMobileBinding? = null
    private val viewModel: KsmPinRecoveryViewModel by lazy {
        ViewModelProviders.of(this)[KsmPinRecoveryViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inside apply, `viewModel` and `root` would be the binding's own (its model and its inner layout).
        binding = DialogPinRecoveryMobileBinding.inflate(inflater, container, false).apply {
            setViewModel(this@KsmRecoveryFragment.viewModel)
            setMobileEnabled(true)
            setLifecycleOwner(this@KsmRecoveryFragment)
        }
        return binding?.getRoot()
    }

    override fun handleRxEvents(event: Any) {
        if (event is RXUpdateKSMEvent && event.mode == 107) binding?.messageText?.text = event.msg
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackIconClicked()
        return true
    }

    companion object {
        private val TAG: String = KsmRecoveryFragment::class.java.simpleName

        fun getTag() = TAG

        fun newInstance() = KsmRecoveryFragment().apply { isCancelable = false }
    }
}
