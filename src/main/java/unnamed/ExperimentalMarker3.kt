/*
 * Declares a documented, runtime-retained marker annotation that can only be placed on type uses.
 */
package unnamed

@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
public annotation class ExperimentalMarker3
