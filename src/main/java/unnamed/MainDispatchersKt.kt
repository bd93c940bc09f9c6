/*
 * Helpers for resolving the coroutines Main dispatcher. If a factory throws while creating one,
 * the failure is wrapped in a MissingMainDispatcher that carries the cause and the factory's hint.
 * isMissing lets callers detect that case.
 */
package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcher

import kotlinx.coroutines.internal.MainDispatcherFactory

const val SERVICE_LOADER_PROPERTY: String = "kotlinx.coroutines.fast.service.loader"

val FAST_SERVICE_ENABLED: Boolean = true

/**
 * With the flag true, the function returns a MissingMainDispatcher holding the cause and hint
 * instead of throwing.
 */
internal fun createMissingDispatcher(cause: Throwable? = null, hintOnError: String? = null): MissingMainDispatcher {
    if (FAST_SERVICE_ENABLED) {
        return MissingMainDispatcher(cause, hintOnError)
    }

    if (cause != null) throw cause

    throwMissingDispatcherError()
}

@kotlinx.coroutines.InternalCoroutinesApi
internal val MainDispatcher.isMissing: Boolean get() = this is MissingMainDispatcher

internal fun throwMissingDispatcherError(): Nothing = throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")

@kotlinx.coroutines.InternalCoroutinesApi
internal fun MainDispatcherFactory.createDispatcherSafely(allFactories: List<MainDispatcherFactory>): MainDispatcher {
    return try {
        createDispatcher(allFactories)
    } catch (cause: Throwable) {
        createMissingDispatcher(cause, hintOnError())
    }
}

// Intentionally empty.
internal fun preload() {}
