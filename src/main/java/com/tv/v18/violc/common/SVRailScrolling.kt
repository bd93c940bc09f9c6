// Rail scrolling and spacing helpers written from their callers: the focused-item callback, snap/hero scroll listeners that report it, and item decorators for carousels and view-all grids.
package com.tv.v18.violc.common

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

interface SVOnHeroContentListScrollCallback {
    fun onItemChanged(position: Int)
}

/** Reports the snapped item when a scroll comes to rest on a new one. */
class SVSnapScrollListener(private val snapHelper: SnapHelper, private val callback: SVOnHeroContentListScrollCallback) : RecyclerView.OnScrollListener() {
    private var last = RecyclerView.NO_POSITION
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val lm = recyclerView.layoutManager ?: return
        val pos = snapHelper.findSnapView(lm)?.let { lm.getPosition(it) } ?: return
        if (pos != last) { last = pos; callback.onItemChanged(pos) }
    }
}

/** Reports the leading item; it counts as passed once more than offset (a fraction of its width) has scrolled out. */
class SVHeroContentScrollListener(private val offset: Float, private val layoutManager: LinearLayoutManager, private val callback: SVOnHeroContentListScrollCallback) : RecyclerView.OnScrollListener() {
    private var last = RecyclerView.NO_POSITION
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = layoutManager.findFirstVisibleItemPosition()
        val view = layoutManager.findViewByPosition(first) ?: return
        val pos = if (-view.left > view.width * offset && first + 1 < layoutManager.itemCount) first + 1 else first
        if (pos != last) { last = pos; callback.onItemChanged(pos) }
    }
}

/** Spacing of carousel cards; the first card starts at firstStart. */
class SVCarouselDecorator(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int, private val firstStart: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(if (parent.getChildAdapterPosition(view) == 0) firstStart else left, top, right, bottom)
    }
}

/** Spacing of view-all grid cells; the first row also gets firstRowTop above it. */
class SVViewAllItemDecorator(private val context: Context, private val left: Int, private val right: Int, private val top: Int, private val bottom: Int, private val firstRowTop: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val firstRow = parent.getChildAdapterPosition(view) in 0 until spans
        outRect.set(left / 2, top / 2 + if (firstRow) firstRowTop else 0, right / 2, bottom / 2)
    }
}
