/*
 * RecyclerView decoration that reads the theme's list divider drawable once and uses it in two
 * separate ways. getItemOffsets reserves space beside DownloadViewHolder items: below them for
 * HORIZONTAL, to their right for VERTICAL. onDraw paints a full-width strip under each child whose
 * adapter view type is TYPE_DOWNLOAD_DIVIDER, whatever the orientation. Spacing is decided by
 * holder class and drawing by view type, so the two can disagree. drawVertical is not called from
 * onDraw.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class DividerItemDecoration constructor(
    context: Context,
    orientation: Int = HORIZONTAL) : RecyclerView.ItemDecoration() {
    /**
     * Null when the theme defines no android:listDivider; the offset and drawing code assumes it
     * is set.
     */
    private val divider
            : Drawable?
    private var orientation = 0

    init {
        // Index 0 of the TypedArray matches the single entry in ATTRS; the array is recycled as
        // soon as the drawable is read.
        val a = context.obtainStyledAttributes(ATTRS)
        divider = a.getDrawable(0)
        a.recycle()
        // Passes the constructor argument through the same validation as later calls (default
        // HORIZONTAL).
        setOrientation(orientation)
    }

    /**
     * Set the orientation of this DividerItemDecoration.
     *
     * @param orientation [HORIZONTAL] or [VERTICAL]
     */
    fun setOrientation(orientation: Int) {
        // Only 0 (VERTICAL) or 1 (HORIZONTAL) are accepted; any other value throws
        // IllegalArgumentException.
        require(!(orientation != HORIZONTAL && orientation != VERTICAL))
        { "invalid orientation" }
        this.orientation = orientation
    }

    /**
     * should i have a divider below this child?
     */
    private fun isDividerItem(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view)
        return holder is DownloadViewHolder
    }

    fun drawVertical(c: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        // Stops one short of the last child, so no divider is drawn after the final visible item.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The strip starts just past the child's right margin, and its width is the drawable's
            // intrinsic height.
            val left = child.right + params.rightMargin
            val right = left + divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

    /**
     * Spans the parent's width inside its padding, starting just below child i's bottom margin;
     * e.g. bottom 200, margin 8 and intrinsicHeight 2 give bounds from 208 to 210.
     */
    fun drawHorizontal(c: Canvas, parent: RecyclerView, i: Int) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Returns when there is no child at index i.
        val child = parent.getChildAt(i) ?: return
        val params = child.layoutParams as RecyclerView.LayoutParams
        val top = child.bottom + params.bottomMargin
        val bottom = top + divider!!.intrinsicHeight
        divider.setBounds(left, top, right, bottom)
        divider.draw(c)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isDividerItem(view, parent)) {
            if (orientation == HORIZONTAL) {
                // Reserves exactly the divider's height below the item, so the strip drawn there
                // does not overlap the next item.
                outRect.set(0, 0, 0, divider!!.intrinsicHeight)
            } else {
                outRect.set(0, 0, divider!!.intrinsicWidth, 0)
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            // Despite the name, this holds the child's adapter position, which is then used to
            // look up its view type.
            val viewHolder = parent.getChildAdapterPosition(parent.getChildAt(i))
            // When there is no adapter, the comparison is false and nothing is drawn.
            if (parent.adapter?.getItemViewType(viewHolder) == DownloadSeriesAdapter.TYPE_DOWNLOAD_DIVIDER) {
                drawHorizontal(c, parent, i)
            }
        }
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
        val VERTICAL = 0
        val HORIZONTAL = 1
    }
}
