package unnamed

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {

    // The time-based event difference
    private var mEventTimeDifference: Long = 500 // 500 millis

    /**
     * elapsedRealtime is monotonic, so changes to the wall clock do not affect the 500 ms window.
     */
    override fun onClick(v: View) {
        // Ignore clicks that arrive within the allowed time of the last accepted click (debounce)
        if (SystemClock.elapsedRealtime() - mLastClickTime < mEventTimeDifference) return
        // Update the click time for consequent uses
        mLastClickTime = SystemClock.elapsedRealtime()
        // The click time is recorded before the callback, so repeat clicks during handling are
        // ignored.
        OnViewClicked(v)
    }

    abstract fun OnViewClicked(paramView: View)

    /**
     * Being shared, one accepted click blocks clicks on every debounced view for 500 ms.
     */
    companion object {
        // Store the last click time inside the companion object to get access from all instances of the class
        var mLastClickTime: Long = 0
    }
}
