package com.tv.v18.violc.coachcards

import com.tv.v18.violc.coachcards.target.Target

/**
 * Typed by the Target subtype so both callbacks receive that concrete type without a cast.
 */
interface OnTargetStateChangedListener<T : Target> {
    /**
     * This method allows the listener to be notified as to when
     * a given Target has started.
     *
     * @param target The Target
     */
    fun onStarted(target: T)

    /**
     * This method allows the listener to be notified as to when
     * a given Target has ended.
     *
     * @param target The Target
     */
    fun onEnded(target: T)
}
