/*
 * Defines the Room entity for the "tbl_downloaded_content" table, with one row for each downloaded
 * media item. Each instance is built from a single string, which seeds the primary key. Every
 * other column is a mutable property that callers fill in after construction. The list columns go
 * through SVArrayListConverter for storage, and two flags live only in memory.
 */
package com.tv.v18.violc.download.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "tbl_downloaded_content")
data class SVDownloadedContentModel(var uniqueId: String) {

    // Primary key, starts out as the unique id passed in
    @PrimaryKey
    @ColumnInfo(name = "mediaId_userId_ProfileId")
    var uId: String = uniqueId

    @ColumnInfo(name = "mediaId")
    var mediaId: String? = null

    @ColumnInfo(name = "mediaType")
    var mediaType: String? = null

    @ColumnInfo(name = "subMediaId")
    var mediaSubType: String? = null

    @ColumnInfo(name = "imageUri")
    var imageUri: String? = null

    @ColumnInfo(name = "image16x9")
    var imageUri16X9: String? = null

    @ColumnInfo(name = "image17x15")
    var imageUri17X15: String? = null

    @ColumnInfo(name = "image4x3")
    var imageUri4X3: String? = null

    @ColumnInfo(name = "image1x1")
    var imageUri1X1: String? = null

    @ColumnInfo(name = "startDate")
    var startDate: Long? = null

    @ColumnInfo(name = "entryId")
    var entryId: String? = null

    @ColumnInfo(name = "mediaName")
    var mediaName: String? = null

    @ColumnInfo(name = "profileId")
    var profileId: String? = null

    @ColumnInfo(name = "ageRating")
    var ageRating: String? = null

    @ColumnInfo(name = "ageNemonic")
    var ageNemonic: String? = null

    @ColumnInfo(name = "ageNumeric")
    var ageNumeric: Int? = null

    @ColumnInfo(name = "season")
    var season: String? = null

    /**
     * The converter turns the list into a value that fits in one column and back again on reads. A
     * null list stays null, because the property is nullable.
     */
    @ColumnInfo(name = "characterList")
    @TypeConverters(SVArrayListConverter::class)
    var characterList: List<String>? = null

    @ColumnInfo(name = "contributorList")
    @TypeConverters(SVArrayListConverter::class)
    var contributorList: List<String>? = null

    @ColumnInfo(name = "contentDescriptor")
    var contentDescriptor: String? = null

    @ColumnInfo(name = "desc")
    var desc: String? = null

    @ColumnInfo(name = "keyWords")
    var keywords: String? = null

    @ColumnInfo(name = "shortSynopsis")
    var shortSynopsis: String? = null

    @ColumnInfo(name = "fullSynopsis")
    var fullSynopsis: String? = null

    @ColumnInfo(name = "slug")
    var slug: String? = null

    @ColumnInfo(name = "fullTitle")
    var fullTitle: String? = null

    @ColumnInfo(name = "shortTitle")
    var shortTitle: String? = null

    @ColumnInfo(name = "telecastDate")
    @TypeConverters(SVDateConverter::class)
    var telecastDate: Long? = null

    @ColumnInfo(name = "seasonId")
    var seasonId: String? = null

    @ColumnInfo(name = "showId")
    var showId: String? = null

    @ColumnInfo(name = "showName")
    var showName: String? = null

    @ColumnInfo(name = "audioLanguages")
    var audioLanguages: String? = null

    @ColumnInfo(name = "episodeNo")
    var episodeNum: String? = null

    @ColumnInfo(name = "releaseYear")
    var releaseYear: Int? = null

    @ColumnInfo(name = "sbu")
    var sbu: String? = null

    @ColumnInfo(name = "seasonName")
    var seasonName: String? = null

    @ColumnInfo(name = "genre")
    @TypeConverters(SVArrayListConverter::class)
    var genres: List<String>? = null

    @ColumnInfo(name = "language")
    @TypeConverters(SVArrayListConverter::class)
    var languages: List<String>? = null

    @ColumnInfo(name = "contentType")
    var contentType: String? = null

    @ColumnInfo(name = "showImgURL")
    var showImgURL: String? = null

    @ColumnInfo(name = "imgURL2x3")
    var episodeImgCast: String? = null

    @ColumnInfo(name = "episodeImgURL")
    var episodeImgURL: String? = null

    @ColumnInfo(name = "badgeName")
    var badgeName: String? = null

    @ColumnInfo(name = "badgeType")
    var badgeType: Int? = null

    @ColumnInfo(name = "download_url")
    var downloadUrl: String? = null

    @ColumnInfo(name = "drm_license")
    var drmLicense: String? = null

    @ColumnInfo(name = "userId")
    var userId: String? = null

    /**
     * This column is non-null with a default of 0, so a freshly constructed row already holds a
     * state before any download work updates it.
     */
    @ColumnInfo(name = "downloadState")
    var downloadState: Int = 0

    @ColumnInfo(name = "fileId")
    var fileId: String? = null

    @ColumnInfo(name = "duration")
    var duration: Long = 0L

    @ColumnInfo(name = "currentProgress")
    var currentProgress: Long = 0L

    @ColumnInfo(name = "isRegisteredForOfflinePlayback")
    var isRegistered: Boolean = false

    /**
     * The column is nullable even though its default is false, so code that reads it must allow
     * for null.
     */
    @ColumnInfo(name = "isMultiTrackAvailable")
    var isMultiTrackAudioSupported: Boolean? = false
    /**
     * This property has no backing field, so it adds no column and simply reads and writes
     * isMultiTrackAudioSupported. Both properties would generate a JVM setter named
     * setMultiTrackAudioSupported, and the JvmName annotation renames this one's setter to avoid
     * that clash.
     */
    @set:JvmName("multiTrackAudioSupportedValue")
    var multiTrackAudioSupported: Boolean?
        get() = isMultiTrackAudioSupported
        set(value) { isMultiTrackAudioSupported = value }

    @ColumnInfo(name = "isPremium")
    var isPremium: Boolean? = false

    @ColumnInfo(name = "isDownloadCompleted")
    var isDownloadCompleted: Boolean? = false

    /**
     * Room skips this field, so it is false again on every instance loaded from the database.
     */
    @Ignore
    var isSelected: Boolean = false

    @ColumnInfo(name = "selectedTrack")
    var selectedAudioTrack: String? = null

    @ColumnInfo(name = "qualitySelected")
    var qualitySelected: String? = null

    @ColumnInfo(name = "default_language")
    var defaultLanguage: String? = null

    @ColumnInfo(name = "downloadedTime")
    var downloadTime: Long = 0L

    /**
     * Room does not store this field, unlike the persisted Long currentProgress, so its value is
     * lost when the row is reloaded.
     */
    @Ignore
    var progress: Float = 0f

    @ColumnInfo(name = "languageName")
    var languageName: String? = null

}
