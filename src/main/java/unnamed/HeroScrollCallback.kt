/*
 * Moves the card focus highlight when the rail snaps to a new position, then redraws that card and
 * its neighbours.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.common.SVOnHeroContentListScrollCallback

class HeroScrollCallback (
    private val binding: RailBinding,
    private val holder:  FeaturedViewHolder
    ): SVOnHeroContentListScrollCallback {
    override fun onItemChanged(pos: Int) {
        holder.adapter.setFocusPosition(pos)
        // RecyclerView throws if notified during a layout pass, so the redraw is skipped then; the
        // focus position is still stored.
        if (!binding.vhRvList.isComputingLayout) {
            holder.adapter.notifyItemChanged(pos)
            // The neighbouring cards are redrawn to clear the old focus.
            if (pos - 1 >= 0)
                holder.adapter.notifyItemChanged(pos - 1)
            if (pos + 1 < holder.adapter.itemCount)
                holder.adapter.notifyItemChanged(pos + 1)
        }
    }

}
