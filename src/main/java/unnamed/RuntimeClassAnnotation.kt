/*
 * Marker annotation for classes, kept at runtime so reflection can read it.
 */
package unnamed

@SinceKotlin("1.4")
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class RuntimeClassAnnotation
