/*
 * Groups constant string keys for analytics properties and two integer values in a companion
 * object, so callers read them through the class name without creating an instance.
 */
package unnamed

class AnalyticsKeys {
    companion object {
        const val nativeTypeKey = "NativeType"
        const val nativeScreenKey = "NativeScreen"
        const val nativePosKey = "NativePos"
        const val seriesTitleKey = "seriestitle"
        const val shortTitleKey = "shortTitle"
        const val genderKey = "Gender"
        const val ageKey = "Age"
        const val kidsPinEnabledKey = "KidsPinEnabled"
        const val genreKey = "Genre"
        const val languageKey = "Language"

        const val VALUE_ONE: Int = 1
        const val VALUE_TWO: Int = 2
    }
}
