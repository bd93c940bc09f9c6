// Written from its callers: gesture listener that reports a single tap as a click.
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

class ClickDetector : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean = true
}
