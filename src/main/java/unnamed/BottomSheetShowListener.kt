/*
 * Keeps a bottom sheet dialog from being swiped away once shown: it finds the sheet's container
 * view and marks its behavior as not hideable.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tv.v18.violc.R

class BottomSheetShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val bottomSheet: View = dialog.findViewById(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isHideable = false
    }
}
