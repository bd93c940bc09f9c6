/*
 * Defines the concrete Room database behind SVDatabase, with six tables: user details, downloaded
 * content, continue-watching items, recent searches, download state and tray impressions.
 * createOpenHelper wraps a RoomOpenHelper delegate that Room calls back to create, drop, migrate,
 * open and validate the schema. onOpen records the open database and starts the invalidation
 * tracker before any registered callback runs. clearAllTables empties every table in one
 * transaction and then compacts the file. Each DAO getter builds its implementation on first use
 * and caches it in a volatile field, locking on the database instance.
 */
package com.tv.v18.violc.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tv.v18.violc.database.dao.SVContinueWatchingDao;
import com.tv.v18.violc.database.dao.SVDownloadedContentDao;
import com.tv.v18.violc.database.dao.SVRecentSearchItemDao;
import com.tv.v18.violc.database.dao.SVTrayImpressionDao;
import com.tv.v18.violc.database.dao.SVUserInfoDao;
import com.tv.v18.violc.download.SVDownloadQueueDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.ContinueWatchingDaoImpl;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import unnamed.DownloadQueueDaoImpl;
import unnamed.DownloadedContentDaoImpl;
import androidx.room.InvalidationTracker;
import unnamed.RecentSearchItemDaoImpl;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.TrayImpressionDaoImpl;
import unnamed.UserDetailsDaoImpl;

/**
 * Concrete database class that Room instantiates for SVDatabase. Besides the six cached DAO
 * fields, it relies on mDatabase and mCallbacks inherited from RoomDatabase. The open helper
 * returned by createOpenHelper is the only path to the SQLite file that the DAOs use.
 */
public final class SVDatabase_Impl extends SVDatabase {
  /**
   * Cache for getAuthenticatedUserInfo. It stays null until the first call to that getter. It is
   * volatile so that the unlocked read at the top of the getter sees a fully built DAO that
   * another thread assigned inside the synchronized block.
   */
  public volatile SVUserInfoDao userInfoDao;

  /**
   * Cache filled lazily by getDownloadedContentInfo, under the same volatile double-checked scheme
   * as userInfoDao.
   */
  public volatile SVDownloadedContentDao downloadedContentDao;

  /**
   * Cache filled lazily by getContinueWatchingInfo. It stays null until the first call.
   */
  public volatile SVContinueWatchingDao continueWatchingDao;

  /**
   * Cache filled lazily by getRecentSearchItemInfo. It stays null until the first call.
   */
  public volatile SVRecentSearchItemDao recentSearchItemDao;

  /**
   * Cache filled lazily by getDownloadStateQueueInfo. Its type comes from the download package,
   * not the database.dao package, but it is managed the same way as the others.
   */
  public volatile SVDownloadQueueDao downloadQueueDao;

  /**
   * Cache filled lazily by getTrayImpressionInfo. It stays null until the first call.
   */
  public volatile SVTrayImpressionDao trayImpressionDao;

