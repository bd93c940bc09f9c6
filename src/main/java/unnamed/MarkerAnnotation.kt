package unnamed

import kotlin.reflect.KClass

/** Lists the marker annotation classes that apply to the annotated declaration. */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FILE,
    AnnotationTarget.TYPEALIAS
)
/**
 * BINARY retention keeps it in class files but hides it from runtime reflection; vararg accepts
 * several classes.
 */
annotation class MarkerAnnotation(vararg val markerClass: KClass<out Annotation>)
