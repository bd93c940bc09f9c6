/*
 * Provides a lazy value whose initializer may run on several threads at once. Only the first
 * result is stored in c by compare-and-set, and every caller then returns that stored value. After
 * a value wins, the initializer reference is dropped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.InitializedLazyImpl as LazyK
import kotlin.UNINITIALIZED_VALUE as UninitializedValue

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SafePublicationLazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile private var initializer: (() -> T)? = initializer
    // Field name is looked up by the updater below
    @Volatile private var c: Any? = UninitializedValue

    // final field is required to enable safe publication of constructed instance
    private val lock = UninitializedValue

    override val value: T
        get() {
            val currentValue = c
            if (currentValue !== UninitializedValue) {
                return currentValue as T
            }

            val typedValue = initializer
            // A null initializer means another thread has already published a value, so c is read
            // below.
            if (typedValue != null) {
                val value = typedValue()
                // A thread that loses the race discards its own result and returns the winner's
                // value from c.
                if (valueUpdater.compareAndSet(this, UninitializedValue, value)) {
                    initializer = null
                    return value
                }
            }

            return c as T
        }

    override fun isInitialized(): Boolean = c !== UninitializedValue

    /**
     * Checks isInitialized first, so printing never triggers the initializer.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializes as an already-initialized lazy, which forces the value to be computed.
     */
    private fun writeReplace(): Any = LazyK(value)

    companion object {
        private val valueUpdater = AtomicReferenceFieldUpdater.newUpdater<SafePublicationLazyImpl<*>, Any?>(
            SafePublicationLazyImpl::class.java, Any::class.java, "c")
    }
}
