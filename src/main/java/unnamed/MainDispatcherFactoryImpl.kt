/*
 * Supplies a main dispatcher factory with load priority -1, whose dispatcher is a
 * MissingMainDispatcher built with null.
 */
package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

@kotlinx.coroutines.InternalCoroutinesApi
object MainDispatcherFactoryImpl : MainDispatcherFactory {
    override val loadPriority: Int
        get() = -1

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        MissingMainDispatcher(null)
}
