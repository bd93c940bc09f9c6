/*
 * Internal marker for value parameters, kept in class files but hidden from reflection.
 */
package unnamed

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.2")
internal annotation class ValueParameterMarker
