/*
 * Kotlin Random that looks up the calling thread's ThreadLocalRandom on every call, so an instance
 * holds no generator state of its own. Methods not overridden here fall back to
 * AbstractPlatformRandom, which draws from impl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.random.AbstractPlatformRandom

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : AbstractPlatformRandom() {

    override val impl: Random get() {
        return ThreadLocalRandom.current()
    }

    /**
     * Throws IllegalArgumentException when from is not below until.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }
}
