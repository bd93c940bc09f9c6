/*
 * Annotation listing, through its vararg, the annotation classes whose markers are opted into at
 * the annotated element.
 */
package unnamed

import kotlin.annotation.AnnotationTarget.*
import kotlin.reflect.KClass

@Target(CLASS, PROPERTY, LOCAL_VARIABLE, VALUE_PARAMETER, CONSTRUCTOR,
        FUNCTION, PROPERTY_GETTER, PROPERTY_SETTER, EXPRESSION, FILE, TYPEALIAS)
@Retention(AnnotationRetention.SOURCE)
@SinceKotlin("1.3")
public annotation class OptInMarkerClass(
    vararg val markerClass: KClass<out Annotation>
)
