/*
 * Stores a millisecond timestamp as a long preference created with 0L and compares it with the
 * current time; equal times count as neither expired nor unexpired, and each check throws if the
 * stored value is null.
 */
package unnamed

class TimestampPreference(appProperties: UserPreferences, key: String) : AppLongProperty(appProperties, key, 0L) {

    fun isExpiredAfter(datetime: Long): Boolean {
        return peekValue()!! > datetime
    }

    fun isNotExpired(): Boolean{
        return isExpiredAfter(System.currentTimeMillis())
    }

    fun isExpiredBefore(datetime: Long): Boolean {
        return peekValue()!! < datetime
    }

    fun isExpired(): Boolean{
        return isExpiredBefore(System.currentTimeMillis())
    }

    fun isSet(): Boolean {
        return peekValue()!! > 0
    }

    fun setToNow() {
        update(System.currentTimeMillis())
    }


    fun getElapsedMillis() = System.currentTimeMillis() - peekValue()!!
}