  /**
   * Room calls this once while building the database. The returned helper runs the delegate
   * callbacks below when the database is actually opened through it. The delegate holds the schema
   * rules, and the configuration supplies the context, file name and helper factory.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 27 is the schema version handed to the delegate. When the stored version differs, Room runs
    // migrations, or falls back to dropAllTables followed by createAllTables if destructive
    // migration is allowed. The two strings after the delegate are the identity hash and the
    // legacy hash. The first must stay identical to the value written into room_master_table in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(27) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The uid column is the sole primary key and is declared NOT NULL. is_first_login and
        // isTemporaryPassword are the only NOT NULL integers. The other integer columns, such as
        // tncAcceptTime, accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_user_details` (`email` TEXT, `mobile` TEXT, `first_name` TEXT, `last_name` TEXT, `img_url` TEXT, `desc` TEXT, `message` TEXT, `is_first_login` INTEGER NOT NULL, `gender` TEXT, `city` TEXT, `birth_date` TEXT, `country` TEXT, `age` TEXT, `expiry` TEXT, `access_token` TEXT, `ks_token` TEXT, `refresh_token` TEXT, `kid` TEXT, `ktoken` TEXT, `profileName` TEXT, `lang_list` TEXT, `isTemporaryPassword` INTEGER NOT NULL, `tncVersion` TEXT, `tncAcceptTime` INTEGER, `authToken` TEXT, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // The single TEXT column mediaId_userId_ProfileId is the whole primary key, so two rows
        // collide only when that one string is equal. uniqueId is NOT NULL but is not part of the
        // key. duration, downloadedTime, downloadState, currentProgress and
        // isRegisteredForOfflinePlayback are the NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_downloaded_content` (`mediaId_userId_ProfileId` TEXT NOT NULL, `mediaType` TEXT, `mediaId` TEXT, `subMediaId` TEXT, `language` TEXT, `sbu` TEXT, `isMultiTrackAvailable` INTEGER, `shortSynopsis` TEXT, `fullSynopsis` TEXT, `shortTitle` TEXT, `fullTitle` TEXT, `showName` TEXT, `showId` TEXT, `seasonName` TEXT, `seasonId` TEXT, `season` TEXT, `episodeNo` TEXT, `genre` TEXT, `contributorList` TEXT, `characterList` TEXT, `slug` TEXT, `telecastDate` INTEGER, `releaseYear` INTEGER, `contentDescriptor` TEXT, `ageRating` TEXT, `mediaName` TEXT, `entryId` TEXT, `duration` INTEGER NOT NULL, `imageUri` TEXT, `image16x9` TEXT, `image17x15` TEXT, `image1x1` TEXT, `image4x3` TEXT, `showImgURL` TEXT, `badgeName` TEXT, `badgeType` INTEGER, `languageName` TEXT, `desc` TEXT, `contentType` TEXT, `episodeImgURL` TEXT, `imgURL2x3` TEXT, `userId` TEXT, `isPremium` INTEGER, `profileId` TEXT, `startDate` INTEGER, `downloadedTime` INTEGER NOT NULL, `qualitySelected` TEXT, `isDownloadCompleted` INTEGER, `selectedTrack` TEXT, `audioLanguages` TEXT, `downloadState` INTEGER NOT NULL, `keyWords` TEXT, `fileId` TEXT, `currentProgress` INTEGER NOT NULL, `isRegisteredForOfflinePlayback` INTEGER NOT NULL, `default_language` TEXT, `drm_license` TEXT, `download_url` TEXT, `ageNumeric` INTEGER, `ageNemonic` TEXT, `uniqueId` TEXT NOT NULL, PRIMARY KEY(`mediaId_userId_ProfileId`))");
        // The primary key is mediaId alone, so the table holds at most one row per mediaId
        // whatever the userId column says. position and updated_time are required integers, and
        // mId is a required text column outside the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_continue_watching_items` (`mediaId` TEXT NOT NULL, `userId` TEXT, `mediaType` TEXT, `subMediaId` TEXT, `language` TEXT, `sbu` TEXT, `isMultiTrackAvailable` INTEGER, `shortSynopsis` TEXT, `fullSynopsis` TEXT, `shortTitle` TEXT, `fullTitle` TEXT, `showId` TEXT, `seasonName` TEXT, `showName` TEXT, `seasonId` TEXT, `season` TEXT, `episodeNo` TEXT, `genre` TEXT, `contributorList` TEXT, `characterList` TEXT, `slug` TEXT, `telecastDate` INTEGER, `releaseYear` INTEGER, `contentDescriptor` TEXT, `ageRating` TEXT, `mediaName` TEXT, `entryId` TEXT, `duration` INTEGER NOT NULL, `imageUri` TEXT, `image16x9` TEXT, `image17x15` TEXT, `image1x1` TEXT, `image4x3` TEXT, `showImgURL` TEXT, `badgeName` TEXT, `badgeType` INTEGER, `languageName` TEXT, `desc` TEXT, `contentType` TEXT, `episodeImgURL` TEXT, `imgURL2x3` TEXT, `selectedTrack` TEXT, `audioLanguages` TEXT, `keyWords` TEXT, `fileId` TEXT, `default_language` TEXT, `position` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL, `is_premium` INTEGER, `assetMarketType` TEXT, `showMarketType` TEXT, `jioMediaId` TEXT, `oldJioAsset` INTEGER, `ageNumeric` INTEGER, `ageNemonic` TEXT, `mId` TEXT NOT NULL, PRIMARY KEY(`mediaId`))");
        // searchId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns each new row a larger
        // id than any id used before in this table. Ids of deleted rows are not handed out again.
        // All four columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_recent_search_item` (`type` TEXT NOT NULL, `searchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchString` TEXT NOT NULL, `userID` TEXT NOT NULL)");
        // Each row is keyed by unique_id, giving one download_state value per id. user_id is the
        // only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_download_state` (`unique_id` TEXT NOT NULL, `download_state` INTEGER NOT NULL, `user_id` TEXT, PRIMARY KEY(`unique_id`))");
        // screen_type is the primary key, so this table keeps exactly one tray_id_mapping string
        // per screen type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tray_impression_data` (`screen_type` TEXT NOT NULL, `tray_id_mapping` TEXT NOT NULL, PRIMARY KEY(`screen_type`))");
        // Room's bookkeeping table, created alongside the app tables. dropAllTables deliberately
        // leaves it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that Room compares on open to detect a schema that changed
        // without a version change. INSERT OR REPLACE with a fixed id keeps a single row,
        // overwriting it on each run of createAllTables.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca3c12f201578e8068a70ebde8ada4de')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tbl_user_details`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_downloaded_content`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_continue_watching_items`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_recent_search_item`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_download_state`");
        _db.execSQL("DROP TABLE IF EXISTS `tray_impression_data`");
        // mCallbacks is null when no callbacks were registered with the builder, so each loop that
        // walks it is guarded. Iterating by index with a cached size avoids creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first because the invalidation tracker and RoomDatabase methods
        // reach the connection through it. The tracker is then initialised on this connection
        // before any user onOpen callback can read or write.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's FTS content-sync triggers before migrations run, so a migration can alter
        // tables without stale triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty. createAllTables declares no views or FTS tables, so nothing has to be restored
      // after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what the file actually
      // contains, one table at a time in creation order. It stops at the first mismatch. Room
      // treats a false result as fatal and throws IllegalStateException with the message. For
      // example, a file whose tbl_user_details lacks tncAcceptTime gives a column map without that
      // key, so equals fails and the message prints both versions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 26 equals the column count of tbl_user_details. Each Column
        // takes the name, type affinity, notNull flag, 1-based primary key position (0 when not in
        // the key), default value and origin. For example, uid is (TEXT, notNull true, position
        // 1), which mirrors "uid TEXT NOT NULL, PRIMARY KEY(uid)".
        final HashMap<String, TableInfo.Column> _columnsTblUserDetails = new HashMap<String, TableInfo.Column>(26);
        _columnsTblUserDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here and on isTemporaryPassword, matching their INTEGER NOT NULL
        // declarations. A file where either column allows NULL would fail validation.
        _columnsTblUserDetails.put("is_first_login", new TableInfo.Column("is_first_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("birth_date", new TableInfo.Column("birth_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("expiry", new TableInfo.Column("expiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("ks_token", new TableInfo.Column("ks_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("kid", new TableInfo.Column("kid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("ktoken", new TableInfo.Column("ktoken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("profileName", new TableInfo.Column("profileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("lang_list", new TableInfo.Column("lang_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("isTemporaryPassword", new TableInfo.Column("isTemporaryPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("tncVersion", new TableInfo.Column("tncVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("tncAcceptTime", new TableInfo.Column("tncAcceptTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("authToken", new TableInfo.Column("authToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks uid as the only key column. A file whose table used another key, or a
        // composite key, would not match.
        _columnsTblUserDetails.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no foreign keys or indices are declared. A file with an
        // extra index on this table would therefore fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblUserDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblUserDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblUserDetails = new TableInfo("tbl_user_details", _columnsTblUserDetails, _foreignKeysTblUserDetails, _indicesTblUserDetails);
        final TableInfo _existingTblUserDetails = TableInfo.read(_db, "tbl_user_details");
        if (! _infoTblUserDetails.equals(_existingTblUserDetails)) {
          // The message names the table and, in parentheses, the model class it maps to, then
          // prints the expected and found definitions. Returning here skips the checks for the
          // remaining tables.
          return new RoomOpenHelper.ValidationResult(false, "tbl_user_details(com.tv.v18.violc.onboarding.model.SVAuthenticateUserModel).\n"
                  + " Expected:\n" + _infoTblUserDetails + "\n"
                  + " Found:\n" + _existingTblUserDetails);
        }
        // Capacity 61 matches the 61 columns put below, the same count as in the CREATE statement
        // for tbl_downloaded_content.
        final HashMap<String, TableInfo.Column> _columnsTblDownloadedContent = new HashMap<String, TableInfo.Column>(61);
        // The only column with a primary key position, 1, matching PRIMARY
        // KEY(mediaId_userId_ProfileId).
        _columnsTblDownloadedContent.put("mediaId_userId_ProfileId", new TableInfo.Column("mediaId_userId_ProfileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("mediaId", new TableInfo.Column("mediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("subMediaId", new TableInfo.Column("subMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("sbu", new TableInfo.Column("sbu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("isMultiTrackAvailable", new TableInfo.Column("isMultiTrackAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("shortSynopsis", new TableInfo.Column("shortSynopsis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("fullSynopsis", new TableInfo.Column("fullSynopsis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("fullTitle", new TableInfo.Column("fullTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("showName", new TableInfo.Column("showName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("showId", new TableInfo.Column("showId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("seasonName", new TableInfo.Column("seasonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("seasonId", new TableInfo.Column("seasonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("episodeNo", new TableInfo.Column("episodeNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("contributorList", new TableInfo.Column("contributorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("characterList", new TableInfo.Column("characterList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("telecastDate", new TableInfo.Column("telecastDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("releaseYear", new TableInfo.Column("releaseYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("contentDescriptor", new TableInfo.Column("contentDescriptor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("ageRating", new TableInfo.Column("ageRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("mediaName", new TableInfo.Column("mediaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("entryId", new TableInfo.Column("entryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true mirrors duration INTEGER NOT NULL, while nullable integers such as
        // telecastDate and releaseYear carry false.
        _columnsTblDownloadedContent.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("image16x9", new TableInfo.Column("image16x9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("image17x15", new TableInfo.Column("image17x15", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("image1x1", new TableInfo.Column("image1x1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("image4x3", new TableInfo.Column("image4x3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("showImgURL", new TableInfo.Column("showImgURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("badgeName", new TableInfo.Column("badgeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("badgeType", new TableInfo.Column("badgeType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("languageName", new TableInfo.Column("languageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("episodeImgURL", new TableInfo.Column("episodeImgURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("imgURL2x3", new TableInfo.Column("imgURL2x3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("downloadedTime", new TableInfo.Column("downloadedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("qualitySelected", new TableInfo.Column("qualitySelected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("isDownloadCompleted", new TableInfo.Column("isDownloadCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("selectedTrack", new TableInfo.Column("selectedTrack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("audioLanguages", new TableInfo.Column("audioLanguages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // downloadState, downloadedTime, currentProgress and isRegisteredForOfflinePlayback are
        // required integers. Making any of them nullable in the CREATE statement without updating
        // its flag here breaks validation.
        _columnsTblDownloadedContent.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("keyWords", new TableInfo.Column("keyWords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("currentProgress", new TableInfo.Column("currentProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("isRegisteredForOfflinePlayback", new TableInfo.Column("isRegisteredForOfflinePlayback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("default_language", new TableInfo.Column("default_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("drm_license", new TableInfo.Column("drm_license", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("download_url", new TableInfo.Column("download_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("ageNumeric", new TableInfo.Column("ageNumeric", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadedContent.put("ageNemonic", new TableInfo.Column("ageNemonic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Required but outside the key, so its primary key position is 0.
        _columnsTblDownloadedContent.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDownloadedContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDownloadedContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDownloadedContent = new TableInfo("tbl_downloaded_content", _columnsTblDownloadedContent, _foreignKeysTblDownloadedContent, _indicesTblDownloadedContent);
        final TableInfo _existingTblDownloadedContent = TableInfo.read(_db, "tbl_downloaded_content");
        if (! _infoTblDownloadedContent.equals(_existingTblDownloadedContent)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_downloaded_content(com.tv.v18.violc.download.model.SVDownloadedContentModel).\n"
                  + " Expected:\n" + _infoTblDownloadedContent + "\n"
                  + " Found:\n" + _existingTblDownloadedContent);
        }
        // Capacity 56 equals the column count of tbl_continue_watching_items.
        final HashMap<String, TableInfo.Column> _columnsTblContinueWatchingItems = new HashMap<String, TableInfo.Column>(56);
        // mediaId is the sole key column, position 1. userId, below it, is nullable and plays no
        // part in uniqueness.
        _columnsTblContinueWatchingItems.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("subMediaId", new TableInfo.Column("subMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("sbu", new TableInfo.Column("sbu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("isMultiTrackAvailable", new TableInfo.Column("isMultiTrackAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("shortSynopsis", new TableInfo.Column("shortSynopsis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("fullSynopsis", new TableInfo.Column("fullSynopsis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("fullTitle", new TableInfo.Column("fullTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("showId", new TableInfo.Column("showId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("seasonName", new TableInfo.Column("seasonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("showName", new TableInfo.Column("showName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("seasonId", new TableInfo.Column("seasonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("episodeNo", new TableInfo.Column("episodeNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("contributorList", new TableInfo.Column("contributorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("characterList", new TableInfo.Column("characterList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("telecastDate", new TableInfo.Column("telecastDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("releaseYear", new TableInfo.Column("releaseYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("contentDescriptor", new TableInfo.Column("contentDescriptor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("ageRating", new TableInfo.Column("ageRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("mediaName", new TableInfo.Column("mediaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("entryId", new TableInfo.Column("entryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("image16x9", new TableInfo.Column("image16x9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("image17x15", new TableInfo.Column("image17x15", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("image1x1", new TableInfo.Column("image1x1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("image4x3", new TableInfo.Column("image4x3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("showImgURL", new TableInfo.Column("showImgURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("badgeName", new TableInfo.Column("badgeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("badgeType", new TableInfo.Column("badgeType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("languageName", new TableInfo.Column("languageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("episodeImgURL", new TableInfo.Column("episodeImgURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("imgURL2x3", new TableInfo.Column("imgURL2x3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("selectedTrack", new TableInfo.Column("selectedTrack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("audioLanguages", new TableInfo.Column("audioLanguages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("keyWords", new TableInfo.Column("keyWords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("default_language", new TableInfo.Column("default_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // position and updated_time are the two NOT NULL integers added beyond the shared media
        // columns.
        _columnsTblContinueWatchingItems.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("updated_time", new TableInfo.Column("updated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("is_premium", new TableInfo.Column("is_premium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("assetMarketType", new TableInfo.Column("assetMarketType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("showMarketType", new TableInfo.Column("showMarketType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("jioMediaId", new TableInfo.Column("jioMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("oldJioAsset", new TableInfo.Column("oldJioAsset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("ageNumeric", new TableInfo.Column("ageNumeric", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContinueWatchingItems.put("ageNemonic", new TableInfo.Column("ageNemonic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Required text outside the primary key, matching `mId` TEXT NOT NULL.
        _columnsTblContinueWatchingItems.put("mId", new TableInfo.Column("mId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblContinueWatchingItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblContinueWatchingItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblContinueWatchingItems = new TableInfo("tbl_continue_watching_items", _columnsTblContinueWatchingItems, _foreignKeysTblContinueWatchingItems, _indicesTblContinueWatchingItems);
        final TableInfo _existingTblContinueWatchingItems = TableInfo.read(_db, "tbl_continue_watching_items");
        if (! _infoTblContinueWatchingItems.equals(_existingTblContinueWatchingItems)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_continue_watching_items(com.tv.v18.violc.database.entities.SVContinueWatchingModel).\n"
                  + " Expected:\n" + _infoTblContinueWatchingItems + "\n"
                  + " Found:\n" + _existingTblContinueWatchingItems);
        }
        // Four columns. TableInfo does not record AUTOINCREMENT, so that part of the searchId
        // declaration is not checked here. Only its type, NOT NULL and key position 1 are
        // compared.
        final HashMap<String, TableInfo.Column> _columnsTblRecentSearchItem = new HashMap<String, TableInfo.Column>(4);
        _columnsTblRecentSearchItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentSearchItem.put("searchId", new TableInfo.Column("searchId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentSearchItem.put("searchString", new TableInfo.Column("searchString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentSearchItem.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRecentSearchItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRecentSearchItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRecentSearchItem = new TableInfo("tbl_recent_search_item", _columnsTblRecentSearchItem, _foreignKeysTblRecentSearchItem, _indicesTblRecentSearchItem);
        final TableInfo _existingTblRecentSearchItem = TableInfo.read(_db, "tbl_recent_search_item");
        if (! _infoTblRecentSearchItem.equals(_existingTblRecentSearchItem)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_recent_search_item(com.tv.v18.violc.search.model.SVRecentSearchModel).\n"
                  + " Expected:\n" + _infoTblRecentSearchItem + "\n"
                  + " Found:\n" + _existingTblRecentSearchItem);
        }
        // Three columns. Only user_id has notNull false, matching the one column without NOT NULL
        // in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTblDownloadState = new HashMap<String, TableInfo.Column>(3);
        _columnsTblDownloadState.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadState.put("download_state", new TableInfo.Column("download_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownloadState.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDownloadState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDownloadState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDownloadState = new TableInfo("tbl_download_state", _columnsTblDownloadState, _foreignKeysTblDownloadState, _indicesTblDownloadState);
        final TableInfo _existingTblDownloadState = TableInfo.read(_db, "tbl_download_state");
        if (! _infoTblDownloadState.equals(_existingTblDownloadState)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_download_state(com.tv.v18.violc.download.SVDownloadQueueItem).\n"
                  + " Expected:\n" + _infoTblDownloadState + "\n"
                  + " Found:\n" + _existingTblDownloadState);
        }
        // Two required text columns, with screen_type as the single key column.
        final HashMap<String, TableInfo.Column> _columnsTrayImpressionData = new HashMap<String, TableInfo.Column>(2);
        _columnsTrayImpressionData.put("screen_type", new TableInfo.Column("screen_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrayImpressionData.put("tray_id_mapping", new TableInfo.Column("tray_id_mapping", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrayImpressionData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrayImpressionData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrayImpressionData = new TableInfo("tray_impression_data", _columnsTrayImpressionData, _foreignKeysTrayImpressionData, _indicesTrayImpressionData);
        final TableInfo _existingTrayImpressionData = TableInfo.read(_db, "tray_impression_data");
        if (! _infoTrayImpressionData.equals(_existingTrayImpressionData)) {
          return new RoomOpenHelper.ValidationResult(false, "tray_impression_data(com.tv.v18.violc.analytics.mixpanel.models.SVTrayImpressionData).\n"
                  + " Expected:\n" + _infoTrayImpressionData + "\n"
                  + " Found:\n" + _existingTrayImpressionData);
        }
        // Reached only when all six tables matched, which lets Room finish opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca3c12f201578e8068a70ebde8ada4de", "7fa76174a3e179616d930416e80ffae8");
    // The helper is configured with the database file name from the configuration. The callback is
    // the RoomOpenHelper above, so create, upgrade and open events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the helper implementation is chosen
    // there rather than in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches the six listed tables, and observers can only subscribe to names in this
   * list. A new table added to createAllTables must also be added here, or changes to it will not
   * reach observers. The shadow-table and view maps are empty because the schema has no FTS tables
   * or views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_user_details","tbl_downloaded_content","tbl_continue_watching_items","tbl_recent_search_item","tbl_download_state","tray_impression_data");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can be slow.
    super.assertNotMainThread();
    // Opening the writable database here may run the create, migrate and validate callbacks if the
    // database was not yet open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than the raw connection's, so the
      // invalidation tracker can sync before the deletes and refresh observers after
      // endTransaction.
      super.beginTransaction();
      // Deletes rows only. The tables, their definitions and room_master_table remain, so
      // validation still passes on the next open.
      _db.execSQL("DELETE FROM `tbl_user_details`");
      _db.execSQL("DELETE FROM `tbl_downloaded_content`");
      _db.execSQL("DELETE FROM `tbl_continue_watching_items`");
      _db.execSQL("DELETE FROM `tbl_recent_search_item`");
      _db.execSQL("DELETE FROM `tbl_download_state`");
      _db.execSQL("DELETE FROM `tray_impression_data`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back all six deletes
      // together.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed transaction. The FULL checkpoint moves write-ahead-log content
      // back into the main database file. The returned cursor is closed at once because only the
      // side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables runs within a caller's
      // outer transaction, the connection is still in a transaction after endTransaction, and
      // compaction is skipped. Otherwise VACUUM rebuilds the file and returns the space freed by
      // the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the first volatile read returns without locking once the DAO
   * exists. Otherwise the method locks on this database and checks again, so two racing first
   * callers still build only one UserDetailsDaoImpl. All six getters share this monitor, so
   * first-time creation of different DAOs is serialised too.
   */
  @Override
  public SVUserInfoDao getAuthenticatedUserInfo() {
    if (userInfoDao != null) {
      return userInfoDao;
    } else {
      synchronized(this) {
        if(userInfoDao == null) {
          userInfoDao = new UserDetailsDaoImpl(this);
        }
        return userInfoDao;
      }
    }
  }

