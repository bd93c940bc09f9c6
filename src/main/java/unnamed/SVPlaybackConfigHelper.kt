/*
 * Turns three JSON strings from user preferences (player config, playback config and quality
 * config) into objects with Gson. It then answers playback questions from them: stream profile,
 * DRM variant, bitrate range, buffer settings and quality lists. In most lookups, the injected
 * SessionUtils' subscriber status picks the svod or avod branch. Parse failures are only logged
 * and keep the previous object, so an unloaded config makes lookups return null, empty or false.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.playback.model.CustomProfile
import com.tv.v18.violc.playback.model.MediaProfile
import com.tv.v18.violc.playback.model.SVNewAssetQuality
import com.tv.v18.violc.playback.model.SVNewPlayerConfig
import com.tv.v18.violc.playback.model.SVOldAssetQuality
import com.tv.v18.violc.playback.model.SVPlayBackConfigV4
import com.tv.v18.violc.playback.model.SVPlaybackConfig
import com.tv.v18.violc.playback.model.SVPlaybackQualityConfigData
import com.tv.v18.violc.playback.model.SVPlayerBufferConfig
import com.tv.v18.violc.playback.model.SVProfile
import com.tv.v18.violc.playback.model.SVVideoProfileConfigV3
import javax.inject.Inject

class SVPlaybackConfigHelper {

    private val tag: String = SVPlaybackConfigHelper::class.java.simpleName
    private val drmTag = "DRM"

    /**
     * Injected in init; if the app component is null, the field stays uninitialized and the first
     * isSubscriber call throws.
     */
    @Inject
    internal lateinit var sessionutils: SessionUtils

    /**
     * Each config stays null until its preference holds JSON that parses.
     */
    private var playbackConfig: SVPlaybackConfig? = null
    private var newPlayerConfig: SVNewPlayerConfig? = null
    private var qualityConfigData: SVPlaybackQualityConfigData? = null

    /**
     * Injection runs before the loads; updatePlaybackConfig fills newPlayerConfig and
     * playbackConfig, and loadQualityConfig fills qualityConfigData.
     */
    init {
        VootApplication.getAppComponent()?.inject(this)
        updatePlaybackConfig()
        loadQualityConfig()
    }

    /**
     * These helpers chain with ?., so a missing playbackConfig or V3 section gives null.
     */
    private fun liveProfiles(): Map<String, MediaProfile>? = videoProfileConfig()?.live

    private fun vodProfile(): MediaProfile? = videoProfileConfig()?.vod

    private fun videoProfileConfig(): SVVideoProfileConfigV3? = playbackConfig?.getVideoProfileConfigV3()

    fun chromeCastProfile(): CustomProfile? = videoProfileConfig()?.chromeCast

    /**
     * Gives "" when there is no Chromecast profile or the user's tier has no videoFormat.
     */
    fun currentVideoFormat(): String {
        val isSubscriber = sessionutils.isSubscriber()
        val customProfile = chromeCastProfile() ?: return ""
        val profile = if (isSubscriber) customProfile.svod else customProfile.avod
        return profile?.videoFormat ?: ""
    }

    fun downloadsProfile(): CustomProfile? = videoProfileConfig()?.downloads

    fun findMediaProfile(mediaType: String, isDrmDisabled: Boolean = false): SVProfile? {
        // ignoreCase = false makes this an exact key match; an unknown mediaType gives a null
        // profile and so a null result.
        val profile = liveProfiles()?.filterKeys { it.equals(mediaType, ignoreCase = false) }?.entries?.firstOrNull()?.value
        return if(sessionutils.isSubscriber()) {
            // A subscriber with svod.isDrmEnabled false and isDrmDisabled false gets svod.nonDrm;
            // a true argument or a true flag picks svod.drm.
            if (profile?.svod?.isDrmEnabled == true || isDrmDisabled) profile?.svod?.drm else profile?.svod?.nonDrm
        } else {
            if (profile?.avod?.isDrmEnabled == true || isDrmDisabled) profile?.avod?.drm else profile?.avod?.nonDrm
        }
    }

    /**
     * Gives an empty list when the config or its M3U8 types are null.
     */
    fun getM3u8Types(): List<String> {
        return if(playbackConfig?.getM3u8Types() != null) {
            playbackConfig?.getM3u8Types()!!
        } else{
            ArrayList()
        }
    }

    /**
     * Gives an empty list when the config or its MPD types are null.
     */
    fun getMpdTypes(): List<String> {
        return if(playbackConfig?.getMpdTypes() != null) {
            playbackConfig?.getMpdTypes()!!
        } else{
            ArrayList()
        }
    }

    /**
     * Same DRM selection as findMediaProfile, but taken from the VOD profile.
     */
    fun getDefaultProfile(isDrmDisabled: Boolean = false): SVProfile? {
        return if(sessionutils.isSubscriber()) {
            if (vodProfile()?.svod?.isDrmEnabled == true || isDrmDisabled) {
                vodProfile()?.svod?.drm
            } else {
                vodProfile()?.svod?.nonDrm
            }
        } else {
            if (vodProfile()?.avod?.isDrmEnabled == true || isDrmDisabled) {
                vodProfile()?.avod?.drm
            } else {
                vodProfile()?.avod?.nonDrm
            }
        }
    }

    fun getDrmTag(): String {
        return drmTag;
    }

    /**
     * The loop has no break, so the last entry whose format is "dash" in any case wins. A null
     * isSubscriber or an unloaded newPlayerConfig returns null.
     */
    fun getLivePlayBackConfig(isSubscriber: Boolean?): SVPlayBackConfigV4? {
        var config: SVPlayBackConfigV4? = null
        if (newPlayerConfig != null) {
            if (isSubscriber == true && newPlayerConfig != null) {
                // The live bitrate range always uses the L1 maximum.
                val svod = (newPlayerConfig as SVNewPlayerConfig).getVideoProfileConfigJio().live.svod
                for (i in svod.indices) {
                    val videoStreamProfileV4 = svod[i]
                    if (videoStreamProfileV4.getFormat().equals("dash", true)) {
                        config = SVPlayBackConfigV4(videoStreamProfileV4.getFormat(), videoStreamProfileV4.getMinBitRate(), videoStreamProfileV4.getMaxBitRateL1())
                    }
                }
            } else if (isSubscriber == false && newPlayerConfig != null) {
                val avod = (newPlayerConfig as SVNewPlayerConfig).getVideoProfileConfigJio().live.avod
                for (i in avod.indices) {
                    val videoStreamProfileV4 = avod[i]
                    if (videoStreamProfileV4.getFormat().equals("dash", true)) {
                        config = SVPlayBackConfigV4(videoStreamProfileV4.getFormat(), videoStreamProfileV4.getMinBitRate(), videoStreamProfileV4.getMaxBitRateL1())
                    }
                }
            }
        }
        SvLogger.logInfo(tag, "final live config $config")
        return config
    }

    /**
     * The first "dash" entry wins. The max bitrate is L3 by default. It is L1 when isL1Enabled is
     * true and isL3Disabled is exactly false; otherwise it is L3Old when isOldJio is true.
     */
    fun getVodPlayBackConfig(isOldJio: Boolean?, isSubscriber: Boolean?, isL1Enabled: Boolean?, isL3Disabled: Boolean?): SVPlayBackConfigV4? {
        SvLogger.logInfo(tag, "asset is old jio: $isOldJio")
        var config: SVPlayBackConfigV4? = null
        if (newPlayerConfig != null) {
            if (isSubscriber == true && newPlayerConfig != null) {
                val svod = (newPlayerConfig as SVNewPlayerConfig).getVideoProfileConfigJio().vod.svod
                for (i in svod.indices) {
                    val videoStreamProfileV4 = svod[i]
                    if (videoStreamProfileV4.getFormat().equals("dash", true)) {
                        var maxBitRate = videoStreamProfileV4.getMaxBitRateL3()
                        // Example: isL1Enabled true, isL3Disabled null and isOldJio true gives
                        // L3Old, since null is not false.
                        if (isL1Enabled == true && isL3Disabled == false) {
                            maxBitRate = videoStreamProfileV4.getMaxBitRateL1()
                        } else if (isOldJio == true) {
                            maxBitRate = videoStreamProfileV4.getMaxBitRateL3Old()
                        }
                        config = SVPlayBackConfigV4(videoStreamProfileV4.getFormat(), videoStreamProfileV4.getMinBitRate(), maxBitRate)
                        break
                    }
                }
            } else if (isSubscriber == false && newPlayerConfig != null) {
                val avod = (newPlayerConfig as SVNewPlayerConfig).getVideoProfileConfigJio().vod.avod
                for (i in avod.indices) {
                    val videoStreamProfileV4 = avod[i]
                    if (videoStreamProfileV4.getFormat().equals("dash", true)) {
                        var maxBitRate = videoStreamProfileV4.getMaxBitRateL3()
                        if (isL1Enabled == true && isL3Disabled == false) {
                            maxBitRate = videoStreamProfileV4.getMaxBitRateL1()
                        } else if (isOldJio == true) {
                            maxBitRate = videoStreamProfileV4.getMaxBitRateL3Old()
                        }
                        config = SVPlayBackConfigV4(videoStreamProfileV4.getFormat(), videoStreamProfileV4.getMinBitRate(), maxBitRate)
                        break
                    }
                }
            }
        }
        SvLogger.logInfo(tag, "final config $config")
        return config
    }

    /**
     * Only the exact string "LIVECHANNEL" gets the live buffer config; every other asset type gets
     * the VOD one.
     */
    fun getBufferConfig(assetType: String): SVPlayerBufferConfig? {
        var config: SVPlayerBufferConfig? = null
        if (newPlayerConfig != null) {
            config = when (assetType) {
                "LIVECHANNEL" -> (newPlayerConfig as SVNewPlayerConfig).getVideoProfileConfigJio().live.playbackConfig
                else -> (newPlayerConfig as SVNewPlayerConfig).getVideoProfileConfigJio().vod.playbackConfig
            }
        }
        SvLogger.logInfo(tag, "loadcontrol :$config")
        return config
    }

    /**
     * Null until loadQualityConfig has parsed a non-empty preference.
     */
    fun getNewAssetQualities(): List<SVNewAssetQuality>? {
        return qualityConfigData?.playbackQualityConfig?.newAssetQuality;
    }

    fun getOldAssetQualities(): List<SVOldAssetQuality>? {
        return qualityConfigData?.playbackQualityConfig?.oldAssetQuality;
    }

    fun getSessionUtils(): SessionUtils {
        return sessionutils
    }

    fun getTag(): String {
        return tag
    }

    /**
     * True only when the tier's VOD isDrmEnabled is explicitly false; a missing profile gives
     * false.
     */
    fun isDrmDisabled(): Boolean {
        val isSubscriber = sessionutils.isSubscriber()
        return if (isSubscriber) {
            vodProfile()?.svod?.isDrmEnabled == false
        } else {
            vodProfile()?.avod?.isDrmEnabled == false
        }
    }

    fun isDrmDisabledFor(mediaType: String): Boolean {
        // An unknown mediaType counts as DRM not disabled.
        val profile = liveProfiles()?.filterKeys { it.equals(mediaType, ignoreCase = false) }?.entries?.firstOrNull()?.value ?: return false
        return if (sessionutils.isSubscriber()) {
            profile.svod.isDrmEnabled == false
        } else {
            profile.avod.isDrmEnabled == false
        }
    }

    /**
     * Called from init and updatePlaybackQualityConfig; an empty preference leaves
     * qualityConfigData unchanged.
     */
    fun loadQualityConfig() {
        try {
            val qualityData = VootApplication.getUserPreferences().getQualityConfigPreference().peekValue()
            if (!TextUtils.isEmpty(qualityData)) {
                // Malformed JSON throws here and is logged, and the earlier parsed value is kept.
                qualityConfigData = Gson().fromJson<SVPlaybackQualityConfigData>(qualityData, SVPlaybackQualityConfigData::class.java)
                SvLogger.logMessage("")
            }
        } catch (ex: Exception) {
            SvLogger.logTagged(tag, " : " + ex.message)
        }
    }

    /**
     * The getters never call this, so newPlayerConfig changes only here or through
     * updatePlaybackConfig.
     */
    fun loadPlayerConfig() {
        try {
            val playerData = VootApplication.getUserPreferences().getPlayerConfigPreference().peekValue()
            if (!TextUtils.isEmpty(playerData)) {
                newPlayerConfig = Gson().fromJson<SVNewPlayerConfig>(playerData, SVNewPlayerConfig::class.java)
            }
        } catch (ex: Exception) {
            SvLogger.logTagged(tag, " : " + ex.message)
        }
    }

    /** Re-reads the stored player and playback configs (after a remote-config fetch). */
    fun updatePlaybackConfig() {
        // The player config is parsed in its own try, so bad player JSON does not stop the
        // playback config from loading.
        loadPlayerConfig()
        try {
            val data = VootApplication.getUserPreferences().playbackConfig.peekValue()
            if (!TextUtils.isEmpty(data)) playbackConfig = Gson().fromJson(data, SVPlaybackConfig::class.java)
        } catch (ex: Exception) {
            SvLogger.logTagged(tag, " : " + ex.message)
        }
    }

    /**
     * Alias that re-reads the quality preference into qualityConfigData.
     */
    fun updatePlaybackQualityConfig() = loadQualityConfig()

    /**
     * Replacing the instance changes which tier (svod or avod) every later lookup selects.
     */
    fun setSessionUtils(sessionUtils: SessionUtils) {
        this.sessionutils = sessionUtils
    }

}
