/*
 * Creates a zero-length array of reified type T by casting an empty nulls array.
 */
package unnamed

inline fun <reified T> emptyArray(): Array<T> = arrayOfNulls<T>(0) as Array<T>
