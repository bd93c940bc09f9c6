/*
 * Fifteen functions that do nothing; @JvmStatic makes each a static method, so Java calls
 * Placeholders.firstMarker() directly instead of going through INSTANCE.
 */
package unnamed

/**
 * Empty static functions that only carry a [SinceKotlin] version marker.
 */
object Placeholders {
    /**
     * firstMarker and fifthMarker carry 1.3 and the other thirteen carry 1.1; SinceKotlin hides a
     * declaration from callers compiled against an older -api-version.
     */
    @JvmStatic
    @SinceKotlin("1.3")
    fun firstMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun secondMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun thirdMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun fourthMarker() {}

    @JvmStatic
    @SinceKotlin("1.3")
    fun fifthMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun sixthMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun seventhMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun eighthMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun ninthMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun tenthMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun eleventhMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun twelfthMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun thirteenthMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun fourteenthMarker() {}

    @JvmStatic
    @SinceKotlin("1.1")
    fun fifteenthMarker() {}
}
