/*
 * Declares the app's Room database: six entity tables at schema version 27, with type converters
 * for fields SQLite cannot store directly. Callers get one shared instance from getDatabase and
 * reach each table through its DAO getter. Opening an older file makes Room chain the registered
 * migrations from the installed version up to 27, so a stored version 8 runs 8→25, then 25→26,
 * then 26→27. When no migration starts at the installed version (for example 9, or 11 to 24), the
 * destructive fallback drops and recreates every table, so stored rows are lost.
 */
package com.tv.v18.violc.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tv.v18.violc.analytics.mixpanel.models.SVTrayImpressionData
import com.tv.v18.violc.common.SVTrayImpressionListConverter
import com.tv.v18.violc.database.dao.SVContinueWatchingDao
import com.tv.v18.violc.database.dao.SVDownloadedContentDao
import com.tv.v18.violc.database.dao.SVRecentSearchItemDao
import com.tv.v18.violc.database.dao.SVTrayImpressionDao
import com.tv.v18.violc.database.dao.SVUserInfoDao
import com.tv.v18.violc.download.SVDownloadQueueDao
import com.tv.v18.violc.download.SVDownloadQueueItem
import com.tv.v18.violc.download.model.SVArrayListConverter
import com.tv.v18.violc.download.model.SVDateConverter
import com.tv.v18.violc.download.model.SVDownloadedContentModel
import com.tv.v18.violc.onboarding.model.SVAuthenticateTokenModelConverter
import com.tv.v18.violc.onboarding.model.SVAuthenticateUserModel
import com.tv.v18.violc.search.model.SVRecentSearchModel
import unnamed.ContinueWatchingEntity

/**
 * Each listed entity becomes a table. The version must equal the end of the newest migration.
 * Raising it without adding a migration from 27 sends every existing install to the destructive
 * fallback.
 */
@Database(
    entities = [
        SVAuthenticateUserModel::class,
        SVDownloadedContentModel::class,
        ContinueWatchingEntity::class,
        SVRecentSearchModel::class,
        SVDownloadQueueItem::class,
        SVTrayImpressionData::class
    ],
    exportSchema = false,
    version = 27
)
/**
 * Converters registered here apply to every entity and DAO in this database, not only to one
 * table.
 */
@TypeConverters(
    SVAuthenticateTokenModelConverter::class,
    SVArrayListConverter::class,
    SVDateConverter::class,
    SVTrayImpressionListConverter::class
)
/**
 * Room generates the concrete subclass at build time and implements each abstract DAO getter
 * below.
 */
abstract class SVDatabase : RoomDatabase() {

    /**
     * Get [SVUserInfoDao]
     * @return [SVUserInfoDao]
     */
    abstract fun getAuthenticatedUserInfo(): SVUserInfoDao

    /**
     * Get [SVDownloadQueueDao]
     * @return [SVDownloadQueueDao]
     */
    abstract fun getDownloadStateQueueInfo(): SVDownloadQueueDao

    /**
     * Get [SVDownloadedContentDao]
     * @return [SVDownloadedContentDao]
     */
    abstract fun getDownloadedContentInfo(): SVDownloadedContentDao

    /**
     * Get [SVContinueWatchingDao]
     * @return [SVContinueWatchingDao]
     */
    abstract fun getContinueWatchingInfo(): SVContinueWatchingDao

    /**
     * Get [SVRecentSearchItemDao]
     * @return [SVRecentSearchItemDao]
     */
    abstract fun getRecentSearchItemInfo(): SVRecentSearchItemDao

    /**
     * Get [SVTrayImpressionDao]
     * @return [SVTrayImpressionDao]
     */
    abstract fun getTrayImpressionInfo(): SVTrayImpressionDao

    /**
     * These three aliases only forward to the generated getters, so both names return the same DAO
     * objects.
     */
    fun continueWatchingDao() = getContinueWatchingInfo()
    fun downloadedContentDao() = getDownloadedContentInfo()
    fun downloadQueueDao() = getDownloadStateQueueInfo()


