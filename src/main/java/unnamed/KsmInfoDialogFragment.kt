// Kids-safe-mode information dialog shown from app settings.
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseBottomSheetCumDialogFragment

/**
 * Shows a fixed information layout and takes no input.
 */
class KsmInfoDialogFragment : SVBaseBottomSheetCumDialogFragment() {

    /**
     * Inflates with attachToRoot false because the dialog attaches the view itself. The binding is
     * not kept, so nothing is bound after creation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_fragment_ksm_info, container, false).root

    /**
     * Every bus event is ignored.
     */
    override fun handleRxEvents(event: Any) {
    }

    companion object {
        /**
         * The simple class name serves as the fragment tag for showing and finding the dialog.
         */
        private val TAG: String = KsmInfoDialogFragment::class.java.simpleName

        fun getTag() = TAG

        /**
         * Takes no arguments, so each instance starts the same.
         */
        fun newInstance() = KsmInfoDialogFragment()
    }
}
