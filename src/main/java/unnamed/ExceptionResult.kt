/*
 * Pairs a Throwable with a handled flag stored as an int, so that it can be set atomically.
 * markHandled returns true only for the caller that moves it from 0 to 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import kotlinx.coroutines.classSimpleName

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlin.jvm.JvmField

open class ExceptionResult(
    @JvmField
    val exception: Throwable,
    handled: Boolean = false
) {

    companion object {
        /**
         * The field is named by the string "_handled", so renaming it breaks the updater when the
         * class loads.
         */
        @JvmField
        val handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionResult::class.java, "_handled")
    }

    @Volatile
    private var _handled = if (handled) 1 else 0

    fun isHandled(): Boolean = _handled != 0

    fun markHandled() = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String {
        return this.classSimpleName + "[$exception]"
    }
}
