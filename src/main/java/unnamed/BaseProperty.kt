/*
 * A named, typed setting stored in UserPreferences, where subclasses supply fetchValue and
 * storeValue. Every read goes through fetchValue with no caching, whether it comes from value,
 * get, getValue or peekValue. Writes through value, set or update remove the entry when given null
 * and store only when the value changed. After a write, a change event is published if the re-read
 * value differs from the old one.
 */
package unnamed

abstract class BaseProperty<T> @JvmOverloads constructor(@JvmField protected val appProperties: UserPreferences,
                               var name: String? = null) {

    fun valuesEqual(a: T?, b: T?): Boolean {
        return a != null && b != null && a == b ||
                a == null && b == null
    }

    var value: T? get() {
        return peekValue()
    }
        set(v) { update(v) }

    @JvmName("valueOf") fun getValue() = value

    abstract fun fetchValue(): T?

    operator fun invoke() = this
    fun get(): T? = peekValue()
    fun set(v: T?) = update(v)

    abstract fun storeValue(value: T?)

    fun peekValue(): T? {
        return fetchValue()
    }

    fun getAppProperties(): UserPreferences {
        return appProperties
    }
    fun matchesValue(value: T): Boolean {
        return valuesEqual(peekValue(), value)
    }


    fun sharesNameWith(item: BaseProperty<*>): Boolean {
        return hasName(item.name)
    }

    fun hasName(value: String?): Boolean {
        return if (name != null) name == value else value == null
    }

    fun isNotStored(): Boolean = !isStored()

    fun isStored(): Boolean = appProperties.containsPreference(name!!)

    /**
     * Re-reads the value after writing, so both the change check and the return reflect what the
     * store now holds; name must be non-null here or the !! throws.
     */
    fun update(value: T?): T? {
        val oldValue = peekValue()
        if (value == null) {
            appProperties.removePreference(name!!)
        } else if (value != oldValue) {
            storeValue(value)
        }
        val newValue = peekValue()
        if (!valuesEqual(oldValue, newValue)) {
            appProperties.publishPropertyChange(this)
        }
        return newValue
    }
}
