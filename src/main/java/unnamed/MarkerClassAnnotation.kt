/*
 * Annotation kept in class files that names one or more annotation classes on its targets.
 */
package unnamed

import kotlin.reflect.KClass

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPEALIAS)
annotation class MarkerClassAnnotation(vararg val markerClass: KClass<out Annotation>)
