/*
 * Stores downloaded-content records in one SQLite table, RSDOWNLOAD_EXTRA, and reads them back as
 * SVDownloadedContentModel objects. A fresh database gets the full 46-column schema from
 * createTable. An older one is brought up to date by onUpgrade, which enters a chain of
 * upgradeFrom steps at the step for its old version; each step adds its columns with ALTER TABLE
 * and then calls the next. getDownloadedContents selects every row, turns each into a
 * DownloadRecord through readRecord by column position, and copies it onto a model. Reading
 * therefore depends on the column order that creation and upgrades both produce, and the injected
 * appProperties supplies the current user id during that read.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.download.model.SVDownloadedContentModel

import javax.inject.Inject

class SettingsHelper(context: Context) : SQLiteOpenHelper(
    context,
    databaseName,
    null,
    databaseVersion,
) {
    /**
     * Used within this class as the tag of its debug logs and returned by getOldDatabaseName; the
     * file SQLiteOpenHelper opens is named by databaseName instead.
     */
    private val oldDatabaseName = "OLDDATABASE"

    /**
     * Filled by the injection in init. If the app component is null it stays unset, and reading it
     * in getDownloadedContents throws inside the try, so that method returns an empty list.
     */
    @Inject
    lateinit var appProperties: UserPreferences

    init {
        VootApplication.getAppComponent()?.inject(this)
    }

    /**
     * Called by SQLiteOpenHelper when the database is first created; IF NOT EXISTS keeps a repeat
     * run from failing on an existing table or index.
     */
    override fun onCreate(db: SQLiteDatabase) {
        createTable(db, true)
    }

    /**
     * SQLiteOpenHelper calls this when the stored version is below databaseVersion. Each branch
     * starts the chain at the first step that version still needs, and the chain runs to
     * upgradeFrom39. For example, old version 36 adds DOWNLOAD_STATE, then KEY_WORDS and
     * CHARACTER_LIST, then CURRENT_PROGRESS, and finally AGE_RATING and CONTENT_DESCRIPTOR.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        SvLogger.logDebugWithTag(oldDatabaseName, "oldVersion = $oldVersion")
        SvLogger.logDebugWithTag(oldDatabaseName, "newVersion = $newVersion")
        when (oldVersion) {
            27 -> {
                upgradeFrom27(db)
            }
            28 -> {
                upgradeFrom28(db)
            }
            29, 30, 31 -> {
                upgradeFrom29(db)
            }
            32, 33, 34, 35 -> {
                upgradeFrom32(db)
            }
            36 -> {
                upgradeFrom36(db)
            }
            37 -> {
                upgradeFrom37(db)
            }
            38 -> {
                upgradeFrom38(db)
            }
            39, 40 -> {
                upgradeFrom39(db)
            }
            else -> {
                // Versions below 27 take the legacy path; version 41 also lands in this else
                // branch but is not below 27, so its table is left as it is.
                if (oldVersion < 27) {
                    upgradeLegacy(db)
                }
            }
        }
    }

    fun getOldDatabaseName() = oldDatabaseName

    /**
     * Holds the schema name, version and DDL helpers as companion functions, so they run against
     * whatever SQLiteDatabase is passed in, without needing a helper instance.
     */
    companion object Schema {
        private const val databaseName = "viola-db"
        /**
         * Raising this makes SQLiteOpenHelper run onUpgrade on existing installs, so a new column
         * needs both a createTable entry and a step in the chain below.
         */
        private const val databaseVersion = 42

        /**
         * Adds the three columns that versions below 27 lack and then jumps to upgradeFrom29. It
         * skips upgradeFrom27 and upgradeFrom28 because those would add DOWNLOAD_COMPLETED and
         * RELEASE_YEAR a second time, and SQLite rejects a duplicate column name.
         */
        fun upgradeLegacy(db: SQLiteDatabase) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN QUALITY_SELECTED TEXT")
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN DOWNLOAD_COMPLETED INTEGER")
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN RELEASE_YEAR TEXT")
            upgradeFrom29(db)
        }

        /**
         * Version 27 already has QUALITY_SELECTED and lacks DOWNLOAD_COMPLETED and
         * RELEASE_YEAR.
         */
        fun upgradeFrom27(db: SQLiteDatabase) {
            // RELEASE_YEAR is added by the upgradeFrom28 call that follows, not here.
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN DOWNLOAD_COMPLETED INTEGER")
            upgradeFrom28(db)
        }

        fun upgradeFrom28(db: SQLiteDatabase) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN RELEASE_YEAR TEXT")
            upgradeFrom29(db)
        }

        /**
         * ALTER TABLE ADD COLUMN appends at the end of the table, so this chain adds columns in
         * exactly the order createTable declares them. Because readRecord reads by position, any
         * new step must add its columns in the same order as their createTable entries.
         */
        fun upgradeFrom29(db: SQLiteDatabase) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN CONTRIBUTOR_LIST TEXT")
            upgradeFrom32(db)
        }

        fun upgradeFrom32(db: SQLiteDatabase) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN IS_MULTI_TRACK_AVAILABLE INTEGER")
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN SELECTED_TRACK TEXT")
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN AUDIO_LANGUAGES TEXT")
            upgradeFrom36(db)
        }

        fun upgradeFrom36(db: SQLiteDatabase) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN DOWNLOAD_STATE TEXT")
            upgradeFrom37(db)
        }

        /**
         * KEY_WORDS goes before CHARACTER_LIST because createTable lists them in that order, and
         * upgraded tables must match created ones position by position.
         */
        fun upgradeFrom37(db: SQLiteDatabase) {
            val keyWords = "ALTER TABLE " + tableName + " ADD COLUMN KEY_WORDS TEXT"
            val characterList = "ALTER TABLE " + tableName + " ADD COLUMN CHARACTER_LIST TEXT"
            db.execSQL(keyWords)
            db.execSQL(characterList)
            upgradeFrom38(db)
        }

        fun upgradeFrom38(db: SQLiteDatabase) {
            db.execSQL("ALTER TABLE " + tableName + " ADD COLUMN CURRENT_PROGRESS LONG")
            upgradeFrom39(db)
        }

        /**
         * Last step of the chain, since it calls no further step; work for a newer version would
         * be chained on from here.
         */
        fun upgradeFrom39(db: SQLiteDatabase) {
            val ageRating = "ALTER TABLE " + tableName + " ADD COLUMN AGE_RATING TEXT"
            val contentDescriptor = "ALTER TABLE " + tableName + " ADD COLUMN CONTENT_DESCRIPTOR TEXT"
            db.execSQL(ageRating)
            db.execSQL(contentDescriptor)
        }

        /**
         * Builds the full current schema in one statement. With ifNotExists true the clause is "IF
         * NOT EXISTS ", and with false it is empty, giving a plain CREATE TABLE. The trailing
         * numbers in the comments below count columns from 1, so USER_ID at 19 is cursor index 18
         * in readRecord.
         */
        fun createTable(db: SQLiteDatabase, ifNotExists: Boolean) {
            val constraint = if (ifNotExists) "IF NOT EXISTS " else ""
            db.execSQL(
                "CREATE TABLE $constraint" +
                        "\"RSDOWNLOAD_EXTRA\" (" +
                        "\"M_ID_USER_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," +
                        "\"M_ID\" TEXT," +
                        "\"C_ID\" TEXT," +
                        "\"LABEL\" TEXT," +
                        "\"TITLE\" TEXT," +
                        "\"SUB_TITLE\" TEXT," +
                        "\"DESC\" TEXT," + // 7
                        "\"CONTENT_TYPE\" TEXT," +
                        "\"IMG_URL\" TEXT," +
                        "\"IMG_URL2X3\" TEXT," +
                        "\"SPL_SPOTLIGHT\" INTEGER," +
                        "\"EPISODE_NO\" TEXT," + // 12
                        "\"SEASON\" TEXT," +
                        "\"TELECAST_DATE\" TEXT," +
                        "\"DURATION\" INTEGER," +
                        "\"RELATED_VIDEOS\" INTEGER," + // 16
                        "\"LANGUAGE_NAME\" TEXT," +
                        "\"MEDIA_TYPE\" INTEGER," +
                        "\"USER_ID\" TEXT," + // 19
                        "\"LANGUAGE\" TEXT," +
                        "\"GENRE\" TEXT," +
                        "\"START_DATE\" INTEGER," +
                        "\"FILE_ID\" TEXT," +
                        "\"FILE_SIZE\" INTEGER," + // 24
                        "\"REGISTERED_WITH_PLAYER\" INTEGER," +
                        "\"IS_ADULT_CONTENT\" INTEGER," +
                        "\"REF_SERIES_ID\" TEXT," +
                        "\"REF_SERIES_TITLE\" TEXT," +
                        "\"DOWNLOAD_TRAY_TITLE\" TEXT," + // 29
                        "\"DOWNLOADED_TIME\" INTEGER," +
                        "\"ENTRY_ID\" TEXT," +
                        "\"SBU\" TEXT," +
                        "\"MEDIA_NAME\" TEXT," +
                        "\"QUALITY_SELECTED\" TEXT," + // 34
                        "\"DOWNLOAD_COMPLETED\" INTEGER," +
                        "\"RELEASE_YEAR\" TEXT," +
                        "\"CONTRIBUTOR_LIST\" TEXT," +
                        "\"IS_MULTI_TRACK_AVAILABLE\" INTEGER," +
                        "\"SELECTED_TRACK\" TEXT," + // 39
                        "\"AUDIO_LANGUAGES\" TEXT," +
                        "\"DOWNLOAD_STATE\" INTEGER," +
                        "\"KEY_WORDS\" TEXT," +
                        "\"CHARACTER_LIST\" TEXT," +
                        "\"CURRENT_PROGRESS\" INTEGER," +
                        "\"AGE_RATING\" TEXT," +
                        "\"CONTENT_DESCRIPTOR\" TEXT);",
            )
            // Indexes the primary-key column with the same optional IF NOT EXISTS clause, so a
            // repeat onCreate skips an existing index instead of failing.
            db.execSQL(
                "CREATE INDEX " + constraint +
                        "IDX_RSDOWNLOAD_EXTRA_M_ID_USER_ID ON \"RSDOWNLOAD_EXTRA\"" +
                        " (\"M_ID_USER_ID\");",
            )
        }

        /**
         * With ifExists false, dropping a table that does not exist makes execSQL throw an
         * SQLException.
         */
        fun dropTable(db: SQLiteDatabase, ifExists: Boolean) {
            val constraint = if (ifExists) "IF EXISTS " else ""
            db.execSQL("DROP TABLE $constraint\"RSDOWNLOAD_EXTRA\"")
        }

        /**
         * The companion's name for the table, used by the upgrade steps and getDownloadedContents;
         * createTable and dropTable write the same name literally, so a rename must change them
         * too.
         */
        val tableName: String = "RSDOWNLOAD_EXTRA"
    }

    /**
     * Returns every stored row as a model, or whatever was collected before the first failure: an
     * exception while reading is logged and ends the loop, and the rows added so far are still
     * returned. An empty table gives an empty list because moveToFirst returns false.
     */
    fun getDownloadedContents(): ArrayList<SVDownloadedContentModel> {
        val selectQuery = String.format("SELECT * FROM %s ", tableName)
        // rawQuery runs before the try, so a failure to open the database or run the query reaches
        // the caller instead of the catch.
        val cursor = this.readableDatabase.rawQuery(selectQuery, null)
        val downloadedList = ArrayList<SVDownloadedContentModel>()

        SvLogger.logDebugWithTag(oldDatabaseName, "CURSOR COUNT = ${cursor.count}")

        try {
            if (cursor.moveToFirst()) {
                do {
                    // Offset 0 because SELECT * yields the table's columns in table order. The
                    // current user id goes into readRecord's third parameter, named tableName, and
                    // ends up as DownloadRecord's last constructor argument.
                    val downloadRecord = readRecord(cursor, 0, appProperties.userIdProperty().get())
                    // Each model is keyed by M_ID_USER_ID, the table's primary key.
                    downloadedList.add(SVDownloadedContentModel(downloadRecord.mId_user_id).apply {
                        userId = downloadRecord.userId
                        mediaId = downloadRecord.mId
                        fullTitle = downloadRecord.title
                        shortTitle = downloadRecord.subTitle
                        desc = downloadRecord.desc
                        contentType = downloadRecord.contentType
                        imageUri = downloadRecord.imgUrl
                        episodeNum = downloadRecord.episodeNo
                        season = downloadRecord.season
                        // The telecast date is only logged; no model field receives it.
                        SvLogger.logDebug("Telecast date :" + downloadRecord.telecastDate)
                        // A null DURATION becomes 0 rather than null.
                        duration = downloadRecord.duration?.toLong() ?: 0
                        languageName = downloadRecord.languageName
                        // Single-value columns become one-element lists, with "NA" standing in for
                        // null: a LANGUAGE_NAME of "Hindi" gives ["Hindi"], and null gives ["NA"].
                        languages = arrayListOf(downloadRecord.languageName ?: "NA")
                        // A null MEDIA_TYPE throws here, and the catch below then stops the loop,
                        // so that row and every later row are left out.
                        mediaType = downloadRecord.mediaType!!.toString()
                        userId = downloadRecord.userId
                        defaultLanguage = downloadRecord.language
                        genres = arrayListOf(downloadRecord.genre ?: "NA")
                        startDate = downloadRecord.startDate
                        fileId = downloadRecord.fileId
                        this.isRegistered = downloadRecord.registeredWithPlayer
                        this.showId = downloadRecord.refSeriesId
                        // This second assignment overwrites the SUB_TITLE value set earlier, so
                        // shortTitle ends up holding REF_SERIES_TITLE.
                        this.shortTitle = downloadRecord.refSeriesTitle
                        this.downloadTime = downloadRecord.downloadedTime
                        this.entryId = downloadRecord.entryId
                        this.sbu = downloadRecord.sbu
                        this.mediaName = downloadRecord.mediaName
                        this.qualitySelected = downloadRecord.qualitySelected
                        this.isDownloadCompleted = downloadRecord.downloadCompleted
                        // RELEASE_YEAR is stored as text. Null falls back to 2000 and "2019"
                        // parses to 2019. Text that toInt cannot parse, such as "n/a", throws
                        // NumberFormatException and also falls back to 2000.
                        if (downloadRecord.releaseYear == null) {
                            this.releaseYear = 2000
                        } else {
                            try {
                                this.releaseYear = downloadRecord.releaseYear!!.toInt()
                            } catch (e: Exception) {
                                this.releaseYear = 2000
                            }
                        }
                        this.contributorList = arrayListOf(downloadRecord.contributorList ?: "NA")
                        this.multiTrackAudioSupported = downloadRecord.isMultiTrackAvailable
                        this.selectedAudioTrack = downloadRecord.selectedTrack
                        this.audioLanguages = downloadRecord.audioLanguages
                        this.downloadState = downloadRecord.downloadState
                        this.keywords = downloadRecord.keyWords
                        this.characterList = arrayListOf(downloadRecord.characterList ?: "NA")
                        // Left at the model's own default when CURRENT_PROGRESS is null.
                        if (downloadRecord.currentProgress != null) {
                            this.currentProgress = downloadRecord.currentProgress
                        }
                        this.ageRating = downloadRecord.ageRating
                        this.ageRating = downloadRecord.ageRating
                        this.contentDescriptor = downloadRecord.contentDescriptor
                        // The table has no premium column, so every model built by this read is
                        // marked not premium.
                        this.isPremium = false
                    })
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            SvLogger.logDebugWithTag(
                oldDatabaseName,
                "Exception caught = ${e.localizedMessage}",
            )
        } finally {
            // Closed in finally so the cursor is released both on the normal path and after a
            // caught exception.
            cursor.close()
        }
        return downloadedList
    }

    /**
     * Builds a DownloadRecord from the row at the cursor's current position, reading column
     * offset+i for the i-th constructor argument. A NULL column gives null rather than a default.
     * INTEGER flag columns become Boolean by testing for non-zero, so 1 gives true, 0 gives false
     * and NULL gives null. The tableName parameter shadows the companion's tableName and is passed
     * straight through as the record's last argument.
     */
    fun readRecord(cursor: Cursor, offset: Int, tableName: String?): DownloadRecord {
        // USER_ID is the nineteenth column in createTable, hence index 18 past the offset; it is
        // logged before the record is built.
        val userIdIndex = offset + 18
        SvLogger.logDebug("OLDDATABASE OLD USERID = ${cursor.getString(userIdIndex)}")
        // From offset+35 on, isNull checks a position but the value is read by column name through
        // getColumnIndex. With offset 0, as getDownloadedContents passes, position 35 is
        // RELEASE_YEAR and each later position matches its named column, so both refer to the same
        // cell.
        return DownloadRecord(
            if (cursor.isNull(offset + 0)) null else cursor.getString(offset + 0),
            if (cursor.isNull(offset + 1)) null else cursor.getString(offset + 1),
            if (cursor.isNull(offset + 2)) null else cursor.getString(offset + 2),
            if (cursor.isNull(offset + 3)) null else cursor.getString(offset + 3),
            if (cursor.isNull(offset + 4)) null else cursor.getString(offset + 4),
            if (cursor.isNull(offset + 5)) null else cursor.getString(offset + 5),
            if (cursor.isNull(offset + 6)) null else cursor.getString(offset + 6),
            if (cursor.isNull(offset + 7)) null else cursor.getString(offset + 7),
            if (cursor.isNull(offset + 8)) null else cursor.getString(offset + 8),
            if (cursor.isNull(offset + 9)) null else cursor.getString(offset + 9),
            if (cursor.isNull(offset + 10)) null else cursor.getInt(offset + 10),
            if (cursor.isNull(offset + 11)) null else cursor.getString(offset + 11),
            if (cursor.isNull(offset + 12)) null else cursor.getString(offset + 12),
            if (cursor.isNull(offset + 13)) null else cursor.getString(offset + 13),
            if (cursor.isNull(offset + 14)) null else cursor.getInt(offset + 14),
            if (cursor.isNull(offset + 15)) null else cursor.getInt(offset + 15),
            if (cursor.isNull(offset + 16)) null else cursor.getString(offset + 16),
            if (cursor.isNull(offset + 17)) null else cursor.getInt(offset + 17),
            if (cursor.isNull(userIdIndex)) null else cursor.getString(userIdIndex),
            if (cursor.isNull(offset + 19)) null else cursor.getString(offset + 19),
            if (cursor.isNull(offset + 20)) null else cursor.getString(offset + 20),
            if (cursor.isNull(offset + 21)) null else cursor.getLong(offset + 21),
            if (cursor.isNull(offset + 22)) null else cursor.getString(offset + 22),
            if (cursor.isNull(offset + 23)) null else cursor.getLong(offset + 23),
            if (cursor.isNull(offset + 24)) null else cursor.getShort(offset + 24).toInt() != 0,
            if (cursor.isNull(offset + 25)) null else cursor.getShort(offset + 25).toInt() != 0,
            if (cursor.isNull(offset + 26)) null else cursor.getString(offset + 26),
            if (cursor.isNull(offset + 27)) null else cursor.getString(offset + 27),
            if (cursor.isNull(offset + 28)) null else cursor.getString(offset + 28),
            if (cursor.isNull(offset + 29)) null else cursor.getLong(offset + 29),
            if (cursor.isNull(offset + 30)) null else cursor.getString(offset + 30),
            if (cursor.isNull(offset + 31)) null else cursor.getString(offset + 31),
            if (cursor.isNull(offset + 32)) null else cursor.getString(offset + 32),
            if (cursor.isNull(offset + 33)) null else cursor.getString(offset + 33),
            if (cursor.isNull(offset + 34)) null else cursor.getShort(offset + 34).toInt() != 0,
            if (cursor.isNull(offset + 35)) null else cursor.getString(cursor.getColumnIndex("RELEASE_YEAR")),
            if (cursor.isNull(offset + 36)) null else cursor.getString(cursor.getColumnIndex("CONTRIBUTOR_LIST")),
            if (cursor.isNull(offset + 37)) null
            else cursor.getShort(cursor.getColumnIndex("IS_MULTI_TRACK_AVAILABLE")).toInt() != 0,
            if (cursor.isNull(offset + 38)) null else cursor.getString(cursor.getColumnIndex("SELECTED_TRACK")),
            if (cursor.isNull(offset + 39)) null else cursor.getString(cursor.getColumnIndex("AUDIO_LANGUAGES")),
            if (cursor.isNull(offset + 40)) null else cursor.getInt(cursor.getColumnIndex("DOWNLOAD_STATE")),
            if (cursor.isNull(offset + 41)) null else cursor.getString(cursor.getColumnIndex("KEY_WORDS")),
            if (cursor.isNull(offset + 42)) null else cursor.getString(cursor.getColumnIndex("CHARACTER_LIST")),
            if (cursor.isNull(offset + 43)) null else cursor.getLong(cursor.getColumnIndex("CURRENT_PROGRESS")),
            if (cursor.isNull(offset + 44)) null else cursor.getString(cursor.getColumnIndex("AGE_RATING")),
            if (cursor.isNull(offset + 45)) null else cursor.getString(cursor.getColumnIndex("CONTENT_DESCRIPTOR")),
            tableName,
        )
    }
}
