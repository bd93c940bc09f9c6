/*
 * Builds offline-download records and helper values for media assets: download records, media
 * keys, byte-size estimates and formatting, bitrate ranges, preview URLs, and checks for network
 * and download status. Dependencies are filled by injection when the object is constructed. The
 * key that links everything is the media id plus "_" plus the current user id; firstSegment and
 * lastSegment split such keys apart again. buildDownloadedContent sets the shared mediaId field,
 * which parseDate then reads when it reports a parse failure to Crashlytics. Download lookups go
 * through the Kaltura ContentManager, and database reads run on the io scheduler with results
 * delivered on the main thread.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kaltura.dtg.ContentManager
import com.kaltura.dtg.DownloadItem
import com.kaltura.playkit.LocalAssetsManager
import com.tv.v18.violc.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.connecitvity.SVConnectivityManager
import com.tv.v18.violc.database.SVDatabase
import com.tv.v18.violc.download.callbacks.SVDTGAssetStatusListener
import com.tv.v18.violc.download.callbacks.SVDownloadAssetListener
import com.tv.v18.violc.download.model.SVDownloadSizeModel
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.playback.model.SVBitRateRange
import com.tv.v18.violc.view.utils.SVImageCacheUtils
import com.quanoza.voot.network.VCNetworkManager
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.log10
import kotlin.math.pow
import io.reactivex.schedulers.Schedulers as IoScheduler
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler

/**
 * Helper for offline downloads: builds download records, media keys,
 * size estimates and preview URLs.
 */
class OfflineDownloadHelper {

    @Inject
    lateinit var sessionUtils: SessionUtils

    @Inject
    lateinit var appProperties: UserPreferences

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var connectivityManager: SVConnectivityManager

    @Inject
    lateinit var imageCacheUtils: SVImageCacheUtils

    /**
     * Shared with parseDate, which attaches it to crash reports; buildDownloadedContent sets it
     * before any date is parsed.
     */
    var mediaId: String? = null

    @Inject
    lateinit var database: SVDatabase

    /**
     * Pattern used by toEpochMillis; mutable, so callers can change how telecast dates are read.
     */
    var dateFormat: String = "yyyyMMdd"

    val crashlytics: FirebaseCrashlytics = VootApplication.getCrashlytics()

    init {
        VootApplication.getAppComponent()?.inject(this)
    }

    val TAG: String = OfflineDownloadHelper::class.java.simpleName

    /**
     * Returns null for null input and the current time for "0". On a parse failure it records the
     * exception to Crashlytics with an error code, a description and the current mediaId, then
     * falls back to the current time, so a bad string never yields null. SimpleDateFormat uses the
     * default locale.
     */
    private fun parseDate(dateString: String?, format: String): Date? {
        if (dateString == null) return null
        if (dateString == "0") return Date() // Indicates current date

        val sdf = SimpleDateFormat(format)
        return try {
            sdf.parse(dateString)
        } catch (e: Exception) {
            crashlytics.log(6062.toString())
            crashlytics.setCustomKey("error_code", 6062)
            crashlytics.setCustomKey(
                "error_desc",
                "invalid date format"
            )
            crashlytics.setCustomKey("media_id", mediaId ?: "")
            crashlytics.recordException(e)
            e.printStackTrace()
            Date() // Return current date in case of parsing error
        }
    }

    /**
     * Converts a date string in dateFormat to epoch milliseconds; it is null only when the input
     * is null.
     */
    private fun toEpochMillis(dateString: String?): Long? {
        val parsedDate = parseDate(dateString, dateFormat)
        return parsedDate?.time
    }

