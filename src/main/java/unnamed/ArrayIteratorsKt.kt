package unnamed

/** Returns an iterator over the elements of [array]. */
fun iterator(array: BooleanArray): i44 = fb4(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: ByteArray): j44 = gb4(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: CharArray): k44 = hb4(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: DoubleArray): w44 = ib4(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: FloatArray): b54 = jb4(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: IntArray): i54 = kb4(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: LongArray): j54 = ob4(array)

/** Returns an iterator over the elements of [array]. */
fun iterator(array: ShortArray): a64 = pb4(array)
