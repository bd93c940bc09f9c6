/*
 * The receiver scope of a DeepRecursiveFunction body. The body recurses by calling callRecursive
 * on itself or on another DeepRecursiveFunction. @RestrictsSuspension limits suspension inside the
 * body to this scope's own members.
 */
package unnamed

import kotlin.DeepRecursiveFunction
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.ExperimentalStdlibApi
import kotlin.ReplaceWith
import kotlin.coroutines.RestrictsSuspension

@RestrictsSuspension
@ExperimentalStdlibApi
@SinceKotlin("1.4")
public sealed class DeepRecursiveScope<T, R> {
    public abstract suspend fun callRecursive(value: T): R

    /**
     * Lets one deep-recursive function call another from inside this scope, for example two
     * mutually recursive functions.
     */
    public abstract suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "'invoke' should not be called from DeepRecursiveScope. Use 'callRecursive' to do recursion " +
                "in the heap instead of the call stack.",
        replaceWith = ReplaceWith(expression = "this.callRecursive(value)")
    )
    /**
     * This always throws. Recursion should go through callRecursive, which uses the heap, rather
     * than invoking from within the scope.
     */
    public fun DeepRecursiveFunction<*, *>.invoke(value: Any?): Nothing {
        throw UnsupportedOperationException("Should not be called from DeepRecursiveScope")
    }
}
