/*
 * Maps one preference key to an Int, reading with a fixed default and writing through
 * setIntPreference.
 */
package unnamed

open class IntAppPreference(
    appProperties: UserPreferences,
    key: String,
    private val defaultValue: Int
) : BaseProperty<Int>(appProperties, key) {

    /**
     * A null value is ignored, so the stored number stays as it was.
     */
    override fun storeValue(value: Int?) {
        value?.let {
            appProperties.setIntPreference(name!!, it)
        }
    }

    override fun fetchValue(): Int? = appProperties.getIntPreference(name, defaultValue)
}
