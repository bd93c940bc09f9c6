/*
 * Declares a documented, runtime-retained annotation for type uses that carries one name string.
 */
package unnamed

@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)

@SinceKotlin(version = "1.1")
@Target(
    AnnotationTarget.TYPE
)
public annotation class ApiMetadata(
    val name: String
)
