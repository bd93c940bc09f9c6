/*
 * Wraps a ByteArray as a read-only Collection<UByte> that reads each byte as unsigned, so a stored
 * -1 comes back as 255. Instance members pass the backing storage to companion helpers, and
 * iteration goes through UByteArrayIterator, which walks the same array from index 0.
 */
package unnamed

@JvmInline
@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
value class UByteArray @PublishedApi internal constructor(@PublishedApi internal val storage: ByteArray) : Collection<UByte> {
    companion object {
        fun ofSize(i: Int) = UByteArray(ByteArray(i))

        fun containsByte(bs: ByteArray, b: Byte) = bs.contains(b)

        fun containsAllBytes(bs: ByteArray, elements: Collection<UByte>) =
            (elements as Collection<*>).all { it is UByte && bs.contains(it.toByte()) }

        fun getByte(bs: ByteArray, i: Int) = bs[i].toUByte()


        fun setByte(bs: ByteArray, i: Int, b: Byte) {bs[i] = b }

        fun getStorageLength(bs: ByteArray) = bs.size

        fun isEmptyStorage(bs: ByteArray) = bs.size == 0

        fun iteratorOf(bs: ByteArray): Iterator<UByte> = UByteArrayIterator(bs)
    }

    /**
     * Always throws; the collection cannot grow.
     */
    fun addByte(b: Byte): Boolean = throw UnsupportedOperationException("Operation is not supported for read-only collection")


    override val size: Int get() = getLength()

    override fun contains(element: UByte) = containsByte(storage, element.toByte())

    override fun containsAll(elements: Collection<UByte>) = containsAllBytes(storage, elements)

    fun containsByteValue(b: Byte) = containsByte(storage, b)

    override fun isEmpty() = isEmptyStorage(storage)

    override fun iterator() = iteratorOf(storage)

    fun getLength() = getStorageLength(storage)
}

@ExperimentalUnsignedTypes
class UByteArrayIterator(private val array: ByteArray) : UByteIterator() {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextUByte(): UByte {
        // Past the end it throws, with the index as the message, rather than reading out of
        // bounds.
        if (index >= array.size) throw NoSuchElementException("$index")
        return array[index++].toUByte()
    }
}
