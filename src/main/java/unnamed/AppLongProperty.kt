/*
 * Backs a nullable Long property with a stored preference: reads fall back to the constructor
 * default, and storing null writes nothing.
 */
package unnamed

open class AppLongProperty(
        appProperties: UserPreferences,
        key: String,
        private val defaultValue: Long
) : BaseProperty<Long?>(appProperties, key) {

    public override fun fetchValue() = appProperties.getLongPreference(name!!, defaultValue)

    override fun storeValue(value: Long?) {
        value?.let { appProperties.setLongPreference(name!!, it) }
    }
}
