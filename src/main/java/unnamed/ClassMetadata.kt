package unnamed

/**
 * Class-level annotation holding version numbers and encoded data strings.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@SinceKotlin("1.3")
annotation class ClassMetadata(
    @get:JvmName("bv") val bytecodeVersion: IntArray = [1, 0, 3],
    @get:JvmName("d1") val data1: Array<String> = [],
    @get:JvmName("d2") val data2: Array<String> = [],
    @get:JvmName("k") val kind: Int = 1,
    @get:JvmName("mv") val metadataVersion: IntArray = [],
    @get:JvmName("pn") val packageName: String = "",
    @get:JvmName("xi") val extraInt: Int = 0,
    @get:JvmName("xs") val extraString: String = ""
)
