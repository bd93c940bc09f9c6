package unnamed

/**
 * Meta-annotation applied to other annotation classes.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Experimental(level = Experimental.Level.ERROR)
@SinceKotlin("1.3")
annotation class ExperimentalOptInMarker
