package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Reads a simple [Int] from [this], or writes a new value to [this].
 */
inline var AtomicInteger.int: Int
    get() = this.get()
    set(v) {
        // This is a plain set, so read-modify-write such as x.int++ is not atomic.
        this.set(v)
    }
