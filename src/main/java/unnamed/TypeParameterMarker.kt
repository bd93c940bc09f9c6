/*
 * A marker annotation for type parameters, recorded in compiled class files but not visible to
 * runtime reflection.
 */
package unnamed

@Target(AnnotationTarget.TYPE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
annotation class TypeParameterMarker
