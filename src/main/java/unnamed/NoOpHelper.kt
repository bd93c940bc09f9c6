/*
 * Holds a static method that does nothing when called.
 */
package unnamed

object NoOpHelper {

    @JvmStatic
    fun noOp() {}
}
