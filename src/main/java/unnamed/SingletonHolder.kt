package unnamed

/**
 * Holds the assertion flag, read once when the object is first loaded.
 */
object SingletonHolder {

    // Whether JVM assertions are enabled for this class
    @JvmField
    val assertionsEnabled: Boolean = SingletonHolder::class.java.desiredAssertionStatus()

    // No-op entry point
    @JvmStatic
    fun initialize() {
    }

}
