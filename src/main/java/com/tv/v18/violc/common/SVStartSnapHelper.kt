// Snap helper of horizontal rails: settles the item whose start is nearest the list's start (plus an offset) at that point.
package com.tv.v18.violc.common

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

open class SVStartSnapHelper : LinearSnapHelper() {
    protected var snapOffset = 0

    fun setOffset(offset: Int) {
        snapOffset = offset
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        intArrayOf(
            if (layoutManager.canScrollHorizontally()) layoutManager.getDecoratedLeft(targetView) - snapOffset else 0,
            if (layoutManager.canScrollVertically()) layoutManager.getDecoratedTop(targetView) - snapOffset else 0
        )

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        // At the end of the list the last items cannot reach the start, so nothing is snapped.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) return null
        var nearest: View? = null
        var nearestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val start = if (layoutManager.canScrollHorizontally()) layoutManager.getDecoratedLeft(child) else layoutManager.getDecoratedTop(child)
            val distance = abs(start - snapOffset)
            if (distance < nearestDistance) {
                nearestDistance = distance
                nearest = child
            }
        }
        return nearest
    }
}
