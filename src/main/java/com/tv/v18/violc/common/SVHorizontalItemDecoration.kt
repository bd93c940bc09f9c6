// Written from callers: fixed spacing (left, top, right, bottom in px) around every item of a rail.
package com.tv.v18.violc.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SVHorizontalItemDecoration(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
