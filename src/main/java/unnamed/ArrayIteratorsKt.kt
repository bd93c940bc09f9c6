package unnamed

/** Returns an iterator over the elements of [array]. */
fun iterator(array: BooleanArray): BooleanIterator = kotlin.jvm.internal.iterator(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: ByteArray): ByteIterator = kotlin.jvm.internal.iterator(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: CharArray): CharIterator = kotlin.jvm.internal.iterator(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: DoubleArray): DoubleIterator = kotlin.jvm.internal.iterator(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: FloatArray): FloatIterator = kotlin.jvm.internal.iterator(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: IntArray): IntIterator = kotlin.jvm.internal.iterator(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: LongArray): kotlin.collections.LongIterator = kotlin.jvm.internal.iterator(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: ShortArray): ShortIterator = kotlin.jvm.internal.iterator(array)
