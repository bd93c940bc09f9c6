package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class IdGenerator {
    /**
     * Next id; starts at 1 and is advanced by the [nextId] method.
     */
    @JvmField
    @Volatile
    var number = 1L

    /**
     * Atomically increments [number] and returns the new value.
     */
    fun nextId(): Long = numberUpdater.incrementAndGet(this)

    companion object {
        // The updater needs a volatile long field named exactly "number"; @JvmField keeps it a
        // real field. Because number starts at 1 and is incremented first, the first nextId()
        // returns 2.
        val numberUpdater = AtomicLongFieldUpdater.newUpdater(IdGenerator::class.java, IdGenerator::number.name)
    }
}
