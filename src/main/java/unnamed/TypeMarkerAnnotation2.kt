package unnamed

/**
 * Annotation for classes, retained at runtime.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@SinceKotlin("1.5")
public annotation class TypeMarkerAnnotation2
