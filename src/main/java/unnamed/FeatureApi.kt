/*
 * Declares a documented annotation kept in class files but invisible at runtime.
 */
@file:Suppress("WRONG_ANNOTATION_TARGET")

package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@LibraryApi
@ApiMarker
@SinceKotlin("1.3")
annotation class FeatureApi