  /**
   * Same lazy scheme for downloadQueueDao. The DAO is built with this database, so its queries run
   * on the helper from createOpenHelper and against tbl_download_state as validated above.
   */
  @Override
  public SVDownloadQueueDao getDownloadStateQueueInfo() {
    if (downloadQueueDao != null) {
      return downloadQueueDao;
    } else {
      synchronized(this) {
        if(downloadQueueDao == null) {
          downloadQueueDao = new DownloadQueueDaoImpl(this);
        }
        return downloadQueueDao;
      }
    }
  }

  /**
   * Builds DownloadedContentDaoImpl once and caches it in downloadedContentDao. Later calls return
   * the same object without taking the lock.
   */
  @Override
  public SVDownloadedContentDao getDownloadedContentInfo() {
    if (downloadedContentDao != null) {
      return downloadedContentDao;
    } else {
      synchronized(this) {
        if(downloadedContentDao == null) {
          downloadedContentDao = new DownloadedContentDaoImpl(this);
        }
        return downloadedContentDao;
      }
    }
  }

  /**
   * Lazily creates the recent-search DAO under the shared lock. Repeated calls on one database
   * instance always return the same object.
   */
  @Override
  public SVRecentSearchItemDao getRecentSearchItemInfo() {
    if (recentSearchItemDao != null) {
      return recentSearchItemDao;
    } else {
      synchronized(this) {
        if(recentSearchItemDao == null) {
          recentSearchItemDao = new RecentSearchItemDaoImpl(this);
        }
        return recentSearchItemDao;
      }
    }
  }

  /**
   * Creates ContinueWatchingDaoImpl on first request and stores it in continueWatchingDao. The
   * second null check inside the lock prevents a duplicate when two threads arrive together.
   */
  @Override
  public SVContinueWatchingDao getContinueWatchingInfo() {
    if (continueWatchingDao != null) {
      return continueWatchingDao;
    } else {
      synchronized(this) {
        if(continueWatchingDao == null) {
          continueWatchingDao = new ContinueWatchingDaoImpl(this);
        }
        return continueWatchingDao;
      }
    }
  }

  /**
   * The last of the six cached getters. It fills trayImpressionDao once, after which every call
   * takes the unlocked fast path.
   */
  @Override
  public SVTrayImpressionDao getTrayImpressionInfo() {
    if (trayImpressionDao != null) {
      return trayImpressionDao;
    } else {
      synchronized(this) {
        if(trayImpressionDao == null) {
          trayImpressionDao = new TrayImpressionDaoImpl(this);
        }
        return trayImpressionDao;
      }
    }
  }
}
