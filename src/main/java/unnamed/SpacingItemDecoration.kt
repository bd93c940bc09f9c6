// Written from its caller (TransactionHistoryFragment): an 8dp gap below each row of a vertical list.
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, DeviceUtils.dpToPxInt(8))
    }
}
