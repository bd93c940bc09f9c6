/*
 * Declares a marker annotation for functions, properties and parameters that is kept in class
 * files but not visible through reflection.
 */
package unnamed

@n84
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER
)
@SinceKotlin("1.3")
public annotation class ExperimentalApi
