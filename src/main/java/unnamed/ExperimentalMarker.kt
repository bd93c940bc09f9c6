/*
 * Declares a marker annotation that is kept in binaries, documented, and applicable only to
 * annotation classes.
 */
package unnamed

@SinceKotlin("1.1")
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MustBeDocumented
public annotation class ExperimentalMarker
