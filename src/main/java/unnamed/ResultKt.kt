package unnamed

/**
 * Creates an instance of [Result] with the given [exception] as a failure.
 * [Result.isSuccess] of the returned instance is `false`.
 */
@PublishedApi
@SinceKotlin("1.3")
internal fun <T> createFailure(exception: Throwable): Result<T> =
    Result.failure(exception)

/**
 * Returns the result of [onSuccess] for the encapsulated value if this instance represents [success][Result.isSuccess]
 * or the result of [onFailure] for the encapsulated [Throwable] exception if it is [failure][Result.isFailure].
 */
@SinceKotlin("1.3")
public inline fun <R, T> Result<T>.fold(
        onSuccess: (value: T) -> R,
        onFailure: (exception: Throwable) -> R
): R =
    when(val exception = exceptionOrNull()) {
        // A null exception means success, so getOrThrow cannot throw here.
        null -> onSuccess(getOrThrow())
        else -> onFailure(exception)
    }

/**
 * Returns the encapsulated result of the given [transform] function applied to encapsulated value
 * if this instance represents [success][Result.isSuccess] or the
 * original encapsulated [Throwable] exception if it is [failure][Result.isFailure].
 *
 * Note, that this function rethrows any [Throwable] exception thrown by [transform] function.
 * See [mapCatching] for an alternative that encapsulates exceptions.
 */
@SinceKotlin("1.3")
public inline fun <R, T> Result<T>.map(transform: (value: T) -> R): Result<R> {
    return when {
        // A failure is re-wrapped with the same exception, so the !! holds: not success means an
        // exception is present.
        isSuccess -> Result.success(transform(getOrThrow()))
        else -> Result.failure(exceptionOrNull()!!)
    }
}

/**
 * Returns the encapsulated result of the given [transform] function applied to encapsulated value
 * if this instance represents [success][Result.isSuccess] or the
 * original encapsulated [Throwable] exception if it is [failure][Result.isFailure].
 *
 * Any exception thrown by [transform] function is caught by this function
 * and encapsulated as a failure. See [map] for an alternative that rethrows exceptions.
 */
@SinceKotlin("1.3")
public inline fun <R, T> Result<T>.mapCatching(transform: (value: T) -> R): Result<R> {
    return when {
        // An exception from transform becomes a failure instead of propagating. Here, and in
        // runCatching, every Throwable is caught.
        isSuccess -> runCatching { transform(getOrThrow()) }
        else -> Result.failure(exceptionOrNull()!!)
    }
}

/**
 * Returns the encapsulated result of the given [transform] function applied to encapsulated [Throwable] exception
 * if this instance represents [failure][Result.isFailure] or the
 * original encapsulated value if it is [success][Result.isSuccess].
 *
 * Note, that this function rethrows any [Throwable] exception thrown by [transform] function.
 * See [recoverCatching] for an alternative that encapsulates exceptions.
 */
@SinceKotlin("1.3")
public inline fun <R, T : R> Result<T>.recover(transform: (exception: Throwable) -> R): Result<R> {
    return when(val exception = exceptionOrNull()) {
        // Returning this is sound because T : R, so a success of T is also a valid Result<R>.
        null -> this
        else -> Result.success(transform(exception))
    }
}

/**
 * Returns the encapsulated result of the given [transform] function applied to encapsulated [Throwable] exception
 * if this instance represents [failure][Result.isFailure] or the
 * original encapsulated value if it is [success][Result.isSuccess].
 *
 * Any exception thrown by [transform] function is caught by this function
 * and encapsulated as a failure. See [recover] for an alternative that rethrows exceptions.
 */
@SinceKotlin("1.3")
public inline fun <R, T : R> Result<T>.recoverCatching(transform: (exception: Throwable) -> R): Result<R> {
    return when(val exception = exceptionOrNull()) {
        // A success passes through unchanged, and transform runs only on failure.
        null -> this
        else -> runCatching { transform(exception) }
    }
}

/**
 * Returns the encapsulated value if this instance represents [success][Result.isSuccess]
 * or the [defaultValue] if it is [failure][Result.isFailure].
 *
 * This function is shorthand for `getOrElse { defaultValue }` (see [getOrElse]) or
 * `fold(onSuccess = { it }, onFailure = { defaultValue })` (see [fold]).
 */
@SinceKotlin("1.3")
public inline fun <R, T : R> Result<T>.getOrDefault(defaultValue: R): R {
    // defaultValue is evaluated by the caller even when the result is a success.
    if (isFailure) return defaultValue
    return getOrThrow()
}


/**
 * Returns the result of [onFailure] for the encapsulated [Throwable] exception
 * if this instance represents [failure][Result.isFailure] or the
 * original encapsulated value if it is [success][Result.isSuccess].
 */
@SinceKotlin("1.3")
public inline fun <R, T : R> Result<T>.getOrElse(onFailure: (exception: Throwable) -> R): R {
    return when(val exception = exceptionOrNull()) {
        null -> getOrThrow()
        else -> onFailure(exception)
    }
}

/**
 * Returns the encapsulated value if this instance represents [success][Result.isSuccess] or throws the encapsulated
 * [Throwable] exception if it is [failure][Result.isFailure].
 *
 * This function is intended to be used only in those scenarios where [Result] is known to be success,
 * for example:
 * ```
 * val result = runCatching { doSomethingCrazy() }
 * if (result.isSuccess) {
 *     result.getOrThrow()
 * }
 * ```
 */
@SinceKotlin("1.3")
public inline fun <T> Result<T>.getOrThrow(): T {
    throwOnFailure()
    // The cast is unchecked. A success holding null returns null here, which is correct only when
    // T is nullable.
    return getOrNull() as T
}

/**
 * Performs the given [action] on the encapsulated [Throwable] exception if this instance represents [failure][Result.isFailure].
 * Returns the original `Result` unchanged.
 */
@SinceKotlin("1.3")
public inline fun <T> Result<T>.onFailure(action: (exception: Throwable) -> Unit): Result<T> {
    // The action runs at most once, and only on failure. The same instance is returned for
    // chaining.
    exceptionOrNull()?.let { action(it) }
    return this
}

/**
 * Performs the given [action] on the encapsulated value if this instance represents [success][Result.isSuccess].
 * Returns the original `Result` unchanged.
 */
@SinceKotlin("1.3")
public inline fun <T> Result<T>.onSuccess(action: (value: T) -> Unit): Result<T> {
    // The action runs only on success. Exceptions thrown by the action are not caught.
    if (isSuccess) action(getOrThrow())
    return this
}

/**
 * Calls the specified function [block] with this value as its receiver and returns its encapsulated result if invocation was successful,
 * catching and encapsulating any thrown exception as a failure.
 */
@SinceKotlin("1.3")
public inline fun <T, R> T.runCatchingWith(block: T.() -> R): Result<R> {
    // block runs with this as its receiver; any Throwable it throws becomes a failure.
    return runCatching { block() }
}

/** Calls the specified function [block] and returns its encapsulated result if invocation was successful,
 * catching and encapsulating any thrown exception as a failure.
 */
@SinceKotlin("1.3")
public inline fun <R> runCatching(block: () -> R): Result<R> {
    // Catches every Throwable, including Error subclasses, not only Exception.
    return try {
        Result.success(block())
    } catch (e: Throwable) {
        createFailure(e)
    }
}

/** Throws the encapsulated exception if this instance represents [failure][Result.isFailure]. */
@PublishedApi
@SinceKotlin("1.3")
internal fun Result<*>.throwOnFailure() { exceptionOrNull()?.let { throw it } }
