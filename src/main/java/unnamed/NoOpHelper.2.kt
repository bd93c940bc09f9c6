/*
 * Declares noOp, a top-level function whose body does nothing.
 */
package unnamed

fun noOp() {
}
