package unnamed

/** Source-only marker for classes and properties. */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@n34
annotation class TypeMarkerAnnotation
