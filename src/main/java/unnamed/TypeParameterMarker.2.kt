package unnamed

/**
 * Kept in class files but not visible through reflection; only type parameters accept it.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE_PARAMETER)
annotation class TypeParameterMarker
