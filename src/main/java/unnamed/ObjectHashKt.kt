package unnamed

/**
 * Returns the hashCode of the given [obj], or 0 if [obj] is null.
 */
@t84
@y14(version = "1.3")
public inline fun hashOrZero(obj: Any?): Int = obj?.hashCode() ?: 0
