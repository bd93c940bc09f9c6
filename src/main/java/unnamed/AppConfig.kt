// Written from callers: fixed app settings (download quality labels and bitrates, intent extra keys).
package unnamed

import android.provider.Settings
import com.tv.v18.violc.VootApplication

object AppConfig {
    const val mediaIdExtraKey = "media_id"
    const val fileIdExtraKey = "file_id"
    const val registerAndPlayExtraKey = "register_and_play"
    /**
     * Values are multiples of 1024: low spans 204,800 to 614,400, medium 614,400 to 1,536,000 and
     * high 1,536,000 to 4,096,000, so adjoining ranges share their edge value.
     */
    const val lowBitrateMin = 200 * 1024L
    const val lowBitrateMax = 600 * 1024L
    const val mediumBitrateMin = 600 * 1024L
    const val mediumBitrateMax = 1500 * 1024L
    const val highBitrateMin = 1500 * 1024L
    const val highBitrateMax = 4000 * 1024L

    object qualityLabels {
        const val defaultLabel = "Always Ask"
        const val highLabel = "High"
    }

    @JvmStatic fun defaultQuality() = qualityLabels.defaultLabel

    /**
     * The platform may return null for this setting; the elvis turns that into an empty string, so
     * callers never receive null.
     */
    @JvmStatic fun defaultDeviceId(): String =
        Settings.Secure.getString(VootApplication.appContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
