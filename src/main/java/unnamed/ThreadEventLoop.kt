package unnamed

import java.util.concurrent.locks.LockSupport

abstract class ThreadEventLoop : ll4() {

    abstract fun getThread(): Thread

    /**
     * The task is handed to xk4.o. The assertion, checked only when vk4.b() is true, rejects
     * calling this on xk4.o itself.
     */
    fun scheduleResumeAfterDelay(timeMillis: Long, task: ml4.c) {
        // must not be called on the default executor itself
        if (vk4.b() && this === xk4.o) {
            throw AssertionError()
        }
        xk4.o.C(timeMillis, task)
    }

    fun wakeUp() {
        val thread = getThread()
        // Skipped on the loop's own thread, because a thread running this code can't be parked.
        if (Thread.currentThread() !== thread) {
            val source = TimeSourceProvider.timeSource
            if (source != null) {
                source.unpark(thread)
            } else {
                LockSupport.unpark(thread)
            }
        }
    }
}
