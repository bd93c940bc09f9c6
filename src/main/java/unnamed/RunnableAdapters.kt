/*
 * Wraps a Kotlin function in a Runnable that calls it on each run().
 */
package unnamed

fun ((() -> Unit)).toRunnable() = Runnable { this() }
