/*
 * Declares an annotation that can only be placed on other annotation classes, carrying a message
 * and a deprecation level.
 */
package unnamed

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.3")
public annotation class Deprecated2(
        val message: String = "",

        val level: DeprecationLevel = DeprecationLevel.ERROR
) {
    /**
     * Level values for the level field; ERROR is the default when none is given.
     */
    public enum class DeprecationLevel {
        WARNING,
        ERROR,
    }
}
