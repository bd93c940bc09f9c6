package unnamed

/**
 * nanoTime only gives differences between readings, not wall-clock time.
 */
object NanoClock : Ticker() {
    override fun currentNanos(): Long = System.nanoTime()
}
