/*
 * Marker annotation for whole files, documented, kept only in source.
 */
package unnamed

@Target(AnnotationTarget.FILE)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class FileLevelAnnotation
