/*
 * Holds shared constants, a REHASH marker symbol and wrap, which reuses one holder for null and
 * one for true and creates a new ValueHolder for any other value. The file-level suppression
 * allows access to the internal coroutines Symbol type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal object HashMixer {
    // 0x9E3779B9, the golden-ratio constant
    const val HASH_MULTIPLIER = -1640531527
    const val MIN_CAPACITY = 16
    val REHASH: kotlinx.coroutines.internal.Symbol = kotlinx.coroutines.internal.Symbol("REHASH")
    private val NULL_VALUE: ValueHolder = ValueHolder(null)
    private val TRUE_VALUE: ValueHolder = ValueHolder(true)

    fun failNotImplemented(): Nothing {
        throw UnsupportedOperationException("not implemented")
    }

    /**
     * Returns the shared NULL_VALUE or TRUE_VALUE instances, so repeated null or true values
     * allocate nothing.
     */
    fun wrap(value: Any?): ValueHolder {
        return when (value) {
            null -> NULL_VALUE
            true -> TRUE_VALUE
            else -> ValueHolder(value)
        }
    }
}
