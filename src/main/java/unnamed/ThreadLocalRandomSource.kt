package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Every call uses ThreadLocalRandom.current() for the calling thread, so the Random from r()
 * shouldn't be shared across threads.
 */
class ThreadLocalRandomSource : ee4() {

    override fun r(): Random {
        return ThreadLocalRandom.current()
    }

    /**
     * Upper bounds are exclusive, and an empty range throws IllegalArgumentException.
     */
    override fun n(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun p(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun q(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun i(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }
}