    /**
     * The key is passed to getDownloadItem, which appends the user id itself. If no item is found,
     * or a lookup fails, both sizes keep the model's defaults.
     */
    private fun getDownloadSizeModel(mediaKey: String): SVDownloadSizeModel {
        val sizeModel = SVDownloadSizeModel()

        try {
            val item: DownloadItem? = getDownloadItem(mediaKey)
            if (item != null) {
                sizeModel.estimatedByteSize = item.getEstimatedSizeBytes()
                sizeModel.downloadedByteSize = item.getDownloadedSizeBytes()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sizeModel
    }

    /**
     * Maps the stored download-quality preference 1/2/3 to "Low"/"Medium"/"High"; any other value
     * falls back to "Low".
     */
    private fun getQualityLabel(): String {
        return when (appProperties.downloadQuality.get()) {
            1 -> "Low"
            3 -> "High"
            2 -> "Medium"
            else -> "Low"
        }
    }

    /**
     * Inverse of getQualityLabel: null gives 0, and an unknown label gives 1.
     */
    fun qualityToLevel(quality: String?): Int {
        return when (quality) {
            null -> 0
            "Low" -> 1
            "Medium" -> 2
            "High" -> 3
            else -> 1
        }
    }

    /**
     * Trailing empty parts are dropped first, so "a_b_" gives "b" and "a_b_c" gives "c"; input
     * without "_" gives null.
     */
    fun lastSegment(mediaID: String): String? {
        val segments = mediaID.split("_").dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (segments.size > 1) segments[segments.size - 1] else null
    }

    fun getAppStringValue(): String? {
        return appProperties.appStringValue.get()
    }

    @SuppressLint("ObsoleteSdkInt")
    fun isSdkSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
    }

    fun isNetworkAvailable(): Boolean {
        return connectivityManager.isInternetAvailable(context)
    }

    /**
     * True for keys with at most two "_"-separated parts after trailing empty parts are dropped,
     * e.g. "123_u9" gives true and "1_2_3" gives false.
     */
    fun hasFewSegments(mediaID: String): Boolean {
        val segments = mediaID.split("_").dropLastWhile { it.isEmpty() }.toTypedArray()
        return segments.size <= 2
    }

    /**
     * Forwards the error to analytics with the current user id and login type; the user id is
     * asserted non-null here.
     */
    fun logError(throwable: Throwable, context: Context, fileUrl: String?, mediaId: String?) {
        AnalyticsTracker.logDownloadError(throwable,
            mediaId,
            fileUrl,
            context,
            appProperties.userId.get()!!, sessionUtils.getLoginType().toString()
        )
    }

    /**
     * Downloads are allowed only over Wi-Fi, unlike isNetworkAvailable, which accepts any internet
     * connection.
     */
    fun canDownload(): Boolean {
        return DeviceUtils.isWifiConnected(VootApplication.getAppContext())
    }

    /**
     * includeLooseFields selects the completed state (downloadState 6, isDownloadCompleted true)
     * versus the fresh state (0, false, and fileId copied).
     */
    fun buildDownloadedContent(
        item: SVAssetItem,
        includeLooseFields: Boolean
    ): SVDownloadedContentModel {

        // The record id uses the same media-id-plus-user-id form as buildMediaKey.
        var model = SVDownloadedContentModel("${item.id}_${appProperties.userId.get()}")
        // Must be set before toEpochMillis runs below, so a date parse failure is reported with
        // this asset's id.
        this.mediaId = item.id

        // Inside apply, unqualified names such as mediaId resolve to the model's properties, not
        // this helper's field.
        model.apply {
            /* ── identifiers & shared meta ──────────────────────────────────── */
            mediaId = item.id
            showId = item.showId
            showName = item.showName
            mediaType = item.mediaType
            mediaSubType = item.mediaSubType

            /* ── long desc / title / meta ──────────────────────────────────── */
            languages = item.languages
            sbu = item.sbu
            isMultiTrackAudioSupported = item.multiTrackAudioEnabled

            shortSynopsis = item.shortSynopsis
            fullSynopsis  = item.fullSynopsis
            fullTitle     = item.fullTitle
            shortTitle    = item.shortTitle

            /* ── show detail ────────────────────────────────────────────────── */
            showId = item.showId ?: item.id // a film is its own group in the per-show list

            seasonName = item.seasonName
            seasonId   = item.seasonId

            season        = item.season
            episodeNum    = item.episode

            genres          = item.genres
            contributorList = item.contributors
            characterList   = item.characters

            slug               = item.slug
            telecastDate       = toEpochMillis(item.telecastDate)
            releaseYear        = item.releaseYear

            /* ── misc display / metadata ────────────────────────────────────── */
            contentDescriptor  = item.contentDescriptor

            if (!includeLooseFields) {
                fileId = item.fileId
            }

            /* ── identifiers & duration ─────────────────────────────────────── */
            ageRating = item.age
            mediaName = item.name
            entryId   = item.entryId
            duration  = item.duration

            /* ── image URLs ─────────────────────────────────────────────────── */
            imageUri    = item.imageUri
            imageUri16X9 = item.image16x9
            imageUri17X15 = item.image17x15
            imageUri1X1  = item.image1x1
            imageUri4X3  = item.image4x3
            showImgURL   = item.showImage

            /* ── badge / lang names ─────────────────────────────────────────── */
            badgeName   = item.badgeName
            badgeType   = item.badgeType
            languageName = item.language

            userId  = appProperties.userId.get()

            /* ── status flags ──────────────────────────────────────────────── */
            isPremium = (item.isPremium)

            if (includeLooseFields) {
                downloadState     = 6
                isDownloadCompleted = true
            } else {
                downloadState     = 0
                isDownloadCompleted = false
            }

            qualitySelected = getQualityLabel()
            isRegistered    = false

            // The download time comes from the network manager's server date rather than the
            // device clock.
            val nowMillis   = VCNetworkManager.getInstance().serverDate

            downloadTime    = nowMillis

            defaultLanguage = item.defaultLanguage

            drmLicense   = item.drmLicensekey

            /* ── age metadata ───────────────────────────────────────────────── */
            ageNumeric   = item.ageNumeric
            ageNemonic   = item.ageNemonic
        }

        return model
    }

    fun downloadImages(assetItem: String?, fileName: String) {
        imageCacheUtils.downloadImages(assetItem, fileName)
    }

    fun downloadPreviewImages(previewUrl: String, fileName: String) {
        imageCacheUtils.downloadPreviewImages(previewUrl, fileName)
    }

    /**
     * Cache keys for the preview and thumbnail images; a null id is interpolated as the text
     * "null".
     */
    fun previewKey(mediaId: String?) = "Preview_$mediaId"
    fun thumbnailKey(mediaId: String) = "Thumbnail_$mediaId"

    /**
     * The width is read in pixels from a dimension resource and truncated to Int. The URL template
     * can be overridden by the "app.server.thumbnail" system property, and it is filled with the
     * entry id, that width and the fixed value 100.
     */
    fun buildPreviewUrl(entryId: String?): String {
        val widthPx = context.resources.getDimension(R.dimen.preview_view_width)
        SvLogger.logDebugWithTag(TAG, "PREVIEWIMAGEWIDTH = $widthPx")
        val previewUrl = String.format(
            Locale.ENGLISH,
            System.getProperty("app.server.thumbnail", "https://cdn.example/p/PARTNER_ID/sp/SUB_PARTNER_ID/thumbnail/entry_id/%s/width/%d/vid_slices/%d"),
            entryId, widthPx.toInt(), 100
        )
        return previewUrl
    }

    /**
     * Returns the part before the first "_", e.g. "123_u9" gives "123". Null or empty input gives
     * "", because the single empty part is dropped.
     */
    fun firstSegment(mediaKey: String?): String {
        return (mediaKey?.split("_")?.dropLastWhile { it.isEmpty() })
            ?.takeIf { it.isNotEmpty() }
            ?.get(0) ?: ""
    }

    /**
     * The exponent is floor(log base 1024 of bytes), e.g. 1536 gives 1.05, which becomes 1, so the
     * result is 1536/1024 = "1.50KB". Zero or negative input gives "0", and the separators follow
     * the default locale.
     */
    fun formatBytes(bytes: Long): String {
        if (bytes <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.00").format(
            bytes / 1024.0.pow(digitGroups.toDouble())
        ) + units[digitGroups]
    }

    /**
     * Same computation as formatBytes with a space before the unit, e.g. 1536 gives "1.50 KB".
     */
    fun formatBytesSpaced(bytes: Long): String {
        if (bytes <= 0) return "0"

        val units = arrayOf(" B", " KB", " MB", " GB", " TB")
        val digitGroups: Int = (log10(bytes.toDouble()) / log10(1024.0)).toInt()

        return DecimalFormat("#,##0.00").format(
            bytes / 1024.0.pow(digitGroups.toDouble())
        ) + units[digitGroups]
    }

    fun getDownloadSizeForMedia(mediaId: String): SVDownloadSizeModel? {
        val sizeModel = SVDownloadSizeModel()
        try {
            val downloadSizeModel = getDownloadSizeModel(mediaId)
            val estimatedByteSize = downloadSizeModel.estimatedByteSize
            val totalDownloadedSize = downloadSizeModel.downloadedByteSize
            // When both sizes are non-zero this equals the downloaded size (d*e/e). If either size
            // is zero, the downloaded size is reported as 0.
            sizeModel.downloadedByteSize = if (totalDownloadedSize != 0L && downloadSizeModel.estimatedByteSize != 0L) totalDownloadedSize * downloadSizeModel.estimatedByteSize / estimatedByteSize else 0L
            sizeModel.estimatedByteSize = downloadSizeModel.estimatedByteSize
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sizeModel
    }

    /**
     * Produces "<mediaID>_<userId>", the key used for ContentManager lookups; null input gives "".
     */
    fun buildMediaKey(mediaID: String?): String {
        return mediaID?.let {
            it + "_" + appProperties.userId.get()
        } ?: ""
    }

    /**
     * Matches only lowercase "high", "medium" and "low". Any other string, including "High", keeps
     * the initial low range.
     */
    fun getBitRateRange(quality: String): SVBitRateRange {
        var bitRate = SVBitRateRange("low", 150000, 400000)
        when (quality) {
            "high" -> {
                bitRate = SVBitRateRange("low", 6500000, 900000)
            }

            "medium" -> {
                bitRate = SVBitRateRange("low", 4100000, 600000)
            }

            "low" -> {
                bitRate = SVBitRateRange("low", 150000, 400000)
            }
        }
        return bitRate
    }

    /**
     * The argument is reduced to its first segment, so a full media key or a bare id both query
     * the same record for the current user. The query runs on the io scheduler and the callback
     * runs on the main thread.
     */
    fun loadDownloadedContent(mediaId: String, callback: SVDownloadAssetListener) {
        database.downloadedContentDao().findByMediaId(
            firstSegment(mediaId),
            appProperties.userId.get() ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : StartableSingleObserver<SVDownloadedContentModel>() {
                override fun onStart() {
                }

                // The subscription's disposable is released after either callback has been
                // delivered.
                override fun onSuccess(t: SVDownloadedContentModel) {
                    callback.onAssetFetchedFromDB(t)
                    disposable?.dispose()
                }

                override fun onError(e: Throwable) {

                    logError(e, context, null, mediaId)
                    callback.onAssetFetchFailed(e)
                    disposable?.dispose()
                }
            })
    }

    /**
     * Any exception from the lookup is swallowed and reported as null, the same as "not found".
     */
    fun getDownloadItem(mediaId: String): DownloadItem? {
        return try {
            ContentManager.getInstance(context).findItem(buildMediaKey(mediaId))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Integer division truncates, e.g. part 50 of total 200 gives 25, and 199 of 200 gives 99. A
     * total of zero or less gives 0.
     */
    fun percentOf(part: Long, total: Long): Int {
        return if (total > 0) {
            val ratio = 100 * part / total
            ratio.toInt()
        } else {
            0
        }
    }

    /**
     * The min and max bitrates of the chosen tier are summed and divided by 1024, then multiplied
     * by duration and 125. For example, a sum of 1,024,000 gives 1000, and a duration of 60 gives
     * 60*1000*125 = 7,500,000. A quality outside 1 to 3 gives 0.
     */
    fun estimateSizeBytes(selectedQuality: Int, duration: Int): Long {
        var bitrateSum = 0L
        when (selectedQuality) {
            1 -> {
                bitrateSum = (AppConfig.lowBitrateMax + AppConfig.lowBitrateMin) / 1024
            }
            2 -> {
                bitrateSum = (AppConfig.mediumBitrateMax + AppConfig.mediumBitrateMin) / 1024
            }
            3 -> {
                bitrateSum = (AppConfig.highBitrateMax + AppConfig.highBitrateMin) / 1024
            }
        }
        val estimatedSize = duration * bitrateSum * 125

        return estimatedSize

    }

    /**
     * The status check needs a started ContentManager, so if it is not running it is started and
     * the same check runs in its started callback. Nothing is reported when DownloadManager
     * returns no local path. The asset id passed is the first segment of mediaID, and only the
     * expiry times reach the optional callback.
     */
    fun checkDownloadStatus(mediaID: String, callback: SVDTGAssetStatusListener?) {
        val localAssetsManager = LocalAssetsManager(context)
        if (!ContentManager.getInstance(context).isStarted) {
            ContentManager.getInstance(context).start(ContentManager.OnStartedListener {
                val lid = DownloadManager().getLocalPath(mediaID)
                if (lid != null) {
                    localAssetsManager.checkAssetStatus(lid, firstSegment(mediaID),
                        object : LocalAssetsManager.AssetStatusListener {
                            override fun onStatus(
                                assetId: String,
                                expiryTime: Long,
                                playbackExpiryTime: Long,
                                isValid: Boolean
                            ) {
                                callback?.onStatusExpiryTime(expiryTime, playbackExpiryTime)
                            }
                        })
                }
            })
        } else {
            val lid = DownloadManager().getLocalPath(mediaID)
            if (lid != null) {
                localAssetsManager.checkAssetStatus(lid, firstSegment(mediaID),
                    object : LocalAssetsManager.AssetStatusListener {
                        override fun onStatus(
                            assetId: String,
                            expiryTime: Long,
                            playbackExpiryTime: Long,
                            isValid: Boolean
                        ) {
                            callback?.onStatusExpiryTime(expiryTime, playbackExpiryTime)
                        }
                    })
            }
        }
    }

    fun emptyString(string: String?): String {
        return ""
    }
}
