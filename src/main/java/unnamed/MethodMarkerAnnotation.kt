/*
 * Marks functions and properties. It is kept in compiled output but is not visible to reflection
 * at runtime.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class MethodMarkerAnnotation
