@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 *  Throws an [NotImplementedError] by calling [TODO]
 */
@kotlin.internal.InlineOnly
public inline fun notImplemented(): Nothing = TODO()

@kotlin.internal.InlineOnly
public inline fun notImplemented(message: String): Nothing =
        throw NotImplementedError("An operation is not implemented: $message")

/**
 * Calls the specified function [function] with `this` value as its argument and returns `this` value.
 */
@SinceKotlin("1.1")
@kotlin.internal.InlineOnly
public inline fun <T> T.alsoWith(function: (T) -> Unit): T {
    // The function's result is ignored, and the receiver is returned unchanged for chaining.
    function(this)
    return this
}

/**
 * Calls the specified function [function] with `this` value as its receiver and returns `this` value.
 */
@kotlin.internal.InlineOnly
public inline fun <T> T.applyWith(function: T.() -> Unit): T {
    // Runs with `this` as the receiver, and the receiver is returned rather than the block's
    // result.
    function()
    return this
}

/**
 * Calls the specified function [function] with `this` value as its argument and returns its result.
 *
 * @return the result of the [function] function applied to this value.
 */
@kotlin.internal.InlineOnly
public inline fun <T, R> T.letWith(function: (T) -> R): R = function(this)

/**
 * Executes the given function [action] specified number of [times].
 * A zero-based index of current iteration is passed as a parameter to [action].
 */
@kotlin.internal.InlineOnly
public inline fun repeatWith(times: Int, action: (Int) -> Unit) {
    // A zero or negative times gives an empty range, so action never runs.
    for (index in 0 until times) {
        action(index)
    }
}

/**
 * Calls the specified function [function] with `this` value as its receiver and returns its result.
 *
 * @return the result of the [function] function invoked on this value as a receiver.
 */
@kotlin.internal.InlineOnly
public inline fun <T, R> T.runWith(function: T.() -> R): R = function()


/**
 * Calls the specified function [function] and returns its result.
 *
 * @return the result of the [function] function invoked.
 */
@kotlin.internal.InlineOnly
public inline fun <R> runBlock(function: () -> R): R = function()

/**
 * Returns `this` value if it satisfies the given [function] or `null`, if it doesn't.
 */
@SinceKotlin("1.1")
@kotlin.internal.InlineOnly
public inline fun <T> T.takeIfTrue(function: (T) -> Boolean): T? = if (function(this)) this else null

/**
 * Returns `this` value if it does _not_ satisfy the given [function] or `null`, if it does.
 */
@SinceKotlin("1.1")
@kotlin.internal.InlineOnly
public inline fun <T> T.takeIfFalse(function: (T) -> Boolean): T? = if (function(this)) null else this

/**
 * Calls the specified function [function] with `this` value as its argument and returns its result.
 */
@kotlin.internal.InlineOnly
public inline fun <T, R> T.mapWith(function: (T) -> R): R =
        function(this)
