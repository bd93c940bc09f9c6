/*
 * Integer preference defaulting to 0, incremented by one or reset.
 */
package unnamed

class IntAppProperty(appProperties: UserPreferences, key :String) : IntAppPreference(appProperties, key, 0) {
    fun incrementAndGet(): Int = update(1 + peekValue()!!)!!
    fun increment() = incrementAndGet()
    fun reset() = update(0)
}
