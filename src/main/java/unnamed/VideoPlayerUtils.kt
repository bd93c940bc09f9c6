/*
 * Provides stateless helpers for playback: an error text, a data usage estimate, a quality label,
 * a track choice and a login source code. Quality bands come from SVPlaybackConfigHelper as
 * from/to/quality entries, checked in list order with SVUtils.isInRange, and a missing bound
 * counts as 0. The lookups return an empty string when nothing matches.
 */
package unnamed

import android.text.TextUtils
import com.kaltura.playkit.PKError
import com.kaltura.playkit.PlayerEvent
import com.tv.v18.violc.playback.view.widget.BitrateComparator
import com.tv.v18.violc.home.model.SVAssetItem
import java.util.Locale
import kotlin.math.roundToInt

object VideoPlayerUtils {

    val TAG: String = VideoPlayerUtils::class.java.simpleName

    /**
     * The result always has the form "errorMessage - cause - message". When the exception has a
     * cause, it uses the PKError text (or empty), the exception class name and the cause text.
     * Otherwise it uses the event's error type and message, with an empty cause, for example "TYPE
     * - msg -  - Player error occurred.".
     */
    fun getErrorMessage(exceptionInfo: PlayerEvent.Error, playerErrorException: Exception?, pkError: PKError?): String{
        var errorMessage = ""
        var cause = ""
        var message = "Player error occurred."
        if (playerErrorException?.cause!=null){
            cause = playerErrorException.javaClass.simpleName
            if ("${playerErrorException.cause}" != null) {
                message = "${playerErrorException.cause}"
            }
            pkError?.let {
                errorMessage = it.toString()
            }
        } else {
            errorMessage = exceptionInfo.error.errorType.name + " - " + exceptionInfo.error.message
        }
        return errorMessage +" - " +cause + " - " + message
    }

    fun getDataUsageMessage(bitrate: Long): String {
        // megabytes used per hour
        val usage = (bitrate / 1000).toInt() / 8 * 60 / 1000f * 60
        val hoursUsage: String
        if (usage > 500) {
            hoursUsage = "You will use up to " + (String.format(Locale.US, "%.1f", usage / 1000f).toDouble()) + " GB per hour."
        } else {
            hoursUsage = "You will use up to " + usage.roundToInt() + " MB per hour."
        }
        return hoursUsage
    }

    /**
     * Returns selected video bitrate quality
     */
    fun getQualityLabel(bps: Long, height: Int, assetItem: SVAssetItem?, helper: SVPlaybackConfigHelper): String {
        if (true == assetItem?.oldJioAsset && !assetItem?.mediaType.equals("LIVECHANNEL")) {
            val list = helper.getOldAssetQualities()
            if (list != null) {
                for (i in list.indices) {
                    if (SVUtils.isInRange(bps, list[i].from?.toLong() ?: 0L, list[i].to?.toLong() ?: 0L)) {
                        return list[i].quality ?: ""
                    }
                }
            }
        } else {
            val list = helper.getNewAssetQualities()
            if (list != null) {
                for (i in list.indices) {
                    if (SVUtils.isInRange(height.toLong(), list[i].from?.toLong() ?: 0L, list[i].to?.toLong() ?: 0L)) {
                        return list[i].quality + " \u2022 " + height + "p"
                    }
                }
            }
        }
        return ""
    }

    /**
     * Returns specific track with given bitrate.
     */
    fun getTrackIdForBitrate(bitrate: Long, isLive: Boolean, tracksInfo: List<TrackInfo>, helper: SVPlaybackConfigHelper): String {
        val list = helper.getOldAssetQualities()
        if (list != null) {
            for (i in list.indices) {
                if (SVUtils.isInRange(bitrate, list[i].from?.toLong() ?: 0L, list[i].to?.toLong() ?: 0L)) {

                    val tracks = mutableListOf<TrackInfo>()
                    tracksInfo.forEach {
                        val trackBitrate = it.bitrate()
                        SvLogger.d("SVPlayerSkinViewUtils", "bitrate found : $trackBitrate")
                        if (SVUtils.isInRange(trackBitrate, list[i].from?.toLong() ?: 0L, list[i].to?.toLong() ?: 0L)) {
                            SvLogger.d("SVPlayerSkinViewUtils", "bitrate added to list : $trackBitrate")
                            tracks.add(it)
                        }
                    }

                    tracks.sortWith(BitrateComparator())

                    tracks.forEach {
                        val trackBitrate = it.bitrate()
                        // This retests the requested bitrate, which is already inside this band,
                        // so the first track after sorting is returned.
                        if (SVUtils.isInRange(bitrate, list[i].from?.toLong() ?: 0L, list[i].to?.toLong() ?: 0L)) {
                            SvLogger.d("SVPlayerSkinViewUtils", "bitrate loaded is : $trackBitrate")
                            return it.uniqueId
                        }
                    }
                } else {
                    if (bitrate < (list[i].to?.toLong() ?: 0L)) {
                        SvLogger.d("SVPlayerSkinViewUtils", "track is empty , seems auto")
                        return ""
                    } else {
                        val tracks = mutableListOf<TrackInfo>()
                        tracksInfo.forEach {
                            val trackBitrate = it.bitrate()
                            SvLogger.d("SVPlayerSkinViewUtils", "bitrate found : $trackBitrate")
                            if (trackBitrate > (list[i].to?.toLong() ?: 0L)) {
                                SvLogger.d("SVPlayerSkinViewUtils", "bitrate added to list : $trackBitrate")
                                tracks.add(it)
                            }
                        }

                        tracks.sortWith(BitrateComparator())

                        tracks.forEach {
                            val trackBitrate = it.bitrate()
                            if (trackBitrate > (list[i].to?.toLong() ?: 0L)) {
                                SvLogger.d("SVPlayerSkinViewUtils", "bitrate loaded is : $trackBitrate")
                                return it.uniqueId
                            }
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Returns "NA" when logged out, "0" for a non-social login, and "1" or "2" for the two named
     * social types. Any other social type stays "NA".
     */
    fun getLoginSource(sessionUtils: SessionUtils): String {
        var loginSource = "NA"
        if (sessionUtils.isUserLoggedIn()) {
            if (sessionUtils.isSocialLogin()) {
                val loginType = sessionUtils.loginType
                when {
                    TextUtils.equals(loginType, "Facebook") -> loginSource = "1"
                    TextUtils.equals(loginType, "Google") -> loginSource = "2"
                }
            } else {
                loginSource = "0"
            }
        }
        return loginSource
    }

}
