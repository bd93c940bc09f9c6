package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.TimeSource

/**
 * Routes time, parking and task tracking calls to an optional [TimeSource];
 * when none is set, the system clock and [LockSupport] are used.
 */
public object TimeSourceProvider {
    /**
     * Setting this redirects every member below. Null falls back to the system clock and
     * LockSupport.
     */
    @JvmStatic
    public var timeSource: TimeSource? = null

    @t84
    @JvmStatic
    public fun currentTimeMillis(): Long {
        return timeSource?.currentTimeMillis() ?: System.currentTimeMillis()
    }

    @t84
    @JvmStatic
    public fun nanoTime(): Long {
        return timeSource?.nanoTime() ?: System.nanoTime()
    }

    @t84
    @JvmStatic
    public fun parkNanos(blocker: Any, nanos: Long) {
        // The elvis fallback runs only when timeSource is null, because parkNanos returns Unit,
        // which is non-null.
        timeSource?.parkNanos(blocker, nanos) ?: LockSupport.parkNanos(blocker, nanos)
    }

    @t84
    @JvmStatic
    public fun registerTimeLoopThread() {
        // When no source is set, the registration and task-tracking calls do nothing.
        timeSource?.registerTimeLoopThread()
    }

    @t84
    @JvmStatic
    public fun trackTask() {
        timeSource?.trackTask()
    }

    @t84
    @JvmStatic
    public fun unTrackTask() {
        timeSource?.unTrackTask()
    }

    @t84
    @JvmStatic
    public fun unpark(thread: Thread) {
        // Like parkNanos, LockSupport is used only when timeSource is null.
        timeSource?.unpark(thread) ?: LockSupport.unpark(thread)
    }

    @t84
    @JvmStatic
    public fun unregisterTimeLoopThread() {
        timeSource?.unregisterTimeLoopThread()
    }

    @t84
    @JvmStatic
    public fun wrapTask(block: Runnable): Runnable {
        // With no source set, the same Runnable is returned instead of a wrapper.
        return timeSource?.wrapTask(block) ?: block
    }
}
