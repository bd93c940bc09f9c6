package unnamed

class ShortArrayBuilder(capacity: Int) : bd4<ShortArray>(capacity) {
    val buffer: ShortArray = ShortArray(capacity)

    /**
     * buffer is fixed at capacity, so storing at an index at or past capacity throws
     * ArrayIndexOutOfBoundsException.
     */
    fun add(value: Short) {
        val pos = b()
        e(pos + 1)
        buffer[pos] = value
    }

    override fun ShortArray.c(): Int = size
    fun toResultArray(): ShortArray = g(buffer, ShortArray(f()))
}
