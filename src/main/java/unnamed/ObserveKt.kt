/*
 * Lets a plain Kotlin lambda observe LiveData for as long as a lifecycle owner allows, and returns
 * the Observer it registers.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * This extension method is not needed on Kotlin 1.4
 */
@Deprecated(
        message = "This extension method is not required when using Kotlin 1.4. You should remove \"import androidx.lifecycle.observe\"",
        level = DeprecationLevel.WARNING
)
inline fun <T> LiveData<T>.observe(owner: LifecycleOwner, crossinline onChanged: (T) -> Unit): Observer<T> {
    // The lambda must be crossinline because it runs inside another object, the Observer, where
    // non-local returns are not allowed.
    val wrappedObserver = Observer<T> { t -> onChanged.invoke(t) }
    observe(owner, wrappedObserver)
    return wrappedObserver
}
