// Snap helper of the hero carousel: settles a card at the offset, within the adapter's items; bordersAdded tells the auto-scroller to redraw the focused card.
package com.tv.v18.violc.common

import androidx.recyclerview.widget.RecyclerView

class SVHeroCarouselSnapHelper : SVStartSnapHelper() {
    private var adapter: RecyclerView.Adapter<*>? = null
    private var borders = false

    val bordersAdded: Boolean get() = borders

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        this.adapter = adapter
    }

    fun setBordersAdded(bordersAdded: Boolean) {
        borders = bordersAdded
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        val count = adapter?.itemCount ?: return position
        return if (position == RecyclerView.NO_POSITION || count == 0) position else position.coerceIn(0, count - 1)
    }
}
