/*
 * Shows a bottom sheet asking whether to remove one asset from the continue-watching list.
 * newInstance packs the asset and its list position into arguments, and onCreate reads them back
 * into fields. onViewCreated shows the asset's title and wires two buttons. The remove button
 * publishes an RXEventOnContinueWatching with the asset and position on rxBus and then dismisses;
 * the other button only dismisses. A show listener set in onCreateDialog opens the sheet fully
 * once it appears.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseBottomDialogFragment
import com.tv.v18.violc.common.rxbus.events.RXEventOnContinueWatching
import com.tv.v18.violc.home.model.SVAssetItem

class RemoveContinueWatchingDialog : SVBaseBottomDialogFragment() {

    companion object {
        /**
         * The keys "content" and "position" must match those read in onCreate; keeping the values
         * in arguments lets them survive the fragment being recreated.
         */
        fun newInstance(content: SVAssetItem, position:Int): RemoveContinueWatchingDialog {
            val bundle = Bundle()
            bundle.putParcelable("content", content)
            bundle.putInt("position", position)
            val fragment = RemoveContinueWatchingDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until onCreate runs, and it stays null if the arguments lack "content"; the title and
     * the published event then carry null.
     */
    private var asset: SVAssetItem? = null
    /**
     * Stays 0 when no position argument was given, since getInt also returns 0 for a missing key.
     */
    private var position : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            asset = it.getParcelable("content")
            position = it.getInt("position")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bsd = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // This is the whole physical screen height from system resources, not the size of this
        // window; the listener uses half of it as the peek height.
        val height = Resources.getSystem().displayMetrics.heightPixels;
        bsd.setOnShowListener(PeekHeightShowListener(height))
        return bsd
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_remove_continue_watching_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contentTitle = view.findViewById<TextView>(R.id.screen_title)
        // Uses fullTitle only when shortTitle is null; if both are null, the text is set to null.
        contentTitle.text = asset?.shortTitle ?: asset?.fullTitle

        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View?>(R.id.dismiss_qd)?.setOnClickListener {
            dismiss()
        }

        view.findViewById<View?>(R.id.label_remove_from_cw)?.setOnClickListener {
            // The dialog removes nothing itself: it only publishes the asset and its position, and
            // whatever listens on rxBus acts on them.
            rxBus.publish(RXEventOnContinueWatching(2, asset, position))
            dismiss()
        }
    }

    /**
     * Left empty, so this dialog does nothing with bus events.
     */
    override fun handleRxEvents(event: Any) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs only after the dialog is shown, when the design_bottom_sheet view can be looked up; the
     * non-null assertion throws if that view is missing.
     */
    class PeekHeightShowListener constructor(private val heightPixels: Int) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface) {
            val bsd = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bsd.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Starting expanded with isHideable false keeps the sheet fully open and stops it from
            // being swiped out of view.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = false
            // Half the screen height, truncated: a 1999 px screen gives 999.
            behavior.peekHeight = (heightPixels * 0.5).toInt()
        }
    }
}
