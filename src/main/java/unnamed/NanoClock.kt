/*
 * Provides the coroutine scheduler's time-source base with System.nanoTime readings through one
 * shared object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.scheduling.SchedulerTimeSource as Ticker

object NanoClock : Ticker() {
    override fun nanoTime(): Long = System.nanoTime()
}
