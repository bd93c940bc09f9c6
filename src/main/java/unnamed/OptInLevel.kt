/*
 * Annotation for annotation classes, with a warning or error level that defaults to error.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Deprecated(message = "Please use RequiresOptIn instead.")
@SinceKotlin("1.2")
public annotation class OptInLevel (
    val level: Level = Level.ERROR
) {
    enum class Level {
        WARNING,
        ERROR
    }
}
