// Written from callers: a list of strings kept as a string-set preference (empty when unset).
package unnamed

class StringListPreference(appProperties: UserPreferences, key: String) : BaseProperty<List<String>>(appProperties, key) {
    override fun fetchValue(): List<String>? = appProperties.getStringSetValue(name!!)?.toList() ?: emptyList()

    override fun storeValue(value: List<String>?) {
        value?.let { appProperties.putStringSetValue(name!!, it.toMutableSet()) }
    }
}
