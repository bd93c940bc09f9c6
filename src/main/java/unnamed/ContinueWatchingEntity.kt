// Room entity for tbl_continue_watching_items, written from ContinueWatchingDaoImpl and SVDatabase_Impl's schema.
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_continue_watching_items")
class ContinueWatchingEntity(@ColumnInfo(name = "mId") var mId: String) {
    /**
     * This is the primary key, so the table holds at most one row per mediaId.
     */
    @PrimaryKey var mediaId: String = ""
    var userId: String? = null
    var mediaType: String? = null
    var subMediaId: String? = null
    /**
     * Room has no built-in column type for ArrayList, so this column and the other list columns
     * need a type converter on the database.
     */
    var language: ArrayList<String>? = null
    var sbu: String? = null
    /**
     * JvmName keeps the Java accessors as getIsMultiTrackAvailable and setIsMultiTrackAvailable
     * instead of Kotlin's isMultiTrackAvailable and setMultiTrackAvailable; isPremium below does
     * the same.
     */
    @get:JvmName("getIsMultiTrackAvailable") @set:JvmName("setIsMultiTrackAvailable")
    var isMultiTrackAvailable: Boolean? = null
    var shortSynopsis: String? = null
    var fullSynopsis: String? = null
    var shortTitle: String? = null
    var fullTitle: String? = null
    var showId: String? = null
    var seasonName: String? = null
    var showName: String? = null
    var seasonId: String? = null
    var season: String? = null
    var episodeNo: String? = null
    var genre: ArrayList<String>? = null
    var contributorList: ArrayList<String>? = null
    var characterList: ArrayList<String>? = null
    var slug: String? = null
    var telecastDate: Long? = null
    var releaseYear: Int? = null
    var contentDescriptor: String? = null
    var ageRating: String? = null
    var mediaName: String? = null
    var entryId: String? = null
    var duration: Long = 0L
    var imageUri: String? = null
    var image16x9: String? = null
    var image17x15: String? = null
    var image1x1: String? = null
    var image4x3: String? = null
    var showImgURL: String? = null
    var badgeName: String? = null
    var badgeType: Int? = null
    var languageName: String? = null
    var desc: String? = null
    var contentType: String? = null
    var episodeImgURL: String? = null
    var imgURL2x3: String? = null
    var selectedTrack: String? = null
    var audioLanguages: String? = null
    var keyWords: String? = null
    var fileId: String? = null
    @ColumnInfo(name = "default_language") var defaultLanguage: String? = null
    var position: Int = 0
    /**
     * ContinueWatchingUtils.toEntity writes the current time in milliseconds here.
     */
    @ColumnInfo(name = "updated_time") var updatedTime: Long = 0L
    @ColumnInfo(name = "is_premium") @get:JvmName("getIsPremium") @set:JvmName("setIsPremium")
    var isPremium: Boolean? = null
    var assetMarketType: String? = null
    var showMarketType: String? = null
    var jioMediaId: String? = null
    var oldJioAsset: Boolean? = null
    var ageNumeric: Int? = null
    var ageNemonic: String? = null
}
