/*
 * Every method reads the single mutable timeSource field at call time, so setting or clearing it
 * changes behavior from the next call on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.AbstractTimeSource as TimeSource

/**
 * Routes time, parking and task tracking calls to an optional [TimeSource];
 * when none is set, the system clock and [LockSupport] are used.
 */
public object TimeSourceProvider {
    /**
     * Null by default; while it is null, the register, track and untrack calls do nothing.
     */
    @JvmStatic
    public var timeSource: TimeSource? = null

    @kotlin.internal.InlineOnly
    @JvmStatic
    public fun currentTimeMillis(): Long {
        return timeSource?.currentTimeMillis() ?: System.currentTimeMillis()
    }

    @kotlin.internal.InlineOnly
    @JvmStatic
    public fun nanoTime(): Long {
        return timeSource?.nanoTime() ?: System.nanoTime()
    }

    @kotlin.internal.InlineOnly
    @JvmStatic
    public fun parkNanos(blocker: Any, nanos: Long) {
        // parkNanos returns Unit, so the LockSupport fallback runs only when timeSource is null,
        // never after a set source has parked.
        timeSource?.parkNanos(blocker, nanos) ?: LockSupport.parkNanos(blocker, nanos)
    }

    @kotlin.internal.InlineOnly
    @JvmStatic
    public fun registerTimeLoopThread() {
        timeSource?.registerTimeLoopThread()
    }

    @kotlin.internal.InlineOnly
    @JvmStatic
    public fun trackTask() {
        timeSource?.trackTask()
    }

    @kotlin.internal.InlineOnly
    @JvmStatic
    public fun unTrackTask() {
        timeSource?.unTrackTask()
    }

    @kotlin.internal.InlineOnly
    @JvmStatic
    public fun unpark(thread: Thread) {
        // As with parkNanos, LockSupport is used only when no time source is set.
        timeSource?.unpark(thread) ?: LockSupport.unpark(thread)
    }

    @kotlin.internal.InlineOnly
    @JvmStatic
    public fun unregisterTimeLoopThread() {
        timeSource?.unregisterTimeLoopThread()
    }

    @kotlin.internal.InlineOnly
    @JvmStatic
    public fun wrapTask(block: Runnable): Runnable {
        // With no time source, the same Runnable is returned, not a wrapper.
        return timeSource?.wrapTask(block) ?: block
    }
}
