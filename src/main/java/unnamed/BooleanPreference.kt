// Written from callers: a Boolean preference property that falls back to defaultValue.
package unnamed

class BooleanPreference(appProperties: UserPreferences, key: String, private val defaultValue: Boolean) :
    BaseProperty<Boolean>(appProperties, key) {
    override fun fetchValue(): Boolean? = appProperties.getBooleanPreference(name, defaultValue)

    override fun storeValue(value: Boolean?) {
        value?.let { appProperties.setBooleanPreference(name, it) }
    }
}