    companion object {

        // Holds the single built database. It stays null until the first getDatabase call and is
        // only read or written inside that synchronized method.
        private var instance: SVDatabase? = null

        // Creates the continue-watching and recent-search tables. IF NOT EXISTS turns each
        // statement into a no-op when the table is already there. Room checks the resulting
        // columns against the entities after migrating and fails to open on any mismatch.
        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS " +
                        "`tbl_continue_watching_items` " +
                        "(`mediaId` TEXT NOT NULL, `userId` TEXT," +
                        " `mediaType` TEXT, `subMediaId` TEXT, `language` TEXT, `sbu` TEXT, " +
                        "`isMultiTrackAvailable` INTEGER," +
                        " `shortSynopsis` TEXT, `fullSynopsis` TEXT, `shortTitle` TEXT, " +
                        "`fullTitle` TEXT, `showId` TEXT, `seasonName` TEXT, `seasonId` TEXT, " +
                        "`season` TEXT, `episodeNo` TEXT, `genre` TEXT, `contributorList` TEXT, " +
                        "`characterList` TEXT, `slug` TEXT, `telecastDate` INTEGER," +
                        " `releaseYear` INTEGER, `contentDescriptor` TEXT, `ageRating` TEXT, " +
                        "`mediaName` TEXT, `entryId` TEXT, `duration` INTEGER NOT NULL," +
                        " `imageUri` TEXT, `image16x9` TEXT, `image17x15` TEXT, `image1x1` TEXT, " +
                        "`image4x3` TEXT, `showImgURL` TEXT, `badgeName` TEXT, `badgeType` INTEGER, " +
                        "`languageName` TEXT, `desc` TEXT, `contentType` TEXT, `episodeImgURL` TEXT," +
                        " `imgURL2x3` TEXT, `selectedTrack` TEXT, `audioLanguages` TEXT," +
                        " `keyWords` TEXT, `fileId` TEXT, `default_language` TEXT, " +
                        "`position` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL, " +
                        "`is_premium` INTEGER, `mId` TEXT NOT NULL, PRIMARY KEY(`mediaId`))"
                )
                // searchId is assigned by SQLite through AUTOINCREMENT, so inserted rows need not
                // supply it.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tbl_recent_search_item` " +
                        "(`type` TEXT NOT NULL, `searchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`searchString` TEXT NOT NULL, `userID` TEXT NOT NULL)"
                )
            }
        }

        val migration2To3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts ADD without the COLUMN keyword. Rows already present read
                // isPremium as 0.
                database.execSQL(
                    "ALTER TABLE `tbl_downloaded_content`" +
                        " ADD `isPremium` INTEGER DEFAULT 0"
                )
            }
        }


        val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Download state is keyed by unique_id, so there is at most one state row per id.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tbl_download_state` (`unique_id` TEXT PRIMARY KEY  NOT NULL, `download_state` INTEGER NOT NULL)"
                )
            }
        }

        val migration4To5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default is the quoted text 'null', not SQL NULL, so old rows hold that
                // four-character string.
                database.execSQL(
                    "ALTER TABLE `tbl_downloaded_content`" +
                        " ADD COLUMN `showName` TEXT DEFAULT 'null'"
                )
            }
        }

        val migration5To6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE `tbl_downloaded_content`" +
                        " ADD COLUMN `drm_license` TEXT DEFAULT '' "
                )
            }
        }

        val migration6To7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Tray impressions are keyed by screen_type, giving one row per screen, with the
                // mapping kept as text.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tray_impression_data` " +
                        "(`screen_type` TEXT  PRIMARY KEY NOT NULL, " +
                        "`tray_id_mapping` TEXT NOT NULL)"
                )
                // SQLite's ALTER TABLE adds one column per statement, so each new user-details
                // column needs its own execSQL call.
                database.execSQL(
                    "ALTER TABLE `tbl_user_details` ADD COLUMN " +
                        "`tncVersion` TEXT DEFAULT 'null'"
                )
                database.execSQL(
                    "ALTER TABLE `tbl_user_details` ADD COLUMN " +
                        "`tncAcceptTime` INTEGER DEFAULT 'null'"
                )
                database.execSQL(
                    "ALTER TABLE `tbl_user_details` ADD COLUMN " +
                        "`mobile` TEXT DEFAULT 'null'"
                )
            }
        }

        val migration7To8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds the two market-type columns to continue-watching rows. Every existing row
                // gets the same default.
                database.execSQL(
                    "ALTER TABLE `tbl_continue_watching_items` ADD COLUMN " +
                        "`assetMarketType` TEXT DEFAULT 'null'"
                )
                database.execSQL(
                    "ALTER TABLE `tbl_continue_watching_items` ADD COLUMN " +
                        "`showMarketType` TEXT DEFAULT 'null'"
                )
            }
        }

        // Covers the jump from 8 straight to 25. Room picks it for a database stored at version 8
        // instead of looking for smaller steps.
        val migration8To25 = object : Migration(8, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                addLegacyColumns(database)
            }
        }

        // Used only for a database stored at version 10. It adds the same two columns as the 7→8
        // step.
        val migration10To25 = object : Migration(10, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE `tbl_continue_watching_items` ADD COLUMN " +
                        "`assetMarketType` TEXT DEFAULT 'null'"
                )
                database.execSQL(
                    "ALTER TABLE `tbl_continue_watching_items` ADD COLUMN " +
                        "`showMarketType` TEXT DEFAULT 'null'"
                )
            }
        }

        // Adds four columns across three tables in a fixed order. If any of those tables is
        // missing, or a column already exists, the SQLite error aborts the upgrade, and Room runs
        // the upgrade inside a transaction.
        private fun addLegacyColumns(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE `tbl_downloaded_content` ADD COLUMN `download_url` TEXT DEFAULT '' "
            )
            database.execSQL(
                "ALTER TABLE `tbl_continue_watching_items` ADD COLUMN `jioMediaId` TEXT DEFAULT '' "
            )
            database.execSQL(
                "ALTER TABLE `tbl_continue_watching_items` ADD COLUMN `oldJioAsset` INTEGER DEFAULT 0 "
            )
            database.execSQL(
                "ALTER TABLE `tbl_download_state` ADD COLUMN `user_id` TEXT DEFAULT '' "
            )
        }

        // Adds the numeric and text age fields to both the downloaded-content table and the
        // continue-watching table. Entities reading these columns must declare matching types, or
        // Room's post-migration check fails.
        val migration25To26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE `tbl_downloaded_content` ADD COLUMN" +
                        " `ageNumeric` INTEGER DEFAULT 'null'"
                )
                database.execSQL(
                    "ALTER TABLE `tbl_downloaded_content` ADD COLUMN" +
                        " `ageNemonic` TEXT DEFAULT 'null'"
                )
                database.execSQL(
                    "ALTER TABLE `tbl_continue_watching_items` ADD COLUMN" +
                        " `ageNumeric` INTEGER DEFAULT 'null'"
                )
                database.execSQL(
                    "ALTER TABLE `tbl_continue_watching_items` " +
                        "ADD COLUMN `ageNemonic` TEXT DEFAULT 'null'"
                )
            }
        }
        // Adds showName to continue-watching rows, bringing the schema to version 27.
        val migration26To27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE `tbl_continue_watching_items` ADD COLUMN" +
                        " `showName` TEXT DEFAULT 'null'"
                )
            }
        }



        // @Synchronized on a companion function locks the companion object. Two threads making the
        // first call therefore cannot both build a database; the second sees the instance the
        // first one stored.
        @Synchronized
        fun getDatabase(context: Context): SVDatabase {

            if (instance == null) {
                // Registered migrations take precedence. The destructive fallback is used only
                // when no chain of migrations leads from the stored version to 27.
                instance = Room.databaseBuilder(
                    context,
                    SVDatabase::class.java, "voot_db"
                )
                    .fallbackToDestructiveMigration()
                    .addMigrations(
                        migration1To2,
                        migration2To3,
                        migration3To4,
                        migration4To5,
                        migration5To6,
                        migration6To7,
                        migration7To8,
                        migration8To25,
                        migration10To25,
                        migration25To26,
                        migration26To27
                    )
                    .build()
            }
            // The cast cannot fail, because the branch above has just assigned instance whenever
            // it was null.
            return instance as SVDatabase
        }
    }

}
