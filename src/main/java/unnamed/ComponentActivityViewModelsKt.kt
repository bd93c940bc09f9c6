package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns a [Lazy] delegate to access Activity's ViewModel, if [factoryProducer] is specified
 * then [ViewModelProvider.Factory] returned by it will be used
 * to create [ViewModel] first time.
 *
 * ```
 * class FooActivity : Activity() {
 *     val viewmodel: FooViewModel by viewModels()
 *     val factoryPromise by viewModels<FooViewModel>(factoryProducer = { FooViewModelFactory(...) })
 * }
 * ```
 */
@androidx.annotation.MainThread
public inline fun <reified VM : androidx.lifecycle.ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // With no producer, the activity's default factory is used. It is only read when the lambda is
    // invoked.
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }

    // viewModelStore is passed as a lambda, so it is not read at this point.
    return androidx.lifecycle.ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
}
