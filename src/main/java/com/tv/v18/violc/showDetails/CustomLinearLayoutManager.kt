// Vertical list manager of the details screens: scrolling can be switched off, and a callback runs after each layout pass.
package com.tv.v18.violc.showDetails

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    interface OnLayoutCompleteCallback {
        fun onLayoutComplete()
    }

    private var scrollEnabled = true
    private var layoutCompleteCallback: OnLayoutCompleteCallback? = null

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    fun setOnLayoutCompleteCallback(callback: OnLayoutCompleteCallback?) {
        layoutCompleteCallback = callback
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        layoutCompleteCallback?.onLayoutComplete()
    }
}
