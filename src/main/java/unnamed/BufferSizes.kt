package unnamed

// Some useful buffer sizes
internal object BufferSizes {

    const val SMALL_BUFFER_SIZE = 512

    /**
     * MEDIUM is 4096 and LARGE is 8192, twice MEDIUM.
     */
    const val MEDIUM_BUFFER_SIZE = 4 * 1024

    const val LARGE_BUFFER_SIZE = 8 * 1024
}
