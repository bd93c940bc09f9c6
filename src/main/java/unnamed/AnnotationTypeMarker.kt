/*
 * Declares a runtime-retained marker annotation that can only annotate other annotation classes.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
public annotation class AnnotationTypeMarker
