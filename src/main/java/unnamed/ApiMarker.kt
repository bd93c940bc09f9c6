/*
 * Annotation for types, kept in compiled classes, invisible to reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class ApiMarker
