/*
 * Keeps one string preference under the property's name, reading with a default and writing only
 * when both value and name are non-null.
 */
package unnamed

class StringAppProperty(appProperties: UserPreferences, key: String, private val defaultValue: String?) :
        BaseProperty<String>(appProperties, key) {
    override fun fetchValue(): String? {
        return appProperties.getStringPreference(name, defaultValue)
    }

    override fun storeValue(value: String?) {
        if (value != null && name != null) {
            appProperties.setStringPreference(name!!, value)
        }
    }
}
