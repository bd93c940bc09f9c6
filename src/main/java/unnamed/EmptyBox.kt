/*
 * Wraps one non-null value, and toString renders it inside Empty[...].
 */
package unnamed

class EmptyBox(@JvmField val value: Any) {
    override fun toString(): String {
        return "Empty[$value]"
    }
}
