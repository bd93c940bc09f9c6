/*
 * Compares each event's y with the previous one in the shared lastY and checks which items are
 * fully visible, to decide whether the parent may intercept. It always returns false, so the list
 * still handles every touch itself.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

// Hands the touch back to the parent once the list is scrolled to its top or bottom end.
class RailTouchListener(private val binding: InteractiveVerticalRailBinding, private val lastY: Ref.FloatRef) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val adapter: RecyclerView.Adapter<*>? = binding.vhRvList.adapter
        val visibleItemFirstPosition = (binding.vhRvList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val visibleItemLastPosition = (binding.vhRvList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // y rising with the first item fully visible lets the parent intercept. A lastY of 0
        // counts as no earlier event.
        if (lastY.element != 0f && lastY.element < motionEvent.y && visibleItemFirstPosition == 0) {
            view.parent.requestDisallowInterceptTouchEvent(false)
            lastY.element = motionEvent.y
            return false
        } else if (lastY.element > motionEvent.y) {
            if (adapter != null && visibleItemLastPosition == adapter.itemCount - 1) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            } else {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
        } else {
            view.parent.requestDisallowInterceptTouchEvent(true)
        }
        lastY.element = motionEvent.y
        return false
    }
}
