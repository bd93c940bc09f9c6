// Written from callers: sizes a dialog fragment's window to a percentage of the screen width.
package com.tv.v18.violc.common

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

fun setDialogWidthPercent(fragment: DialogFragment, percent: Int) {
    val width = fragment.resources.displayMetrics.widthPixels * percent / 100
    fragment.dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}
