/*
 * Presents a ShortArray as a read-only Collection<UShort>, converting each element bit for bit
 * between Short and UShort. Every member delegates to a companion helper that takes the backing
 * array, and ShortIterator walks that same array. The size is fixed at construction, and nothing
 * in the collection API adds or removes elements.
 */
package unnamed

class UShortArrayCollection : Collection<UShort> {
    /**
     * The array passed to the secondary constructor is stored as-is, so later writes to it, or
     * setShortAt calls on it, show through this collection.
     */
    @PublishedApi
    internal val storage: ShortArray

    /**
     * Creates a zero-filled array, so size equals capacity at once.
     */
    constructor(capacity: Int) {
        storage = allocate(capacity)
    }

    constructor(storage: ShortArray) {
        this.storage = storage
    }

    /**
     * toShort keeps the bits, so 65535u is looked up as the Short -1.
     */
    override fun contains(element: UShort): Boolean {
        val usv = element.toShort()
        return containsShort(usv)
    }

    override fun containsAll(elements: Collection<UShort>): Boolean =
            storageContainsAll(storage, elements)

    fun containsShort(s: Short): Boolean = storageContains(storage, s)

    override fun equals(other: Any?): Boolean = storageEquals(storage, other)

    override fun hashCode(): Int = storageHashCode(storage)

    override fun isEmpty(): Boolean = storageIsEmpty(storage)

    override fun iterator(): Iterator<UShort> = storageIterator(storage)

    override val size: Int
        get() = storageSize(storage)

    override fun toString(): String = storageToString(storage)

    /**
     * Starts at index 0 and reads the array live. Once past the end, next throws
     * NoSuchElementException carrying the index.
     */
    class ShortIterator(private val array: ShortArray) : Iterator<UShort> {
        private var index: Int = 0

        override fun hasNext(): Boolean =
                index < array.size

        override fun next(): UShort = nextShort()

        fun nextShort(): UShort {
            val i = index
            val v = array
            if (i >= v.size) throw NoSuchElementException("$index")
            index = i + 1
            val element = v[i]
            return element.toUShort()
        }
    }

    companion object {
        fun fromStorage(v: ShortArray) = UShortArrayCollection(v)

        fun allocate(size: Int): ShortArray = requireStorage(ShortArray(size))

        fun requireStorage(storage: ShortArray) = storage

        fun storageContains(ss: ShortArray, s: Short): Boolean =
                ss.contains(s)

        // Elements are checked at runtime, as the erased collection may hold other types
        fun storageContainsAll(ss: ShortArray, elements: Collection<UShort>): Boolean =
                (elements as Collection<*>).all { it is UShort && storageContains(ss, it.toShort()) }

        /**
         * An out-of-range i throws ArrayIndexOutOfBoundsException. The same holds for setShortAt.
         */
        fun getShortAt(ss: ShortArray, i: Int): UShort =
                ss[i].toUShort()

        fun storageSize(ss: ShortArray) = ss.size

        fun storageIsEmpty(ss: ShortArray) = storageSize(ss) == 0

        fun storageIterator(ss: ShortArray) = ShortIterator(ss)

        fun setShortAt(ss: ShortArray, i: Int, s: Short) {
            ss[i] = s
        }

        fun storageEquals(ss: ShortArray, o: Any?): Boolean = o is UShortArrayCollection &&
                storageArrayEquals(ss, o.storage)

        // Compares the arrays by reference, not by content
        fun storageArrayEquals(ss: ShortArray, ss2: ShortArray): Boolean =
                ss == ss2

        /**
         * The hash depends on the array's contents.
         */
        fun storageHashCode(ss: ShortArray) =
                ss.contentHashCode()

        /**
         * Elements print as signed shorts, so storage holding 1u and 65535u prints
         * "UShortArray(storage=[1, -1])".
         */
        fun storageToString(ss: ShortArray): String =
                "UShortArray(storage=${ss.contentToString()})"
    }
}
