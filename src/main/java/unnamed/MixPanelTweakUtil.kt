// A/B-test tweak groups set from remote config; String and Boolean values can be overridden by Mixpanel tweaks.
package unnamed

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.analytics.mixpanel.SVMixpanelUtil
import com.tv.v18.violc.analytics.mixpanel.models.TweakData
import javax.inject.Inject

class MixPanelTweakUtil {
    @Inject
    lateinit var mixpanelUtil: SVMixpanelUtil

    /**
     * Maps a tweak id to its property map; setTweaks replaces entries with the same id and never
     * removes others.
     */
    private val tweaks = HashMap<String, Map<String, Any?>>()

    init {
        // If the app component is null, injection is skipped and reading mixpanelUtil later
        // throws.
        VootApplication.getAppComponent()?.inject(this)
    }

    fun setTweaks(tweakData: List<TweakData>) {
        // Items without an id are skipped; null properties become an empty map, so getTweaks gives
        // null only for an id never set.
        tweakData.forEach { data -> data.id?.let { tweaks[it] = data.properties ?: emptyMap() } }
    }

    fun getTweaks(id: String): Map<String, Any?>? = tweaks[id]

    fun getTweakProperties(id: String): Map<String, Any?>? = getTweaks(id)

    /**
     * A String or Boolean value becomes the default of a Mixpanel tweak with the same key, so a
     * tweak value set in Mixpanel replaces it; other values return as stored, and a missing key or
     * null map gives null.
     */
    fun getTweakValue(properties: Map<String, Any?>?, key: String): Any? =
        when (val value = properties?.get(key)) {
            is String -> MixpanelAPI.stringTweak(key, value).get()
            is Boolean -> MixpanelAPI.booleanTweak(key, value).get()
            else -> value
        }

    fun getConfigProperties(properties: Map<String, Any?>?, key: String): Any? = getTweakValue(properties, key)
}
