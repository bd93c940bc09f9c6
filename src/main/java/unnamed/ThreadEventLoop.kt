/*
 * Event loop bound to a thread that subclasses supply. Delayed resumes go to DefaultExecutor, and
 * wakeUp unparks the bound thread through the time source when one is set, or through LockSupport
 * otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EQUALITY_NOT_APPLICABLE")

package unnamed

import kotlinx.coroutines.ASSERTIONS_ENABLED
import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.EventLoopImplBase

import java.util.concurrent.locks.LockSupport

abstract class ThreadEventLoop : EventLoop() {

    abstract fun getThread(): Thread

    fun scheduleResumeAfterDelay(timeMillis: Long, task: EventLoopImplBase.DelayedTask) {
        // must not be called on the default executor itself
        if (ASSERTIONS_ENABLED && this === DefaultExecutor) {
            throw AssertionError()
        }
        DefaultExecutor.schedule(timeMillis, task)
    }

    fun wakeUp() {
        val thread = getThread()
        // Calls from the loop's own thread skip unparking, since that thread is running, not
        // parked.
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
