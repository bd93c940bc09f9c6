/*
 * Stores and reads downloaded-content records in the tbl_downloaded_content table for the
 * SVDownloadedContentDao interface, using Room on top of a single RoomDatabase. Writes go through
 * three entity adapters (insert-or-replace, delete by key, update by key) and one shared progress
 * statement, and each write runs inside its own database transaction. Reads bind their arguments
 * when the method is called, then run later inside an RxJava Single or a LiveData callable that
 * walks a Cursor and copies every column into a new SVDownloadedContentModel. List fields pass
 * through one shared SVArrayListConverter, and Boolean fields are stored as 0 or 1. The pooled
 * query objects stay bound until their callable is finalized, so subscribing to a Single again
 * reruns the same query with the same arguments.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import com.tv.v18.violc.database.dao.SVDownloadedContentDao;
import com.tv.v18.violc.download.model.SVArrayListConverter;
import com.tv.v18.violc.download.model.SVDownloadedContentModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and is set once in the constructor; the adapters, the shared statement and
 * the converter are reused by every call on this instance.
 */
public final class DownloadedContentDaoImpl implements SVDownloadedContentDao {
  /**
   * Database that every adapter, statement and query here is bound to; its beginTransaction,
   * setTransactionSuccessful and endTransaction calls give each write its all-or-nothing
   * behaviour.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole model with the INSERT OR REPLACE statement built in the constructor, so saving
   * a model whose key already exists replaces that row instead of failing with a constraint error.
   */
  public final EntityInsertionAdapter<SVDownloadedContentModel> __insertionAdapterOfSVDownloadedContentModel;

  /**
   * Deletes by the mediaId_userId_ProfileId column alone; no other field of the model passed in
   * has any effect on which row goes.
   */
  public final EntityDeletionOrUpdateAdapter<SVDownloadedContentModel> __deletionAdapterOfSVDownloadedContentModel;

  /**
   * Rewrites all 61 columns of the row whose mediaId_userId_ProfileId equals the model's UId,
   * keeping the column order the insert adapter uses.
   */
  public final EntityDeletionOrUpdateAdapter<SVDownloadedContentModel> __updateAdapterOfSVDownloadedContentModel;

  /**
   * One compiled UPDATE that updateProgress reuses; each use must acquire it and then release it,
   * so that the next call can take the same compiled statement again.
   */
  public final SharedSQLiteStatement __progressStatement;

  /**
   * Turns the four ArrayList<String> fields (languages, genres, contributor list, character list)
   * into single text columns on write and back into lists on read; this one instance serves every
   * adapter and every query in this class.
   */
  public final SVArrayListConverter __sVArrayListConverter = new SVArrayListConverter();

  /**
   * Builds the adapters and the shared statement for the given database. Their createQuery methods
   * run only when a statement is first acquired, so this constructor does no database work itself.
   */
  public DownloadedContentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery gives the SQL and bind fills its 61 placeholders from one model
    // each time insert() is called.
    this.__insertionAdapterOfSVDownloadedContentModel = new EntityInsertionAdapter<SVDownloadedContentModel>(__db) {
      @Override
      public String createQuery() {
        // Lists the 61 columns in exactly the order bind() fills the 61 placeholders. Adding a
        // column means changing this list, the placeholder count and bind() together, or values
        // shift into the wrong columns. OR REPLACE makes SQLite delete any existing row that
        // clashes on a unique key and then insert the new one.
        return "INSERT OR REPLACE INTO `tbl_downloaded_content` (`mediaId_userId_ProfileId`,`mediaType`,`mediaId`,`subMediaId`,`language`,`sbu`,`isMultiTrackAvailable`,`shortSynopsis`,`fullSynopsis`,`shortTitle`,`fullTitle`,`showName`,`showId`,`seasonName`,`seasonId`,`season`,`episodeNo`,`genre`,`contributorList`,`characterList`,`slug`,`telecastDate`,`releaseYear`,`contentDescriptor`,`ageRating`,`mediaName`,`entryId`,`duration`,`imageUri`,`image16x9`,`image17x15`,`image1x1`,`image4x3`,`showImgURL`,`badgeName`,`badgeType`,`languageName`,`desc`,`contentType`,`episodeImgURL`,`imgURL2x3`,`userId`,`isPremium`,`profileId`,`startDate`,`downloadedTime`,`qualitySelected`,`isDownloadCompleted`,`selectedTrack`,`audioLanguages`,`downloadState`,`keyWords`,`fileId`,`currentProgress`,`isRegisteredForOfflinePlayback`,`default_language`,`drm_license`,`download_url`,`ageNumeric`,`ageNemonic`,`uniqueId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one model into the statement by index. A null object reference becomes SQL NULL,
      // while the primitive fields (duration, downloadTime, downloadState, currentProgress and the
      // registered flag) are bound directly and can never be NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, SVDownloadedContentModel value) {
        // Slot 1 is the key column. The delete and update statements look rows up by this same
        // value, so a model saved with a null UId gets a NULL key, and that row can never be
        // matched by them, because = NULL is never true in SQL.
        if (value.getUId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUId());
        }
        // Each nullable String follows the same pattern: null goes to bindNull and any other value
        // goes to bindString at that column's position.
        if (value.getMediaType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaType());
        }
        // mediaId is the column that updateProgress, getShowByMediaId and findByMediaId search on,
        // together with userId.
        if (value.getMediaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaId());
        }
        // The value returned by getMediaSubType is stored in the column named subMediaId; the read
        // paths put that column back through setMediaSubType.
        if (value.getMediaSubType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaSubType());
        }
        // The languages list is written to the column named language as one string made by the
        // converter.
        final String _tmp;
        _tmp = __sVArrayListConverter.fromArrayList(value.getLanguages());
        // If the converter returns null, the column gets SQL NULL; otherwise it gets the
        // converter's text unchanged.
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // sbu is a plain text column with no filtering or ordering on it in this class.
        if (value.getSbu() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSbu());
        }
        // A Boolean has three states here: null is stored as NULL, true as 1 and false as 0. The
        // readers turn NULL back into null and any nonzero number into true.
        final Integer _tmp_1;
        if (value.isMultiTrackAudioSupported() == null) {
          _tmp_1 = null;
        } else {
          // The getter is called a second time and unboxed; this unboxing is reached only after
          // the null check above, so it cannot throw.
          _tmp_1 = value.isMultiTrackAudioSupported() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          // bindLong takes the Integer 0 or 1 unboxed to a long.
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getShortSynopsis() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortSynopsis());
        }
        if (value.getFullSynopsis() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFullSynopsis());
        }
        if (value.getShortTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShortTitle());
        }
        // Title and synopsis fields are plain text columns that are copied as they are.
        if (value.getFullTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFullTitle());
        }
        if (value.getShowName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShowName());
        }
        // showId is the grouping and filter column for findAllByShowId,
        // getEpisodesBySeasonAndShow, the per-show counts and findLastByShowId.
        if (value.getShowId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShowId());
        }
        // seasonName is matched by getEpisodesBySeasonAndShow and is returned by the season
        // counts, while seasonId in the next slot is what those counts group on.
        if (value.getSeasonName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSeasonName());
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSeasonId());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSeason());
        }
        // The episode number is stored as text, so any ordering on it would be by text and not by
        // number.
        if (value.getEpisodeNum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEpisodeNum());
        }
        // Genres go through the same converter as languages and are stored in the column named
        // genre.
        final String _tmp_2;
        _tmp_2 = __sVArrayListConverter.fromArrayList(value.getGenres());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        final String _tmp_3;
        // The contributor list goes into its own text column through the converter.
        _tmp_3 = __sVArrayListConverter.fromArrayList(value.getContributorList());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        final String _tmp_4;
        // The character list is converted the same way; a null list stored as NULL comes back
        // through fromString on read.
        _tmp_4 = __sVArrayListConverter.fromArrayList(value.getCharacterList());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSlug());
        }
        // telecastDate is a Long bound as an SQL integer, or NULL when absent.
        // getEpisodesBySeasonAndShow sorts by it, and the season counts order by it.
        if (value.getTelecastDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTelecastDate());
        }
        // releaseYear is an Integer; bindLong widens it to a long, so a year such as 2019 is
        // stored as the integer 2019.
        if (value.getReleaseYear() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getReleaseYear());
        }
        if (value.getContentDescriptor() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getContentDescriptor());
        }
        if (value.getAgeRating() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAgeRating());
        }
        if (value.getMediaName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMediaName());
        }
        if (value.getEntryId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEntryId());
        }
        // duration is a primitive long, so it is always bound as a number; a model whose duration
        // was never set stores whatever default the model holds.
        stmt.bindLong(28, value.getDuration());
        if (value.getImageUri() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getImageUri());
        }
        // The image fields in slots 29 to 33 are separate text columns, each nullable on its own.
        if (value.getImageUri16X9() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getImageUri16X9());
        }
        if (value.getImageUri17X15() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImageUri17X15());
        }
        if (value.getImageUri1X1() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getImageUri1X1());
        }
        if (value.getImageUri4X3() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getImageUri4X3());
        }
        // The show image URL sits in slot 34, next to the badge fields.
        if (value.getShowImgURL() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShowImgURL());
        }
        if (value.getBadgeName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBadgeName());
        }
        // badgeType is an Integer stored in the column named badgeType; the readers load it into a
        // local named _tmpBadgeNumber before calling setBadgeType.
        if (value.getBadgeType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getBadgeType());
        }
        // The value from getLanguageName is stored in languageName; the readers load it through a
        // local named _tmpEnglishLabel.
        if (value.getLanguageName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLanguageName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDesc());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getContentType());
        }
        if (value.getEpisodeImgURL() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getEpisodeImgURL());
        }
        // getEpisodeImgCast is stored in the column named imgURL2x3, and the readers put that
        // column back through setEpisodeImgCast, so the value survives the round trip.
        if (value.getEpisodeImgCast() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getEpisodeImgCast());
        }
        // userId is the filter column for nearly every read and count in this class, and for
        // updateProgress.
        if (value.getUserId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUserId());
        }
        // isPremium follows the same three-state Boolean mapping to NULL, 1 or 0.
        final Integer _tmp_5;
        if (value.isPremium() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isPremium() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_5);
        }
        // profileId is stored in its own column, but none of the queries in this class filter on
        // it.
        if (value.getProfileId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getProfileId());
        }
        // startDate is a nullable Long stored as an integer.
        if (value.getStartDate() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getStartDate());
        }
        // The download time is a primitive long in the column named downloadedTime;
        // findLastByShowId and the per-show counts order by this column.
        stmt.bindLong(46, value.getDownloadTime());
        if (value.getQualitySelected() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getQualitySelected());
        }
        // isDownloadCompleted is a three-state Boolean column, separate from the integer
        // downloadState.
        final Integer _tmp_6;
        if (value.isDownloadCompleted() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isDownloadCompleted() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_6);
        }
        // getSelectedAudioTrack goes into the column named selectedTrack.
        if (value.getSelectedAudioTrack() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getSelectedAudioTrack());
        }
        if (value.getAudioLanguages() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAudioLanguages());
        }
        // downloadState is a primitive int, so it is never NULL. Every state filter in this class
        // (=, NOT =, IN) compares against it.
        stmt.bindLong(51, value.getDownloadState());
        if (value.getKeywords() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getKeywords());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getFileId());
        }
        // currentProgress is a primitive long; updateProgress later overwrites it without touching
        // the other columns.
        stmt.bindLong(54, value.getCurrentProgress());
        final int _tmp_7;
        // The registered flag is a primitive boolean, so it is always 0 or 1 with no NULL path; it
        // is stored in isRegisteredForOfflinePlayback.
        _tmp_7 = value.isRegistered() ? 1 : 0;
        stmt.bindLong(55, _tmp_7);
        // getDefaultLanguage goes to the snake_case column default_language.
        if (value.getDefaultLanguage() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getDefaultLanguage());
        }
        // The DRM licence is stored as text in drm_license.
        if (value.getDrmLicense() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getDrmLicense());
        }
        // The download URL is stored as text in download_url.
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getDownloadUrl());
        }
        // ageNumeric is an Integer, stored as an integer or NULL.
        if (value.getAgeNumeric() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, value.getAgeNumeric());
        }
        if (value.getAgeNemonic() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getAgeNemonic());
        }
        // uniqueId is the last slot, 61; it is also the one value the readers pass to the model's
        // constructor.
        if (value.getUniqueId() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getUniqueId());
        }
      }
    };
    // Delete adapter: handle() runs this statement once for the given model and returns the number
    // of rows removed.
    this.__deletionAdapterOfSVDownloadedContentModel = new EntityDeletionOrUpdateAdapter<SVDownloadedContentModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key column only, so a model that carries the stored UId deletes that row
        // even if its other fields differ from what is stored.
        return "DELETE FROM `tbl_downloaded_content` WHERE `mediaId_userId_ProfileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SVDownloadedContentModel value) {
        // With a null UId the statement binds NULL, and since = NULL never matches, such a model
        // deletes nothing.
        if (value.getUId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUId());
        }
      }
    };
    // Update adapter: handle() binds all 61 values plus the key used in the WHERE clause and
    // returns how many rows changed.
    this.__updateAdapterOfSVDownloadedContentModel = new EntityDeletionOrUpdateAdapter<SVDownloadedContentModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an exception; update()
        // then never calls setTransactionSuccessful, so the whole transaction rolls back. The 62nd
        // placeholder, after the 61 SET values, is the WHERE key.
        return "UPDATE OR ABORT `tbl_downloaded_content` SET `mediaId_userId_ProfileId` = ?,`mediaType` = ?,`mediaId` = ?,`subMediaId` = ?,`language` = ?,`sbu` = ?,`isMultiTrackAvailable` = ?,`shortSynopsis` = ?,`fullSynopsis` = ?,`shortTitle` = ?,`fullTitle` = ?,`showName` = ?,`showId` = ?,`seasonName` = ?,`seasonId` = ?,`season` = ?,`episodeNo` = ?,`genre` = ?,`contributorList` = ?,`characterList` = ?,`slug` = ?,`telecastDate` = ?,`releaseYear` = ?,`contentDescriptor` = ?,`ageRating` = ?,`mediaName` = ?,`entryId` = ?,`duration` = ?,`imageUri` = ?,`image16x9` = ?,`image17x15` = ?,`image1x1` = ?,`image4x3` = ?,`showImgURL` = ?,`badgeName` = ?,`badgeType` = ?,`languageName` = ?,`desc` = ?,`contentType` = ?,`episodeImgURL` = ?,`imgURL2x3` = ?,`userId` = ?,`isPremium` = ?,`profileId` = ?,`startDate` = ?,`downloadedTime` = ?,`qualitySelected` = ?,`isDownloadCompleted` = ?,`selectedTrack` = ?,`audioLanguages` = ?,`downloadState` = ?,`keyWords` = ?,`fileId` = ?,`currentProgress` = ?,`isRegisteredForOfflinePlayback` = ?,`default_language` = ?,`drm_license` = ?,`download_url` = ?,`ageNumeric` = ?,`ageNemonic` = ?,`uniqueId` = ? WHERE `mediaId_userId_ProfileId` = ?";
      }

      // Slots 1 to 61 follow the insert adapter's order exactly; only slot 62 is extra. Both bind
      // methods must change together with the column list.
      @Override
      public void bind(SupportSQLiteStatement stmt, SVDownloadedContentModel value) {
        // Slot 1 sets the key column to the model's UId, which is also the value slot 62 searches
        // for, so the key is written back unchanged and an update cannot move a row to a different
        // key.
        if (value.getUId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUId());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaType());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaId());
        }
        // Every column is overwritten, so a field that is null in the model clears the stored
        // value; an update never keeps the old value for a field left empty.
        if (value.getMediaSubType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMediaSubType());
        }
        final String _tmp;
        // The list columns are written again in full from the converter, replacing the stored
        // lists rather than merging with them.
        _tmp = __sVArrayListConverter.fromArrayList(value.getLanguages());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getSbu() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSbu());
        }
        final Integer _tmp_1;
        // A null Boolean in the model clears the stored flag to NULL on update, just as a null
        // String clears its column.
        if (value.isMultiTrackAudioSupported() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isMultiTrackAudioSupported() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getShortSynopsis() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortSynopsis());
        }
        if (value.getFullSynopsis() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFullSynopsis());
        }
        if (value.getShortTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShortTitle());
        }
        if (value.getFullTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFullTitle());
        }
        if (value.getShowName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShowName());
        }
        // Changing showId through update moves the row to another show for the show-based queries,
        // because those queries filter on this column.
        if (value.getShowId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShowId());
        }
        if (value.getSeasonName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSeasonName());
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSeasonId());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSeason());
        }
        if (value.getEpisodeNum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEpisodeNum());
        }
        final String _tmp_2;
        _tmp_2 = __sVArrayListConverter.fromArrayList(value.getGenres());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __sVArrayListConverter.fromArrayList(value.getContributorList());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __sVArrayListConverter.fromArrayList(value.getCharacterList());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSlug());
        }
        // A null telecastDate on update sets the column to NULL, and that row then sorts after
        // dated rows in the DESC orderings.
        if (value.getTelecastDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTelecastDate());
        }
        if (value.getReleaseYear() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getReleaseYear());
        }
        if (value.getContentDescriptor() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getContentDescriptor());
        }
        if (value.getAgeRating() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAgeRating());
        }
        if (value.getMediaName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMediaName());
        }
        if (value.getEntryId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEntryId());
        }
        // duration is written as a number on every update, so the stored duration always becomes
        // the model's current value.
        stmt.bindLong(28, value.getDuration());
        if (value.getImageUri() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getImageUri());
        }
        if (value.getImageUri16X9() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getImageUri16X9());
        }
        if (value.getImageUri17X15() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImageUri17X15());
        }
        if (value.getImageUri1X1() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getImageUri1X1());
        }
        if (value.getImageUri4X3() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getImageUri4X3());
        }
        if (value.getShowImgURL() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShowImgURL());
        }
        if (value.getBadgeName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBadgeName());
        }
        if (value.getBadgeType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getBadgeType());
        }
        if (value.getLanguageName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLanguageName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDesc());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getContentType());
        }
        if (value.getEpisodeImgURL() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getEpisodeImgURL());
        }
        if (value.getEpisodeImgCast() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getEpisodeImgCast());
        }
        // Changing userId through update hides the row from the old user's queries, since almost
        // every read filters on userId.
        if (value.getUserId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUserId());
        }
        final Integer _tmp_5;
        if (value.isPremium() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isPremium() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_5);
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getProfileId());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getStartDate());
        }
        // The download time is rewritten as well, which changes the row's place in the orderings
        // by downloadedTime.
        stmt.bindLong(46, value.getDownloadTime());
        if (value.getQualitySelected() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getQualitySelected());
        }
        final Integer _tmp_6;
        if (value.isDownloadCompleted() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isDownloadCompleted() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_6);
        }
        if (value.getSelectedAudioTrack() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getSelectedAudioTrack());
        }
        if (value.getAudioLanguages() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAudioLanguages());
        }
        // downloadState is written from the model; updateProgress is the other way to change it
        // without a full-row write.
        stmt.bindLong(51, value.getDownloadState());
        if (value.getKeywords() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getKeywords());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getFileId());
        }
        // currentProgress is rewritten from the model too, so a full update can overwrite progress
        // written earlier by updateProgress.
        stmt.bindLong(54, value.getCurrentProgress());
        final int _tmp_7;
        // The registered flag is always written as 0 or 1 on update.
        _tmp_7 = value.isRegistered() ? 1 : 0;
        stmt.bindLong(55, _tmp_7);
        if (value.getDefaultLanguage() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getDefaultLanguage());
        }
        if (value.getDrmLicense() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getDrmLicense());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getDownloadUrl());
        }
        if (value.getAgeNumeric() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, value.getAgeNumeric());
        }
        if (value.getAgeNemonic() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getAgeNemonic());
        }
        if (value.getUniqueId() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getUniqueId());
        }
        // Slot 62 fills the WHERE clause. If no row has this key, the update changes nothing and
        // handle() returns 0 without raising an error.
        if (value.getUId() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getUId());
        }
      }
    };
    // Shared statement for updateProgress; Room compiles it on first acquire and hands it out
    // again after each release.
    this.__progressStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only two columns and finds rows by mediaId and userId rather than by the
        // combined key, so every row sharing that media and user, for example one row per profile,
        // gets the same progress and state.
        String _query = "UPDATE tbl_downloaded_content SET currentProgress=?, downloadState=? WHERE mediaId = ? AND userId = ?";
        return _query;
      }
    };
  }

  /**
   * Saves one model in its own transaction; if binding or the statement throws, endTransaction
   * runs without the success mark and nothing is written.
   */
  @Override
  public void insert(final SVDownloadedContentModel content) {
    // Room throws here if the call comes from inside one of its suspending transactions, before
    // any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the model, executes it and releases it again;
      // the row id that insert produces is not returned to the caller.
      __insertionAdapterOfSVDownloadedContentModel.insert(content);
      // Marks the transaction successful only after the insert has returned; endTransaction
      // commits only when this line has run.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, so an exception never leaves the
      // database inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose key equals content's UId; a model with no matching row makes no change
   * and raises no error.
   */
  @Override
  public void delete(final SVDownloadedContentModel content) {
    // Same Room check as insert, made before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this method does not pass on.
      __deletionAdapterOfSVDownloadedContentModel.handle(content);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally, so a failed delete is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that matches content's UId with every field of content, inside one
   * transaction.
   */
  @Override
  public void update(final SVDownloadedContentModel content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws out of handle, so the next line is skipped and the transaction
      // rolls back in finally.
      __updateAdapterOfSVDownloadedContentModel.handle(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Single that, on each subscription, writes currentProgress and downloadState into the
   * matching rows and emits how many rows changed. Nothing is written until the Single is
   * subscribed, and subscribing twice runs the update twice.
   */
  @Override
  public Single<Integer> updateProgress(final long currentProgress,
      final String mediaId, final int downloadState, final String userId) {
    // fromCallable runs the callable at subscription time and emits its return value; the count is
    // always a number here, so the Single never emits null.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Takes the shared compiled statement; the finally block below releases it, so the next
        // call can acquire it again.
        final SupportSQLiteStatement _stmt = __progressStatement.acquire();
        // Arguments are bound in the order the SQL names them (progress, state, mediaId, userId),
        // which differs from the order of the method's parameters.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, currentProgress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, downloadState);
        _argIndex = 3;
        // A null mediaId binds NULL, which matches no row, so the Single then emits 0.
        if (mediaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mediaId);
        }
        _argIndex = 4;
        // A null userId likewise matches nothing and the update changes no rows.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // The update runs in its own transaction; an exception from executeUpdateDelete leaves it
        // unmarked, so it rolls back in finally.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the UPDATE changed; for example, two
          // profile rows of the same media and user give 2.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The transaction ends before the statement is released, and both happen even when the
          // update throws.
          __db.endTransaction();
          __progressStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits every row of one show and one user except those in the given downloadState, in no
   * particular order because the SQL has no ORDER BY.
   */
  @Override
  public Single<List<SVDownloadedContentModel>> findAllByShowId(final String showId,
      final int downloadState, final String userId) {
    // NOT downloadState=? is read as NOT (downloadState = ?). With a bound state of 3, rows in
    // states 1 or 2 are kept and rows in state 3 are dropped.
    final String _sql = "SELECT * FROM tbl_downloaded_content WHERE showId = ? AND NOT downloadState=? AND userId = ?";
    // Takes a pooled query with 3 bind slots. It is released only in finalize() below, not after
    // the query, so each new subscription can rerun it with the same bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null showId binds NULL; because showId = NULL is never true, the Single then emits an
    // empty list.
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    _argIndex = 2;
    // The state is bound as a long in slot 2, between the two string arguments.
    _statement.bindLong(_argIndex, downloadState);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // createSingle runs the callable on each subscription and emits the list, or fails the Single
    // with any exception the query throws.
    return RxRoom.createSingle(new Callable<List<SVDownloadedContentModel>>() {
      @Override
      public List<SVDownloadedContentModel> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory first; the cursor is
        // read directly and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column's position is looked up by name once, before the loop. If a column were
          // missing from the result, getColumnIndexOrThrow would throw and the Single would fail.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId_userId_ProfileId");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfMediaSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subMediaId");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSbu = CursorUtil.getColumnIndexOrThrow(_cursor, "sbu");
          final int _cursorIndexOfIsMultiTrackAudioSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiTrackAvailable");
          final int _cursorIndexOfShortSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSynopsis");
          final int _cursorIndexOfFullSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSynopsis");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfContributorList = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorList");
          final int _cursorIndexOfCharacterList = CursorUtil.getColumnIndexOrThrow(_cursor, "characterList");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTelecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "telecastDate");
          final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseYear");
          final int _cursorIndexOfContentDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDescriptor");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final int _cursorIndexOfImageUri16X9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
          final int _cursorIndexOfImageUri17X15 = CursorUtil.getColumnIndexOrThrow(_cursor, "image17x15");
          final int _cursorIndexOfImageUri1X1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1x1");
          final int _cursorIndexOfImageUri4X3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4x3");
          final int _cursorIndexOfShowImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgURL");
          final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
          final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
          final int _cursorIndexOfEnglishLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfEImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeImgURL");
          final int _cursorIndexOfEImageUrl2x3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL2x3");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");
          final int _cursorIndexOfQualitySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "qualitySelected");
          final int _cursorIndexOfIsDownloadCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadCompleted");
          final int _cursorIndexOfSelectedTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTrack");
          final int _cursorIndexOfAudioLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguages");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredForOfflinePlayback");
          final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfDrmLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
          final int _cursorIndexOfAgeNumeric = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNumeric");
          final int _cursorIndexOfAgeNemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNemonic");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          // The list is sized to the row count up front, so adding rows never has to grow it.
          final List<SVDownloadedContentModel> _result = new ArrayList<SVDownloadedContentModel>(_cursor.getCount());
          // moveToNext starts before the first row and returns false at the end, so an empty
          // result gives an empty list and not an error.
          while (_cursor.moveToNext()) {
            final SVDownloadedContentModel _item;
            final String _tmpUniqueId;
            // uniqueId is read first because the model's constructor takes it; every other column
            // is set through a setter afterwards.
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            _item = new SVDownloadedContentModel(_tmpUniqueId);
            final String _tmpUId;
            // The key column comes back through setUId, the same value the delete and update
            // adapters match on.
            _tmpUId = _cursor.getString(_cursorIndexOfUId);
            _item.setUId(_tmpUId);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _item.setMediaType(_tmpMediaType);
            final String _tmpMediaId;
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            _item.setMediaId(_tmpMediaId);
            final String _tmpMediaSubType;
            _tmpMediaSubType = _cursor.getString(_cursorIndexOfMediaSubType);
            _item.setMediaSubType(_tmpMediaSubType);
            final ArrayList<String> _tmpLanguages;
            final String _tmp;
            // The raw text of the language column goes through the converter's fromString to
            // rebuild the list, including when the column is NULL.
            _tmp = _cursor.getString(_cursorIndexOfLanguages);
            _tmpLanguages = __sVArrayListConverter.fromString(_tmp);
            _item.setLanguages(_tmpLanguages);
            final String _tmpSbu;
            _tmpSbu = _cursor.getString(_cursorIndexOfSbu);
            _item.setSbu(_tmpSbu);
            final Boolean _tmpIsMultiTrackAudioSupported;
            final Integer _tmp_1;
            // The isNull check comes first because getInt on a NULL column gives 0, which would
            // otherwise turn an unknown flag into false.
            if (_cursor.isNull(_cursorIndexOfIsMultiTrackAudioSupported)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiTrackAudioSupported);
            }
            // The stored number becomes a Boolean: NULL gives null, 0 gives false, and any other
            // value, such as 2, gives true.
            _tmpIsMultiTrackAudioSupported = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setMultiTrackAudioSupported(_tmpIsMultiTrackAudioSupported);
            final String _tmpShortSynopsis;
            _tmpShortSynopsis = _cursor.getString(_cursorIndexOfShortSynopsis);
            _item.setShortSynopsis(_tmpShortSynopsis);
            final String _tmpFullSynopsis;
            _tmpFullSynopsis = _cursor.getString(_cursorIndexOfFullSynopsis);
            _item.setFullSynopsis(_tmpFullSynopsis);
            final String _tmpShortTitle;
            _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            _item.setShortTitle(_tmpShortTitle);
            final String _tmpFullTitle;
            _tmpFullTitle = _cursor.getString(_cursorIndexOfFullTitle);
            _item.setFullTitle(_tmpFullTitle);
            final String _tmpShowName;
            _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            _item.setShowName(_tmpShowName);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            _item.setShowId(_tmpShowId);
            final String _tmpSeasonName;
            _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
            _item.setSeasonName(_tmpSeasonName);
            final String _tmpSeasonId;
            _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            _item.setSeasonId(_tmpSeasonId);
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _item.setSeason(_tmpSeason);
            final String _tmpEpisodeNum;
            _tmpEpisodeNum = _cursor.getString(_cursorIndexOfEpisodeNum);
            _item.setEpisodeNum(_tmpEpisodeNum);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = __sVArrayListConverter.fromString(_tmp_2);
            _item.setGenres(_tmpGenres);
            final ArrayList<String> _tmpContributorList;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfContributorList);
            _tmpContributorList = __sVArrayListConverter.fromString(_tmp_3);
            _item.setContributorList(_tmpContributorList);
            final ArrayList<String> _tmpCharacterList;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCharacterList);
            _tmpCharacterList = __sVArrayListConverter.fromString(_tmp_4);
            _item.setCharacterList(_tmpCharacterList);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final Long _tmpTelecastDate;
            // Nullable numbers are read only after isNull, so a NULL telecastDate stays null and
            // does not become 0.
            if (_cursor.isNull(_cursorIndexOfTelecastDate)) {
              _tmpTelecastDate = null;
            } else {
              _tmpTelecastDate = _cursor.getLong(_cursorIndexOfTelecastDate);
            }
            _item.setTelecastDate(_tmpTelecastDate);
            final Integer _tmpReleaseYear;
            if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
              _tmpReleaseYear = null;
            } else {
              _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
            }
            _item.setReleaseYear(_tmpReleaseYear);
            final String _tmpContentDescriptor;
            _tmpContentDescriptor = _cursor.getString(_cursorIndexOfContentDescriptor);
            _item.setContentDescriptor(_tmpContentDescriptor);
            final String _tmpAgeRating;
            _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
            _item.setAgeRating(_tmpAgeRating);
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            _item.setMediaName(_tmpMediaName);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            _item.setEntryId(_tmpEntryId);
            // duration is read straight into a primitive long with no null check; a NULL in this
            // column would read as 0.
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _item.setImageUri(_tmpImageUri);
            final String _tmpImageUri16X9;
            _tmpImageUri16X9 = _cursor.getString(_cursorIndexOfImageUri16X9);
            _item.setImageUri16X9(_tmpImageUri16X9);
            final String _tmpImageUri17X15;
            _tmpImageUri17X15 = _cursor.getString(_cursorIndexOfImageUri17X15);
            _item.setImageUri17X15(_tmpImageUri17X15);
            final String _tmpImageUri1X1;
            _tmpImageUri1X1 = _cursor.getString(_cursorIndexOfImageUri1X1);
            _item.setImageUri1X1(_tmpImageUri1X1);
            final String _tmpImageUri4X3;
            _tmpImageUri4X3 = _cursor.getString(_cursorIndexOfImageUri4X3);
            _item.setImageUri4X3(_tmpImageUri4X3);
            final String _tmpShowImgURL;
            _tmpShowImgURL = _cursor.getString(_cursorIndexOfShowImgURL);
            _item.setShowImgURL(_tmpShowImgURL);
            final String _tmpBadgeName;
            _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
            _item.setBadgeName(_tmpBadgeName);
            final Integer _tmpBadgeNumber;
            // badgeType keeps its null: an absent badge type comes back as null, not as 0.
            if (_cursor.isNull(_cursorIndexOfBadgeNumber)) {
              _tmpBadgeNumber = null;
            } else {
              _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
            }
            _item.setBadgeType(_tmpBadgeNumber);
            final String _tmpEnglishLabel;
            _tmpEnglishLabel = _cursor.getString(_cursorIndexOfEnglishLabel);
            _item.setLanguageName(_tmpEnglishLabel);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _item.setDesc(_tmpDesc);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setContentType(_tmpType);
            final String _tmpEImageUrl;
            _tmpEImageUrl = _cursor.getString(_cursorIndexOfEImageUrl);
            _item.setEpisodeImgURL(_tmpEImageUrl);
            final String _tmpEImageUrl2x3;
            // The imgURL2x3 column goes back into setEpisodeImgCast, matching how bind stored it.
            _tmpEImageUrl2x3 = _cursor.getString(_cursorIndexOfEImageUrl2x3);
            _item.setEpisodeImgCast(_tmpEImageUrl2x3);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final Boolean _tmpPremium;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPremium);
            }
            _tmpPremium = _tmp_5 == null ? null : _tmp_5 != 0;
            _item.setPremium(_tmpPremium);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.setProfileId(_tmpProfileId);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final long _tmpDownloadTime;
            _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _item.setDownloadTime(_tmpDownloadTime);
            final String _tmpQualitySelected;
            _tmpQualitySelected = _cursor.getString(_cursorIndexOfQualitySelected);
            _item.setQualitySelected(_tmpQualitySelected);
            final Boolean _tmpIsDownloadCompleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDownloadCompleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDownloadCompleted);
            }
            _tmpIsDownloadCompleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _item.setDownloadCompleted(_tmpIsDownloadCompleted);
            final String _tmpSelectedAudioTrack;
            _tmpSelectedAudioTrack = _cursor.getString(_cursorIndexOfSelectedTrack);
            _item.setSelectedAudioTrack(_tmpSelectedAudioTrack);
            final String _tmpAudioLanguages;
            _tmpAudioLanguages = _cursor.getString(_cursorIndexOfAudioLanguages);
            _item.setAudioLanguages(_tmpAudioLanguages);
            final int _tmpDownloadState;
            // downloadState is read as a primitive int; the adapters always write a number, so no
            // NULL check is needed for those rows.
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            _item.setKeywords(_tmpKeywords);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final long _tmpCurrentProgress;
            _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
            _item.setCurrentProgress(_tmpCurrentProgress);
            final boolean _tmpIsRegistered;
            final int _tmp_7;
            // The registered flag reads 0 as false and any nonzero value as true; a NULL would
            // read as 0 and so as false.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmp_7 != 0;
            _item.setRegistered(_tmpIsRegistered);
            final String _tmpDefaultLanguage;
            _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
            _item.setDefaultLanguage(_tmpDefaultLanguage);
            final String _tmpDrmLicense;
            _tmpDrmLicense = _cursor.getString(_cursorIndexOfDrmLicense);
            _item.setDrmLicense(_tmpDrmLicense);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final Integer _tmpAgeNumeric;
            if (_cursor.isNull(_cursorIndexOfAgeNumeric)) {
              _tmpAgeNumeric = null;
            } else {
              _tmpAgeNumeric = _cursor.getInt(_cursorIndexOfAgeNumeric);
            }
            _item.setAgeNumeric(_tmpAgeNumeric);
            final String _tmpAgeNemonic;
            _tmpAgeNemonic = _cursor.getString(_cursorIndexOfAgeNemonic);
            _item.setAgeNemonic(_tmpAgeNemonic);
            // Each fully populated model is appended in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the loop finished or a read threw, so no cursor is left
          // open after a failure.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's pool only when the garbage collector finalizes this
      // callable, which happens after the Single and every reference to it are gone; until then
      // the bound arguments stay available for re-subscription.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the rows of one show, one season name and one user, leaving out one download state,
   * ordered for display.
   */
  @Override
  public Single<List<SVDownloadedContentModel>> getEpisodesBySeasonAndShow(
      final String showId, final String seasonStr, final int downloadState, final String userId) {
    // Orders first by mediaType as text, descending, then by telecastDate newest first. SQLite
    // sorts NULL below every number, so undated rows come last within each mediaType.
    final String _sql = "SELECT * FROM tbl_downloaded_content WHERE showId = ? AND seasonName = ? AND NOT downloadState = ? AND userId = ? ORDER BY mediaType DESC, telecastDate DESC";
    // Four bind slots, filled in the order showId, seasonStr, downloadState, userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    _argIndex = 2;
    // seasonStr is compared with seasonName, the display name, and not with seasonId; two seasons
    // with the same name would be merged in this list.
    if (seasonStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonStr);
    }
    _argIndex = 3;
    // The excluded state sits in slot 3, and NOT (downloadState = ?) drops only rows in exactly
    // that state.
    _statement.bindLong(_argIndex, downloadState);
    _argIndex = 4;
    // A null userId matches no rows and gives an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query runs once per subscription; the statement bound above is reused each time.
    return RxRoom.createSingle(new Callable<List<SVDownloadedContentModel>>() {
      @Override
      public List<SVDownloadedContentModel> call() throws Exception {
        // The cursor follows the SQL ORDER BY, and the loop below keeps that order in the list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name, so they do not depend on where each column sits in
          // SELECT *.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId_userId_ProfileId");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfMediaSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subMediaId");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSbu = CursorUtil.getColumnIndexOrThrow(_cursor, "sbu");
          final int _cursorIndexOfIsMultiTrackAudioSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiTrackAvailable");
          final int _cursorIndexOfShortSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSynopsis");
          final int _cursorIndexOfFullSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSynopsis");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfContributorList = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorList");
          final int _cursorIndexOfCharacterList = CursorUtil.getColumnIndexOrThrow(_cursor, "characterList");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTelecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "telecastDate");
          final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseYear");
          final int _cursorIndexOfContentDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDescriptor");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final int _cursorIndexOfImageUri16X9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
          final int _cursorIndexOfImageUri17X15 = CursorUtil.getColumnIndexOrThrow(_cursor, "image17x15");
          final int _cursorIndexOfImageUri1X1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1x1");
          final int _cursorIndexOfImageUri4X3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4x3");
          final int _cursorIndexOfShowImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgURL");
          final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
          final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
          final int _cursorIndexOfEnglishLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfEImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeImgURL");
          final int _cursorIndexOfEImageUrl2x3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL2x3");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");
          final int _cursorIndexOfQualitySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "qualitySelected");
          final int _cursorIndexOfIsDownloadCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadCompleted");
          final int _cursorIndexOfSelectedTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTrack");
          final int _cursorIndexOfAudioLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguages");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredForOfflinePlayback");
          final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfDrmLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
          final int _cursorIndexOfAgeNumeric = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNumeric");
          final int _cursorIndexOfAgeNemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNemonic");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          // Pre-sized to getCount; a show with no matching episodes gives a list of size 0.
          final List<SVDownloadedContentModel> _result = new ArrayList<SVDownloadedContentModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SVDownloadedContentModel _item;
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            // As in every reader, the constructor receives uniqueId before any setter is called.
            _item = new SVDownloadedContentModel(_tmpUniqueId);
            final String _tmpUId;
            _tmpUId = _cursor.getString(_cursorIndexOfUId);
            _item.setUId(_tmpUId);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _item.setMediaType(_tmpMediaType);
            final String _tmpMediaId;
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            _item.setMediaId(_tmpMediaId);
            final String _tmpMediaSubType;
            _tmpMediaSubType = _cursor.getString(_cursorIndexOfMediaSubType);
            _item.setMediaSubType(_tmpMediaSubType);
            final ArrayList<String> _tmpLanguages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLanguages);
            // fromString rebuilds the list for each row separately, so no list instance is shared
            // between models.
            _tmpLanguages = __sVArrayListConverter.fromString(_tmp);
            _item.setLanguages(_tmpLanguages);
            final String _tmpSbu;
            _tmpSbu = _cursor.getString(_cursorIndexOfSbu);
            _item.setSbu(_tmpSbu);
            final Boolean _tmpIsMultiTrackAudioSupported;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMultiTrackAudioSupported)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiTrackAudioSupported);
            }
            // Three-state decode again: NULL stays null, so callers can tell an unknown flag from
            // false.
            _tmpIsMultiTrackAudioSupported = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setMultiTrackAudioSupported(_tmpIsMultiTrackAudioSupported);
            final String _tmpShortSynopsis;
            _tmpShortSynopsis = _cursor.getString(_cursorIndexOfShortSynopsis);
            _item.setShortSynopsis(_tmpShortSynopsis);
            final String _tmpFullSynopsis;
            _tmpFullSynopsis = _cursor.getString(_cursorIndexOfFullSynopsis);
            _item.setFullSynopsis(_tmpFullSynopsis);
            final String _tmpShortTitle;
            _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            _item.setShortTitle(_tmpShortTitle);
            final String _tmpFullTitle;
            _tmpFullTitle = _cursor.getString(_cursorIndexOfFullTitle);
            _item.setFullTitle(_tmpFullTitle);
            final String _tmpShowName;
            _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            _item.setShowName(_tmpShowName);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            _item.setShowId(_tmpShowId);
            final String _tmpSeasonName;
            _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
            _item.setSeasonName(_tmpSeasonName);
            final String _tmpSeasonId;
            _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            _item.setSeasonId(_tmpSeasonId);
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _item.setSeason(_tmpSeason);
            final String _tmpEpisodeNum;
            _tmpEpisodeNum = _cursor.getString(_cursorIndexOfEpisodeNum);
            _item.setEpisodeNum(_tmpEpisodeNum);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = __sVArrayListConverter.fromString(_tmp_2);
            _item.setGenres(_tmpGenres);
            final ArrayList<String> _tmpContributorList;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfContributorList);
            _tmpContributorList = __sVArrayListConverter.fromString(_tmp_3);
            _item.setContributorList(_tmpContributorList);
            final ArrayList<String> _tmpCharacterList;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCharacterList);
            _tmpCharacterList = __sVArrayListConverter.fromString(_tmp_4);
            _item.setCharacterList(_tmpCharacterList);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final Long _tmpTelecastDate;
            if (_cursor.isNull(_cursorIndexOfTelecastDate)) {
              _tmpTelecastDate = null;
            } else {
              // The telecastDate read here is the same value the SQL sorted by.
              _tmpTelecastDate = _cursor.getLong(_cursorIndexOfTelecastDate);
            }
            _item.setTelecastDate(_tmpTelecastDate);
            final Integer _tmpReleaseYear;
            if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
              _tmpReleaseYear = null;
            } else {
              _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
            }
            _item.setReleaseYear(_tmpReleaseYear);
            final String _tmpContentDescriptor;
            _tmpContentDescriptor = _cursor.getString(_cursorIndexOfContentDescriptor);
            _item.setContentDescriptor(_tmpContentDescriptor);
            final String _tmpAgeRating;
            _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
            _item.setAgeRating(_tmpAgeRating);
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            _item.setMediaName(_tmpMediaName);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            _item.setEntryId(_tmpEntryId);
            final long _tmpDuration;
            // duration has no null path on read, matching the primitive bind on write.
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _item.setImageUri(_tmpImageUri);
            final String _tmpImageUri16X9;
            _tmpImageUri16X9 = _cursor.getString(_cursorIndexOfImageUri16X9);
            _item.setImageUri16X9(_tmpImageUri16X9);
            final String _tmpImageUri17X15;
            _tmpImageUri17X15 = _cursor.getString(_cursorIndexOfImageUri17X15);
            _item.setImageUri17X15(_tmpImageUri17X15);
            final String _tmpImageUri1X1;
            _tmpImageUri1X1 = _cursor.getString(_cursorIndexOfImageUri1X1);
            _item.setImageUri1X1(_tmpImageUri1X1);
            final String _tmpImageUri4X3;
            _tmpImageUri4X3 = _cursor.getString(_cursorIndexOfImageUri4X3);
            _item.setImageUri4X3(_tmpImageUri4X3);
            final String _tmpShowImgURL;
            _tmpShowImgURL = _cursor.getString(_cursorIndexOfShowImgURL);
            _item.setShowImgURL(_tmpShowImgURL);
            final String _tmpBadgeName;
            _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
            _item.setBadgeName(_tmpBadgeName);
            final Integer _tmpBadgeNumber;
            if (_cursor.isNull(_cursorIndexOfBadgeNumber)) {
              _tmpBadgeNumber = null;
            } else {
              _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
            }
            _item.setBadgeType(_tmpBadgeNumber);
            final String _tmpEnglishLabel;
            _tmpEnglishLabel = _cursor.getString(_cursorIndexOfEnglishLabel);
            _item.setLanguageName(_tmpEnglishLabel);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _item.setDesc(_tmpDesc);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setContentType(_tmpType);
            final String _tmpEImageUrl;
            _tmpEImageUrl = _cursor.getString(_cursorIndexOfEImageUrl);
            _item.setEpisodeImgURL(_tmpEImageUrl);
            final String _tmpEImageUrl2x3;
            _tmpEImageUrl2x3 = _cursor.getString(_cursorIndexOfEImageUrl2x3);
            _item.setEpisodeImgCast(_tmpEImageUrl2x3);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final Boolean _tmpPremium;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPremium);
            }
            _tmpPremium = _tmp_5 == null ? null : _tmp_5 != 0;
            _item.setPremium(_tmpPremium);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.setProfileId(_tmpProfileId);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final long _tmpDownloadTime;
            // downloadTime is read as a primitive long, and NULL would read as 0.
            _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _item.setDownloadTime(_tmpDownloadTime);
            final String _tmpQualitySelected;
            _tmpQualitySelected = _cursor.getString(_cursorIndexOfQualitySelected);
            _item.setQualitySelected(_tmpQualitySelected);
            final Boolean _tmpIsDownloadCompleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDownloadCompleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDownloadCompleted);
            }
            _tmpIsDownloadCompleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _item.setDownloadCompleted(_tmpIsDownloadCompleted);
            final String _tmpSelectedAudioTrack;
            _tmpSelectedAudioTrack = _cursor.getString(_cursorIndexOfSelectedTrack);
            _item.setSelectedAudioTrack(_tmpSelectedAudioTrack);
            final String _tmpAudioLanguages;
            _tmpAudioLanguages = _cursor.getString(_cursorIndexOfAudioLanguages);
            _item.setAudioLanguages(_tmpAudioLanguages);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            _item.setKeywords(_tmpKeywords);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final long _tmpCurrentProgress;
            _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
            // Progress is read as a primitive long, in the same unit the updateProgress statement
            // wrote.
            _item.setCurrentProgress(_tmpCurrentProgress);
            final boolean _tmpIsRegistered;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmp_7 != 0;
            _item.setRegistered(_tmpIsRegistered);
            final String _tmpDefaultLanguage;
            _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
            _item.setDefaultLanguage(_tmpDefaultLanguage);
            final String _tmpDrmLicense;
            _tmpDrmLicense = _cursor.getString(_cursorIndexOfDrmLicense);
            _item.setDrmLicense(_tmpDrmLicense);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final Integer _tmpAgeNumeric;
            if (_cursor.isNull(_cursorIndexOfAgeNumeric)) {
              _tmpAgeNumeric = null;
            } else {
              _tmpAgeNumeric = _cursor.getInt(_cursorIndexOfAgeNumeric);
            }
            _item.setAgeNumeric(_tmpAgeNumeric);
            final String _tmpAgeNemonic;
            _tmpAgeNemonic = _cursor.getString(_cursorIndexOfAgeNemonic);
            _item.setAgeNemonic(_tmpAgeNemonic);
            // Rows are appended in the sorted order, so the list's first entry is the top of the
            // ordering.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally; the pooled query stays alive for later subscriptions.
          _cursor.close();
        }
      }

      // Same deferred release as the other Single readers: only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs at once on the calling thread and returns every row, for every user, whose downloadState
   * differs from the argument. Room rejects such a direct query on the main thread unless
   * main-thread queries were allowed when the database was built.
   */
  @Override
  public List<SVDownloadedContentModel> getAllAssetsNotForDownloadState(final int downloadState) {
    // There is no userId filter here, unlike the other list queries, so rows of all users and
    // profiles are returned.
    final String _sql = "SELECT * FROM tbl_downloaded_content WHERE NOT downloadState=?";
    // One bind slot; because the query runs right away, the statement is released in this method's
    // own finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A state of 4, for example, returns every row whose downloadState is anything but 4.
    _statement.bindLong(_argIndex, downloadState);
    // Room's check that the call is not inside a suspending transaction, since this method blocks
    // while it reads.
    __db.assertNotSuspendingTransaction();
    // The query runs here, synchronously, unlike the Single methods that wait for a subscription.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once and reused for every row of the result.
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId_userId_ProfileId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subMediaId");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSbu = CursorUtil.getColumnIndexOrThrow(_cursor, "sbu");
      final int _cursorIndexOfIsMultiTrackAudioSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiTrackAvailable");
      final int _cursorIndexOfShortSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSynopsis");
      final int _cursorIndexOfFullSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSynopsis");
      final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
      final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
      final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfContributorList = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorList");
      final int _cursorIndexOfCharacterList = CursorUtil.getColumnIndexOrThrow(_cursor, "characterList");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTelecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "telecastDate");
      final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseYear");
      final int _cursorIndexOfContentDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDescriptor");
      final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
      final int _cursorIndexOfImageUri16X9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
      final int _cursorIndexOfImageUri17X15 = CursorUtil.getColumnIndexOrThrow(_cursor, "image17x15");
      final int _cursorIndexOfImageUri1X1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1x1");
      final int _cursorIndexOfImageUri4X3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4x3");
      final int _cursorIndexOfShowImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgURL");
      final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
      final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
      final int _cursorIndexOfEnglishLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfEImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeImgURL");
      final int _cursorIndexOfEImageUrl2x3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL2x3");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");
      final int _cursorIndexOfQualitySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "qualitySelected");
      final int _cursorIndexOfIsDownloadCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadCompleted");
      final int _cursorIndexOfSelectedTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTrack");
      final int _cursorIndexOfAudioLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguages");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
      final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredForOfflinePlayback");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      final int _cursorIndexOfDrmLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfAgeNumeric = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNumeric");
      final int _cursorIndexOfAgeNemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNemonic");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      // Sized to the full result count, which can be large because all users are included.
      final List<SVDownloadedContentModel> _result = new ArrayList<SVDownloadedContentModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SVDownloadedContentModel _item;
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        // The model is built from uniqueId, then filled column by column.
        _item = new SVDownloadedContentModel(_tmpUniqueId);
        final String _tmpUId;
        _tmpUId = _cursor.getString(_cursorIndexOfUId);
        _item.setUId(_tmpUId);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        final String _tmpMediaId;
        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        _item.setMediaId(_tmpMediaId);
        final String _tmpMediaSubType;
        _tmpMediaSubType = _cursor.getString(_cursorIndexOfMediaSubType);
        _item.setMediaSubType(_tmpMediaSubType);
        final ArrayList<String> _tmpLanguages;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLanguages);
        // The list columns are decoded through the shared converter in this path too.
        _tmpLanguages = __sVArrayListConverter.fromString(_tmp);
        _item.setLanguages(_tmpLanguages);
        final String _tmpSbu;
        _tmpSbu = _cursor.getString(_cursorIndexOfSbu);
        _item.setSbu(_tmpSbu);
        final Boolean _tmpIsMultiTrackAudioSupported;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsMultiTrackAudioSupported)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiTrackAudioSupported);
        }
        // The same NULL, 0 and nonzero mapping to null, false and true as in the Single readers.
        _tmpIsMultiTrackAudioSupported = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setMultiTrackAudioSupported(_tmpIsMultiTrackAudioSupported);
        final String _tmpShortSynopsis;
        _tmpShortSynopsis = _cursor.getString(_cursorIndexOfShortSynopsis);
        _item.setShortSynopsis(_tmpShortSynopsis);
        final String _tmpFullSynopsis;
        _tmpFullSynopsis = _cursor.getString(_cursorIndexOfFullSynopsis);
        _item.setFullSynopsis(_tmpFullSynopsis);
        final String _tmpShortTitle;
        _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
        _item.setShortTitle(_tmpShortTitle);
        final String _tmpFullTitle;
        _tmpFullTitle = _cursor.getString(_cursorIndexOfFullTitle);
        _item.setFullTitle(_tmpFullTitle);
        final String _tmpShowName;
        _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
        _item.setShowName(_tmpShowName);
        final String _tmpShowId;
        _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
        _item.setShowId(_tmpShowId);
        final String _tmpSeasonName;
        _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
        _item.setSeasonName(_tmpSeasonName);
        final String _tmpSeasonId;
        _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        _item.setSeasonId(_tmpSeasonId);
        final String _tmpSeason;
        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
        _item.setSeason(_tmpSeason);
        final String _tmpEpisodeNum;
        _tmpEpisodeNum = _cursor.getString(_cursorIndexOfEpisodeNum);
        _item.setEpisodeNum(_tmpEpisodeNum);
        final ArrayList<String> _tmpGenres;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
        _tmpGenres = __sVArrayListConverter.fromString(_tmp_2);
        _item.setGenres(_tmpGenres);
        final ArrayList<String> _tmpContributorList;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfContributorList);
        _tmpContributorList = __sVArrayListConverter.fromString(_tmp_3);
        _item.setContributorList(_tmpContributorList);
        final ArrayList<String> _tmpCharacterList;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCharacterList);
        _tmpCharacterList = __sVArrayListConverter.fromString(_tmp_4);
        _item.setCharacterList(_tmpCharacterList);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final Long _tmpTelecastDate;
        if (_cursor.isNull(_cursorIndexOfTelecastDate)) {
          _tmpTelecastDate = null;
        } else {
          _tmpTelecastDate = _cursor.getLong(_cursorIndexOfTelecastDate);
        }
        _item.setTelecastDate(_tmpTelecastDate);
        final Integer _tmpReleaseYear;
        if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
          _tmpReleaseYear = null;
        } else {
          _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
        }
        _item.setReleaseYear(_tmpReleaseYear);
        final String _tmpContentDescriptor;
        _tmpContentDescriptor = _cursor.getString(_cursorIndexOfContentDescriptor);
        _item.setContentDescriptor(_tmpContentDescriptor);
        final String _tmpAgeRating;
        _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
        _item.setAgeRating(_tmpAgeRating);
        final String _tmpMediaName;
        _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
        _item.setMediaName(_tmpMediaName);
        final String _tmpEntryId;
        _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        _item.setEntryId(_tmpEntryId);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        // NULL in duration reads as 0 because getLong is called without a null check.
        _item.setDuration(_tmpDuration);
        final String _tmpImageUri;
        _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        _item.setImageUri(_tmpImageUri);
        final String _tmpImageUri16X9;
        _tmpImageUri16X9 = _cursor.getString(_cursorIndexOfImageUri16X9);
        _item.setImageUri16X9(_tmpImageUri16X9);
        final String _tmpImageUri17X15;
        _tmpImageUri17X15 = _cursor.getString(_cursorIndexOfImageUri17X15);
        _item.setImageUri17X15(_tmpImageUri17X15);
        final String _tmpImageUri1X1;
        _tmpImageUri1X1 = _cursor.getString(_cursorIndexOfImageUri1X1);
        _item.setImageUri1X1(_tmpImageUri1X1);
        final String _tmpImageUri4X3;
        _tmpImageUri4X3 = _cursor.getString(_cursorIndexOfImageUri4X3);
        _item.setImageUri4X3(_tmpImageUri4X3);
        final String _tmpShowImgURL;
        _tmpShowImgURL = _cursor.getString(_cursorIndexOfShowImgURL);
        _item.setShowImgURL(_tmpShowImgURL);
        final String _tmpBadgeName;
        _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
        _item.setBadgeName(_tmpBadgeName);
        final Integer _tmpBadgeNumber;
        if (_cursor.isNull(_cursorIndexOfBadgeNumber)) {
          _tmpBadgeNumber = null;
        } else {
          _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
        }
        _item.setBadgeType(_tmpBadgeNumber);
        final String _tmpEnglishLabel;
        _tmpEnglishLabel = _cursor.getString(_cursorIndexOfEnglishLabel);
        _item.setLanguageName(_tmpEnglishLabel);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _item.setDesc(_tmpDesc);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setContentType(_tmpType);
        final String _tmpEImageUrl;
        _tmpEImageUrl = _cursor.getString(_cursorIndexOfEImageUrl);
        _item.setEpisodeImgURL(_tmpEImageUrl);
        final String _tmpEImageUrl2x3;
        _tmpEImageUrl2x3 = _cursor.getString(_cursorIndexOfEImageUrl2x3);
        _item.setEpisodeImgCast(_tmpEImageUrl2x3);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Boolean _tmpPremium;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPremium)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfPremium);
        }
        _tmpPremium = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setPremium(_tmpPremium);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item.setProfileId(_tmpProfileId);
        final Long _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final long _tmpDownloadTime;
        _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
        _item.setDownloadTime(_tmpDownloadTime);
        final String _tmpQualitySelected;
        _tmpQualitySelected = _cursor.getString(_cursorIndexOfQualitySelected);
        _item.setQualitySelected(_tmpQualitySelected);
        final Boolean _tmpIsDownloadCompleted;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsDownloadCompleted)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDownloadCompleted);
        }
        _tmpIsDownloadCompleted = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setDownloadCompleted(_tmpIsDownloadCompleted);
        final String _tmpSelectedAudioTrack;
        _tmpSelectedAudioTrack = _cursor.getString(_cursorIndexOfSelectedTrack);
        _item.setSelectedAudioTrack(_tmpSelectedAudioTrack);
        final String _tmpAudioLanguages;
        _tmpAudioLanguages = _cursor.getString(_cursorIndexOfAudioLanguages);
        _item.setAudioLanguages(_tmpAudioLanguages);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        // The downloadState read back lets the caller see each row's actual state, since the
        // filter only ruled out one value.
        _item.setDownloadState(_tmpDownloadState);
        final String _tmpKeywords;
        _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        _item.setKeywords(_tmpKeywords);
        final String _tmpFileId;
        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        _item.setFileId(_tmpFileId);
        final long _tmpCurrentProgress;
        _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
        _item.setCurrentProgress(_tmpCurrentProgress);
        final boolean _tmpIsRegistered;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRegistered);
        _tmpIsRegistered = _tmp_7 != 0;
        _item.setRegistered(_tmpIsRegistered);
        final String _tmpDefaultLanguage;
        _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
        _item.setDefaultLanguage(_tmpDefaultLanguage);
        final String _tmpDrmLicense;
        _tmpDrmLicense = _cursor.getString(_cursorIndexOfDrmLicense);
        _item.setDrmLicense(_tmpDrmLicense);
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _item.setDownloadUrl(_tmpDownloadUrl);
        final Integer _tmpAgeNumeric;
        if (_cursor.isNull(_cursorIndexOfAgeNumeric)) {
          _tmpAgeNumeric = null;
        } else {
          _tmpAgeNumeric = _cursor.getInt(_cursorIndexOfAgeNumeric);
        }
        _item.setAgeNumeric(_tmpAgeNumeric);
        final String _tmpAgeNemonic;
        _tmpAgeNemonic = _cursor.getString(_cursorIndexOfAgeNemonic);
        _item.setAgeNemonic(_tmpAgeNemonic);
        _result.add(_item);
      }
      // The returned list belongs to the caller; the cursor and statement are released right
      // after.
      return _result;
    } finally {
      // Closes the cursor first and then returns the statement to the pool; this runs on both
      // success and exception.
      _cursor.close();
      // Released here rather than in finalize because this query runs exactly once and cannot be
      // run again.
      _statement.release();
    }
  }

  /**
   * Emits the rows of one user that are in exactly the given downloadState, in no particular
   * order.
   */
  @Override
  public Single<List<SVDownloadedContentModel>> getAllAssetsForDownloadState(
      final String userId, final int downloadState) {
    // An equality filter on downloadState, the opposite of the NOT filters used elsewhere; only
    // rows in that one state are returned.
    final String _sql = "SELECT * FROM tbl_downloaded_content WHERE downloadState=? AND userId = ?";
    // Two bind slots: the state comes first even though it is the second parameter of the method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // downloadState goes into slot 1, matching its position in the SQL.
    _statement.bindLong(_argIndex, downloadState);
    _argIndex = 2;
    // userId goes into slot 2; if it is null, nothing matches and the list is empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Like the other Single readers, this callable runs once per subscription and reuses the bound
    // statement.
    return RxRoom.createSingle(new Callable<List<SVDownloadedContentModel>>() {
      @Override
      public List<SVDownloadedContentModel> call() throws Exception {
        // Each run opens a new cursor on the current table contents, so a later subscription sees
        // later writes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId_userId_ProfileId");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfMediaSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subMediaId");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSbu = CursorUtil.getColumnIndexOrThrow(_cursor, "sbu");
          final int _cursorIndexOfIsMultiTrackAudioSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiTrackAvailable");
          final int _cursorIndexOfShortSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSynopsis");
          final int _cursorIndexOfFullSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSynopsis");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfContributorList = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorList");
          final int _cursorIndexOfCharacterList = CursorUtil.getColumnIndexOrThrow(_cursor, "characterList");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTelecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "telecastDate");
          final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseYear");
          final int _cursorIndexOfContentDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDescriptor");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final int _cursorIndexOfImageUri16X9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
          final int _cursorIndexOfImageUri17X15 = CursorUtil.getColumnIndexOrThrow(_cursor, "image17x15");
          final int _cursorIndexOfImageUri1X1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1x1");
          final int _cursorIndexOfImageUri4X3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4x3");
          final int _cursorIndexOfShowImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgURL");
          final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
          final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
          final int _cursorIndexOfEnglishLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfEImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeImgURL");
          final int _cursorIndexOfEImageUrl2x3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL2x3");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");
          final int _cursorIndexOfQualitySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "qualitySelected");
          final int _cursorIndexOfIsDownloadCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadCompleted");
          final int _cursorIndexOfSelectedTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTrack");
          final int _cursorIndexOfAudioLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguages");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredForOfflinePlayback");
          final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfDrmLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
          final int _cursorIndexOfAgeNumeric = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNumeric");
          final int _cursorIndexOfAgeNemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNemonic");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          // The result holds exactly the rows in the requested state, so its size equals that
          // state's count for this user.
          final List<SVDownloadedContentModel> _result = new ArrayList<SVDownloadedContentModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SVDownloadedContentModel _item;
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            // uniqueId is passed to the constructor; the remaining 60 columns follow through
            // setters.
            _item = new SVDownloadedContentModel(_tmpUniqueId);
            final String _tmpUId;
            _tmpUId = _cursor.getString(_cursorIndexOfUId);
            _item.setUId(_tmpUId);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _item.setMediaType(_tmpMediaType);
            final String _tmpMediaId;
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            _item.setMediaId(_tmpMediaId);
            final String _tmpMediaSubType;
            _tmpMediaSubType = _cursor.getString(_cursorIndexOfMediaSubType);
            _item.setMediaSubType(_tmpMediaSubType);
            final ArrayList<String> _tmpLanguages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLanguages);
            // The language text is turned back into a list with the same converter that wrote it.
            _tmpLanguages = __sVArrayListConverter.fromString(_tmp);
            _item.setLanguages(_tmpLanguages);
            final String _tmpSbu;
            _tmpSbu = _cursor.getString(_cursorIndexOfSbu);
            _item.setSbu(_tmpSbu);
            final Boolean _tmpIsMultiTrackAudioSupported;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMultiTrackAudioSupported)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiTrackAudioSupported);
            }
            // Nonzero values decode as true; only 0 decodes as false.
            _tmpIsMultiTrackAudioSupported = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setMultiTrackAudioSupported(_tmpIsMultiTrackAudioSupported);
            final String _tmpShortSynopsis;
            _tmpShortSynopsis = _cursor.getString(_cursorIndexOfShortSynopsis);
            _item.setShortSynopsis(_tmpShortSynopsis);
            final String _tmpFullSynopsis;
            _tmpFullSynopsis = _cursor.getString(_cursorIndexOfFullSynopsis);
            _item.setFullSynopsis(_tmpFullSynopsis);
            final String _tmpShortTitle;
            _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            _item.setShortTitle(_tmpShortTitle);
            final String _tmpFullTitle;
            _tmpFullTitle = _cursor.getString(_cursorIndexOfFullTitle);
            _item.setFullTitle(_tmpFullTitle);
            final String _tmpShowName;
            _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            _item.setShowName(_tmpShowName);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            _item.setShowId(_tmpShowId);
            final String _tmpSeasonName;
            _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
            _item.setSeasonName(_tmpSeasonName);
            final String _tmpSeasonId;
            _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            _item.setSeasonId(_tmpSeasonId);
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _item.setSeason(_tmpSeason);
            final String _tmpEpisodeNum;
            _tmpEpisodeNum = _cursor.getString(_cursorIndexOfEpisodeNum);
            _item.setEpisodeNum(_tmpEpisodeNum);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = __sVArrayListConverter.fromString(_tmp_2);
            _item.setGenres(_tmpGenres);
            final ArrayList<String> _tmpContributorList;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfContributorList);
            _tmpContributorList = __sVArrayListConverter.fromString(_tmp_3);
            _item.setContributorList(_tmpContributorList);
            final ArrayList<String> _tmpCharacterList;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCharacterList);
            _tmpCharacterList = __sVArrayListConverter.fromString(_tmp_4);
            _item.setCharacterList(_tmpCharacterList);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final Long _tmpTelecastDate;
            if (_cursor.isNull(_cursorIndexOfTelecastDate)) {
              _tmpTelecastDate = null;
            } else {
              _tmpTelecastDate = _cursor.getLong(_cursorIndexOfTelecastDate);
            }
            _item.setTelecastDate(_tmpTelecastDate);
            final Integer _tmpReleaseYear;
            if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
              _tmpReleaseYear = null;
            } else {
              _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
            }
            _item.setReleaseYear(_tmpReleaseYear);
            final String _tmpContentDescriptor;
            _tmpContentDescriptor = _cursor.getString(_cursorIndexOfContentDescriptor);
            _item.setContentDescriptor(_tmpContentDescriptor);
            final String _tmpAgeRating;
            _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
            _item.setAgeRating(_tmpAgeRating);
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            _item.setMediaName(_tmpMediaName);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            _item.setEntryId(_tmpEntryId);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _item.setImageUri(_tmpImageUri);
            final String _tmpImageUri16X9;
            _tmpImageUri16X9 = _cursor.getString(_cursorIndexOfImageUri16X9);
            _item.setImageUri16X9(_tmpImageUri16X9);
            final String _tmpImageUri17X15;
            _tmpImageUri17X15 = _cursor.getString(_cursorIndexOfImageUri17X15);
            _item.setImageUri17X15(_tmpImageUri17X15);
            final String _tmpImageUri1X1;
            _tmpImageUri1X1 = _cursor.getString(_cursorIndexOfImageUri1X1);
            _item.setImageUri1X1(_tmpImageUri1X1);
            final String _tmpImageUri4X3;
            _tmpImageUri4X3 = _cursor.getString(_cursorIndexOfImageUri4X3);
            _item.setImageUri4X3(_tmpImageUri4X3);
            final String _tmpShowImgURL;
            _tmpShowImgURL = _cursor.getString(_cursorIndexOfShowImgURL);
            _item.setShowImgURL(_tmpShowImgURL);
            final String _tmpBadgeName;
            _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
            _item.setBadgeName(_tmpBadgeName);
            final Integer _tmpBadgeNumber;
            if (_cursor.isNull(_cursorIndexOfBadgeNumber)) {
              _tmpBadgeNumber = null;
            } else {
              _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
            }
            _item.setBadgeType(_tmpBadgeNumber);
            final String _tmpEnglishLabel;
            _tmpEnglishLabel = _cursor.getString(_cursorIndexOfEnglishLabel);
            _item.setLanguageName(_tmpEnglishLabel);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _item.setDesc(_tmpDesc);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setContentType(_tmpType);
            final String _tmpEImageUrl;
            _tmpEImageUrl = _cursor.getString(_cursorIndexOfEImageUrl);
            _item.setEpisodeImgURL(_tmpEImageUrl);
            final String _tmpEImageUrl2x3;
            _tmpEImageUrl2x3 = _cursor.getString(_cursorIndexOfEImageUrl2x3);
            _item.setEpisodeImgCast(_tmpEImageUrl2x3);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final Boolean _tmpPremium;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPremium);
            }
            _tmpPremium = _tmp_5 == null ? null : _tmp_5 != 0;
            _item.setPremium(_tmpPremium);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.setProfileId(_tmpProfileId);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final long _tmpDownloadTime;
            _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _item.setDownloadTime(_tmpDownloadTime);
            final String _tmpQualitySelected;
            _tmpQualitySelected = _cursor.getString(_cursorIndexOfQualitySelected);
            _item.setQualitySelected(_tmpQualitySelected);
            final Boolean _tmpIsDownloadCompleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDownloadCompleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDownloadCompleted);
            }
            _tmpIsDownloadCompleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _item.setDownloadCompleted(_tmpIsDownloadCompleted);
            final String _tmpSelectedAudioTrack;
            _tmpSelectedAudioTrack = _cursor.getString(_cursorIndexOfSelectedTrack);
            _item.setSelectedAudioTrack(_tmpSelectedAudioTrack);
            final String _tmpAudioLanguages;
            _tmpAudioLanguages = _cursor.getString(_cursorIndexOfAudioLanguages);
            _item.setAudioLanguages(_tmpAudioLanguages);
            final int _tmpDownloadState;
            // Every row here reads back the state that was asked for, because the SQL matched on
            // it exactly.
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            _item.setKeywords(_tmpKeywords);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final long _tmpCurrentProgress;
            _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
            _item.setCurrentProgress(_tmpCurrentProgress);
            final boolean _tmpIsRegistered;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmp_7 != 0;
            _item.setRegistered(_tmpIsRegistered);
            final String _tmpDefaultLanguage;
            _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
            _item.setDefaultLanguage(_tmpDefaultLanguage);
            final String _tmpDrmLicense;
            _tmpDrmLicense = _cursor.getString(_cursorIndexOfDrmLicense);
            _item.setDrmLicense(_tmpDrmLicense);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final Integer _tmpAgeNumeric;
            if (_cursor.isNull(_cursorIndexOfAgeNumeric)) {
              _tmpAgeNumeric = null;
            } else {
              _tmpAgeNumeric = _cursor.getInt(_cursorIndexOfAgeNumeric);
            }
            _item.setAgeNumeric(_tmpAgeNumeric);
            final String _tmpAgeNemonic;
            _tmpAgeNemonic = _cursor.getString(_cursorIndexOfAgeNemonic);
            _item.setAgeNemonic(_tmpAgeNemonic);
            _result.add(_item);
          }
          // An empty list is emitted when no row of the user is in that state; the Single does not
          // fail.
          return _result;
        } finally {
          // The cursor is closed before the callable returns.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the rows of one user whose downloadState is neither of two given states, for example
   * every row still in progress when the two states passed are terminal ones.
   */
  @Override
  public Single<List<SVDownloadedContentModel>> getAllAssetsToPauseWhenSignOut(
      final String userId, final int notDownloadStateOne, final int notDownloadStateTwo) {
    // Two NOT filters joined by AND: with states 4 and 5 bound, rows in 1, 2 or 3 are returned and
    // rows in 4 or 5 are not.
    final String _sql = "SELECT * FROM tbl_downloaded_content WHERE NOT downloadState=? AND NOT downloadState=? AND userId = ?";
    // Three bind slots: the two excluded states and then the user.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The first excluded state goes into slot 1.
    _statement.bindLong(_argIndex, notDownloadStateOne);
    _argIndex = 2;
    // The second excluded state goes into slot 2; passing the same value twice simply excludes
    // that one state.
    _statement.bindLong(_argIndex, notDownloadStateTwo);
    _argIndex = 3;
    // userId is in slot 3; null matches nothing and gives an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query waits for a subscription; the states bound above are fixed for every run of this
    // Single.
    return RxRoom.createSingle(new Callable<List<SVDownloadedContentModel>>() {
      @Override
      public List<SVDownloadedContentModel> call() throws Exception {
        // A new cursor is opened for each subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId_userId_ProfileId");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfMediaSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subMediaId");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSbu = CursorUtil.getColumnIndexOrThrow(_cursor, "sbu");
          final int _cursorIndexOfIsMultiTrackAudioSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiTrackAvailable");
          final int _cursorIndexOfShortSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSynopsis");
          final int _cursorIndexOfFullSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSynopsis");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfContributorList = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorList");
          final int _cursorIndexOfCharacterList = CursorUtil.getColumnIndexOrThrow(_cursor, "characterList");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTelecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "telecastDate");
          final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseYear");
          final int _cursorIndexOfContentDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDescriptor");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final int _cursorIndexOfImageUri16X9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
          final int _cursorIndexOfImageUri17X15 = CursorUtil.getColumnIndexOrThrow(_cursor, "image17x15");
          final int _cursorIndexOfImageUri1X1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1x1");
          final int _cursorIndexOfImageUri4X3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4x3");
          final int _cursorIndexOfShowImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgURL");
          final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
          final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
          final int _cursorIndexOfEnglishLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfEImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeImgURL");
          final int _cursorIndexOfEImageUrl2x3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL2x3");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");
          final int _cursorIndexOfQualitySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "qualitySelected");
          final int _cursorIndexOfIsDownloadCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadCompleted");
          final int _cursorIndexOfSelectedTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTrack");
          final int _cursorIndexOfAudioLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguages");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredForOfflinePlayback");
          final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfDrmLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
          final int _cursorIndexOfAgeNumeric = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNumeric");
          final int _cursorIndexOfAgeNemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNemonic");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          // The list gets one model per matching row, sized from the cursor count.
          final List<SVDownloadedContentModel> _result = new ArrayList<SVDownloadedContentModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SVDownloadedContentModel _item;
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            // The constructor receives the uniqueId column; the setters fill in the rest.
            _item = new SVDownloadedContentModel(_tmpUniqueId);
            final String _tmpUId;
            _tmpUId = _cursor.getString(_cursorIndexOfUId);
            _item.setUId(_tmpUId);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _item.setMediaType(_tmpMediaType);
            final String _tmpMediaId;
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            _item.setMediaId(_tmpMediaId);
            final String _tmpMediaSubType;
            _tmpMediaSubType = _cursor.getString(_cursorIndexOfMediaSubType);
            _item.setMediaSubType(_tmpMediaSubType);
            final ArrayList<String> _tmpLanguages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLanguages);
            _tmpLanguages = __sVArrayListConverter.fromString(_tmp);
            _item.setLanguages(_tmpLanguages);
            final String _tmpSbu;
            _tmpSbu = _cursor.getString(_cursorIndexOfSbu);
            _item.setSbu(_tmpSbu);
            final Boolean _tmpIsMultiTrackAudioSupported;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMultiTrackAudioSupported)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiTrackAudioSupported);
            }
            // The multi-track flag decodes the same way as in the other readers.
            _tmpIsMultiTrackAudioSupported = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setMultiTrackAudioSupported(_tmpIsMultiTrackAudioSupported);
            final String _tmpShortSynopsis;
            _tmpShortSynopsis = _cursor.getString(_cursorIndexOfShortSynopsis);
            _item.setShortSynopsis(_tmpShortSynopsis);
            final String _tmpFullSynopsis;
            _tmpFullSynopsis = _cursor.getString(_cursorIndexOfFullSynopsis);
            _item.setFullSynopsis(_tmpFullSynopsis);
            final String _tmpShortTitle;
            _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            _item.setShortTitle(_tmpShortTitle);
            final String _tmpFullTitle;
            _tmpFullTitle = _cursor.getString(_cursorIndexOfFullTitle);
            _item.setFullTitle(_tmpFullTitle);
            final String _tmpShowName;
            _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            _item.setShowName(_tmpShowName);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            _item.setShowId(_tmpShowId);
            final String _tmpSeasonName;
            _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
            _item.setSeasonName(_tmpSeasonName);
            final String _tmpSeasonId;
            _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            _item.setSeasonId(_tmpSeasonId);
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _item.setSeason(_tmpSeason);
            final String _tmpEpisodeNum;
            _tmpEpisodeNum = _cursor.getString(_cursorIndexOfEpisodeNum);
            _item.setEpisodeNum(_tmpEpisodeNum);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = __sVArrayListConverter.fromString(_tmp_2);
            _item.setGenres(_tmpGenres);
            final ArrayList<String> _tmpContributorList;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfContributorList);
            _tmpContributorList = __sVArrayListConverter.fromString(_tmp_3);
            _item.setContributorList(_tmpContributorList);
            final ArrayList<String> _tmpCharacterList;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCharacterList);
            _tmpCharacterList = __sVArrayListConverter.fromString(_tmp_4);
            _item.setCharacterList(_tmpCharacterList);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final Long _tmpTelecastDate;
            if (_cursor.isNull(_cursorIndexOfTelecastDate)) {
              _tmpTelecastDate = null;
            } else {
              _tmpTelecastDate = _cursor.getLong(_cursorIndexOfTelecastDate);
            }
            _item.setTelecastDate(_tmpTelecastDate);
            final Integer _tmpReleaseYear;
            if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
              _tmpReleaseYear = null;
            } else {
              _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
            }
            _item.setReleaseYear(_tmpReleaseYear);
            final String _tmpContentDescriptor;
            _tmpContentDescriptor = _cursor.getString(_cursorIndexOfContentDescriptor);
            _item.setContentDescriptor(_tmpContentDescriptor);
            final String _tmpAgeRating;
            _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
            _item.setAgeRating(_tmpAgeRating);
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            _item.setMediaName(_tmpMediaName);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            _item.setEntryId(_tmpEntryId);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _item.setImageUri(_tmpImageUri);
            final String _tmpImageUri16X9;
            _tmpImageUri16X9 = _cursor.getString(_cursorIndexOfImageUri16X9);
            _item.setImageUri16X9(_tmpImageUri16X9);
            final String _tmpImageUri17X15;
            _tmpImageUri17X15 = _cursor.getString(_cursorIndexOfImageUri17X15);
            _item.setImageUri17X15(_tmpImageUri17X15);
            final String _tmpImageUri1X1;
            _tmpImageUri1X1 = _cursor.getString(_cursorIndexOfImageUri1X1);
            _item.setImageUri1X1(_tmpImageUri1X1);
            final String _tmpImageUri4X3;
            _tmpImageUri4X3 = _cursor.getString(_cursorIndexOfImageUri4X3);
            _item.setImageUri4X3(_tmpImageUri4X3);
            final String _tmpShowImgURL;
            _tmpShowImgURL = _cursor.getString(_cursorIndexOfShowImgURL);
            _item.setShowImgURL(_tmpShowImgURL);
            final String _tmpBadgeName;
            _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
            _item.setBadgeName(_tmpBadgeName);
            final Integer _tmpBadgeNumber;
            if (_cursor.isNull(_cursorIndexOfBadgeNumber)) {
              _tmpBadgeNumber = null;
            } else {
              _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
            }
            _item.setBadgeType(_tmpBadgeNumber);
            final String _tmpEnglishLabel;
            _tmpEnglishLabel = _cursor.getString(_cursorIndexOfEnglishLabel);
            _item.setLanguageName(_tmpEnglishLabel);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _item.setDesc(_tmpDesc);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setContentType(_tmpType);
            final String _tmpEImageUrl;
            _tmpEImageUrl = _cursor.getString(_cursorIndexOfEImageUrl);
            _item.setEpisodeImgURL(_tmpEImageUrl);
            final String _tmpEImageUrl2x3;
            _tmpEImageUrl2x3 = _cursor.getString(_cursorIndexOfEImageUrl2x3);
            _item.setEpisodeImgCast(_tmpEImageUrl2x3);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final Boolean _tmpPremium;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPremium);
            }
            _tmpPremium = _tmp_5 == null ? null : _tmp_5 != 0;
            _item.setPremium(_tmpPremium);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.setProfileId(_tmpProfileId);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final long _tmpDownloadTime;
            _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _item.setDownloadTime(_tmpDownloadTime);
            final String _tmpQualitySelected;
            _tmpQualitySelected = _cursor.getString(_cursorIndexOfQualitySelected);
            _item.setQualitySelected(_tmpQualitySelected);
            final Boolean _tmpIsDownloadCompleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDownloadCompleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDownloadCompleted);
            }
            _tmpIsDownloadCompleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _item.setDownloadCompleted(_tmpIsDownloadCompleted);
            final String _tmpSelectedAudioTrack;
            _tmpSelectedAudioTrack = _cursor.getString(_cursorIndexOfSelectedTrack);
            _item.setSelectedAudioTrack(_tmpSelectedAudioTrack);
            final String _tmpAudioLanguages;
            _tmpAudioLanguages = _cursor.getString(_cursorIndexOfAudioLanguages);
            _item.setAudioLanguages(_tmpAudioLanguages);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            // The state read here can be any value except the two that were excluded.
            _item.setDownloadState(_tmpDownloadState);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            _item.setKeywords(_tmpKeywords);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final long _tmpCurrentProgress;
            _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
            _item.setCurrentProgress(_tmpCurrentProgress);
            final boolean _tmpIsRegistered;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmp_7 != 0;
            _item.setRegistered(_tmpIsRegistered);
            final String _tmpDefaultLanguage;
            _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
            _item.setDefaultLanguage(_tmpDefaultLanguage);
            final String _tmpDrmLicense;
            _tmpDrmLicense = _cursor.getString(_cursorIndexOfDrmLicense);
            _item.setDrmLicense(_tmpDrmLicense);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.setDownloadUrl(_tmpDownloadUrl);
            final Integer _tmpAgeNumeric;
            if (_cursor.isNull(_cursorIndexOfAgeNumeric)) {
              _tmpAgeNumeric = null;
            } else {
              _tmpAgeNumeric = _cursor.getInt(_cursorIndexOfAgeNumeric);
            }
            _item.setAgeNumeric(_tmpAgeNumeric);
            final String _tmpAgeNemonic;
            _tmpAgeNemonic = _cursor.getString(_cursorIndexOfAgeNemonic);
            _item.setAgeNemonic(_tmpAgeNemonic);
            _result.add(_item);
          }
          // The caller receives an empty list when the user has no row outside the two states.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Deferred release of the pooled query, as in the other Single readers.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one count per show for one user: how many rows, with a non-null mediaId, each showId
   * has.
   */
  @Override
  public Single<List<ShowDownloadCount>> getCountOfDownloadsByShowNameOrder(
      final String userId) {
    // GROUP BY showId collapses each show to one row, and COUNT(mediaId) skips NULL mediaIds; a
    // show with 3 rows gives a total of 3. downloadState and downloadedTime are not aggregated, so
    // SQLite takes them from one row of each group, and the ORDER BY uses that row's time. Rows
    // with a NULL showId form one group of their own.
    final String _sql = "SELECT COUNT(mediaId) as total,showId,downloadState FROM tbl_downloaded_content WHERE userId = ? GROUP BY showId ORDER BY downloadedTime DESC";
    // One bind slot, for the user.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId matches nothing and gives an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Each subscription reruns the grouped count against the current table.
    return RxRoom.createSingle(new Callable<List<ShowDownloadCount>>() {
      @Override
      public List<ShowDownloadCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // total is the alias that the SQL gives to COUNT(mediaId).
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          // One entry per group, so the list size equals the number of distinct showIds for this
          // user.
          final List<ShowDownloadCount> _result = new ArrayList<ShowDownloadCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShowDownloadCount _item;
            final int _tmpTotalCount;
            // The count is read as an int; a group always has at least one row, so it is never
            // NULL.
            _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotal);
            final String _tmpShowId;
            // showId is read as text and is null for the group of rows that have no showId.
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            // The constructor takes showId, state and total in that order, which is not the SELECT
            // order; changing either side means checking this call.
            _item = new ShowDownloadCount(_tmpShowId,_tmpDownloadState,_tmpTotalCount);
            _result.add(_item);
          }
          // The list keeps the SQL order of the groups.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same grouped count as getCountOfDownloadsByShowNameOrder, but as LiveData that recomputes
   * whenever tbl_downloaded_content changes while someone is observing.
   */
  @Override
  public LiveData<List<ShowDownloadCount>> getCountOfDownloadsByShowNameOrderLiveData(
      final String userId) {
    // The SQL must stay identical to the Single version for the two to report the same numbers.
    final String _sql = "SELECT COUNT(mediaId) as total,showId,downloadState FROM tbl_downloaded_content WHERE userId = ? GROUP BY showId ORDER BY downloadedTime DESC";
    // The query holds its bound userId for the whole life of the LiveData, which may rerun it many
    // times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The invalidation tracker watches the listed table; the false argument means the query is not
    // wrapped in a transaction. Room runs the callable on its own query executor and not on the
    // observer's thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_downloaded_content"}, false, new Callable<List<ShowDownloadCount>>() {
      @Override
      public List<ShowDownloadCount> call() throws Exception {
        // Each invalidation opens a new cursor, so every emitted list reflects the table after the
        // latest write.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final List<ShowDownloadCount> _result = new ArrayList<ShowDownloadCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShowDownloadCount _item;
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotal);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            // The constructor argument order matches the Single version: showId, state, total.
            _item = new ShowDownloadCount(_tmpShowId,_tmpDownloadState,_tmpTotalCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the LiveData's callable is finalized, after no
      // references remain.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one row matching mediaId and userId, or fails with EmptyResultSetException when there is
   * none.
   */
  @Override
  public Single<SVDownloadedContentModel> getShowByMediaId(final String mediaId,
      final String userId) {
    // LIMIT 1 with no ORDER BY: when several rows match, for example one per profile, which one
    // comes back is left to SQLite.
    final String _sql = "SELECT * FROM tbl_downloaded_content WHERE userId = ? AND mediaId = ? LIMIT 1";
    // Two bind slots, with userId first, which is the reverse of the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // userId is bound into slot 1 because the SQL lists it first.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // mediaId goes into slot 2; a null value here makes the Single fail with
    // EmptyResultSetException.
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    // createSingle passes on the EmptyResultSetException thrown below as the Single's error.
    return RxRoom.createSingle(new Callable<SVDownloadedContentModel>() {
      @Override
      public SVDownloadedContentModel call() throws Exception {
        // The cursor holds at most one row because of LIMIT 1.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId_userId_ProfileId");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfMediaSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subMediaId");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSbu = CursorUtil.getColumnIndexOrThrow(_cursor, "sbu");
          final int _cursorIndexOfIsMultiTrackAudioSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiTrackAvailable");
          final int _cursorIndexOfShortSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSynopsis");
          final int _cursorIndexOfFullSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSynopsis");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfContributorList = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorList");
          final int _cursorIndexOfCharacterList = CursorUtil.getColumnIndexOrThrow(_cursor, "characterList");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTelecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "telecastDate");
          final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseYear");
          final int _cursorIndexOfContentDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDescriptor");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final int _cursorIndexOfImageUri16X9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
          final int _cursorIndexOfImageUri17X15 = CursorUtil.getColumnIndexOrThrow(_cursor, "image17x15");
          final int _cursorIndexOfImageUri1X1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1x1");
          final int _cursorIndexOfImageUri4X3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4x3");
          final int _cursorIndexOfShowImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgURL");
          final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
          final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
          final int _cursorIndexOfEnglishLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfEImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeImgURL");
          final int _cursorIndexOfEImageUrl2x3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL2x3");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");
          final int _cursorIndexOfQualitySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "qualitySelected");
          final int _cursorIndexOfIsDownloadCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadCompleted");
          final int _cursorIndexOfSelectedTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTrack");
          final int _cursorIndexOfAudioLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguages");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredForOfflinePlayback");
          final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfDrmLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
          final int _cursorIndexOfAgeNumeric = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNumeric");
          final int _cursorIndexOfAgeNemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNemonic");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          // Declared final so that each branch below assigns it exactly once: a filled model or
          // null.
          final SVDownloadedContentModel _result;
          // moveToFirst is false on an empty result, which sends control to the null branch.
          if(_cursor.moveToFirst()) {
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            // The single result is built the same way as the list items, from uniqueId first.
            _result = new SVDownloadedContentModel(_tmpUniqueId);
            final String _tmpUId;
            _tmpUId = _cursor.getString(_cursorIndexOfUId);
            _result.setUId(_tmpUId);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _result.setMediaType(_tmpMediaType);
            final String _tmpMediaId;
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            _result.setMediaId(_tmpMediaId);
            final String _tmpMediaSubType;
            _tmpMediaSubType = _cursor.getString(_cursorIndexOfMediaSubType);
            _result.setMediaSubType(_tmpMediaSubType);
            final ArrayList<String> _tmpLanguages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLanguages);
            // The list columns are decoded for the single result as well.
            _tmpLanguages = __sVArrayListConverter.fromString(_tmp);
            _result.setLanguages(_tmpLanguages);
            final String _tmpSbu;
            _tmpSbu = _cursor.getString(_cursorIndexOfSbu);
            _result.setSbu(_tmpSbu);
            final Boolean _tmpIsMultiTrackAudioSupported;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMultiTrackAudioSupported)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiTrackAudioSupported);
            }
            _tmpIsMultiTrackAudioSupported = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setMultiTrackAudioSupported(_tmpIsMultiTrackAudioSupported);
            final String _tmpShortSynopsis;
            _tmpShortSynopsis = _cursor.getString(_cursorIndexOfShortSynopsis);
            _result.setShortSynopsis(_tmpShortSynopsis);
            final String _tmpFullSynopsis;
            _tmpFullSynopsis = _cursor.getString(_cursorIndexOfFullSynopsis);
            _result.setFullSynopsis(_tmpFullSynopsis);
            final String _tmpShortTitle;
            _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            _result.setShortTitle(_tmpShortTitle);
            final String _tmpFullTitle;
            _tmpFullTitle = _cursor.getString(_cursorIndexOfFullTitle);
            _result.setFullTitle(_tmpFullTitle);
            final String _tmpShowName;
            _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            _result.setShowName(_tmpShowName);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            _result.setShowId(_tmpShowId);
            final String _tmpSeasonName;
            _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
            _result.setSeasonName(_tmpSeasonName);
            final String _tmpSeasonId;
            _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            _result.setSeasonId(_tmpSeasonId);
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _result.setSeason(_tmpSeason);
            final String _tmpEpisodeNum;
            _tmpEpisodeNum = _cursor.getString(_cursorIndexOfEpisodeNum);
            _result.setEpisodeNum(_tmpEpisodeNum);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = __sVArrayListConverter.fromString(_tmp_2);
            _result.setGenres(_tmpGenres);
            final ArrayList<String> _tmpContributorList;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfContributorList);
            _tmpContributorList = __sVArrayListConverter.fromString(_tmp_3);
            _result.setContributorList(_tmpContributorList);
            final ArrayList<String> _tmpCharacterList;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCharacterList);
            _tmpCharacterList = __sVArrayListConverter.fromString(_tmp_4);
            _result.setCharacterList(_tmpCharacterList);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final Long _tmpTelecastDate;
            if (_cursor.isNull(_cursorIndexOfTelecastDate)) {
              _tmpTelecastDate = null;
            } else {
              _tmpTelecastDate = _cursor.getLong(_cursorIndexOfTelecastDate);
            }
            _result.setTelecastDate(_tmpTelecastDate);
            final Integer _tmpReleaseYear;
            if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
              _tmpReleaseYear = null;
            } else {
              _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
            }
            _result.setReleaseYear(_tmpReleaseYear);
            final String _tmpContentDescriptor;
            _tmpContentDescriptor = _cursor.getString(_cursorIndexOfContentDescriptor);
            _result.setContentDescriptor(_tmpContentDescriptor);
            final String _tmpAgeRating;
            _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
            _result.setAgeRating(_tmpAgeRating);
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            _result.setMediaName(_tmpMediaName);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            _result.setEntryId(_tmpEntryId);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _result.setImageUri(_tmpImageUri);
            final String _tmpImageUri16X9;
            _tmpImageUri16X9 = _cursor.getString(_cursorIndexOfImageUri16X9);
            _result.setImageUri16X9(_tmpImageUri16X9);
            final String _tmpImageUri17X15;
            _tmpImageUri17X15 = _cursor.getString(_cursorIndexOfImageUri17X15);
            _result.setImageUri17X15(_tmpImageUri17X15);
            final String _tmpImageUri1X1;
            _tmpImageUri1X1 = _cursor.getString(_cursorIndexOfImageUri1X1);
            _result.setImageUri1X1(_tmpImageUri1X1);
            final String _tmpImageUri4X3;
            _tmpImageUri4X3 = _cursor.getString(_cursorIndexOfImageUri4X3);
            _result.setImageUri4X3(_tmpImageUri4X3);
            final String _tmpShowImgURL;
            _tmpShowImgURL = _cursor.getString(_cursorIndexOfShowImgURL);
            _result.setShowImgURL(_tmpShowImgURL);
            final String _tmpBadgeName;
            _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
            _result.setBadgeName(_tmpBadgeName);
            final Integer _tmpBadgeNumber;
            if (_cursor.isNull(_cursorIndexOfBadgeNumber)) {
              _tmpBadgeNumber = null;
            } else {
              _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
            }
            _result.setBadgeType(_tmpBadgeNumber);
            final String _tmpEnglishLabel;
            _tmpEnglishLabel = _cursor.getString(_cursorIndexOfEnglishLabel);
            _result.setLanguageName(_tmpEnglishLabel);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _result.setDesc(_tmpDesc);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setContentType(_tmpType);
            final String _tmpEImageUrl;
            _tmpEImageUrl = _cursor.getString(_cursorIndexOfEImageUrl);
            _result.setEpisodeImgURL(_tmpEImageUrl);
            final String _tmpEImageUrl2x3;
            _tmpEImageUrl2x3 = _cursor.getString(_cursorIndexOfEImageUrl2x3);
            _result.setEpisodeImgCast(_tmpEImageUrl2x3);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final Boolean _tmpPremium;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPremium);
            }
            _tmpPremium = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setPremium(_tmpPremium);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _result.setProfileId(_tmpProfileId);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _result.setStartDate(_tmpStartDate);
            final long _tmpDownloadTime;
            _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            // The download time is copied like the other primitives, with NULL reading as 0.
            _result.setDownloadTime(_tmpDownloadTime);
            final String _tmpQualitySelected;
            _tmpQualitySelected = _cursor.getString(_cursorIndexOfQualitySelected);
            _result.setQualitySelected(_tmpQualitySelected);
            final Boolean _tmpIsDownloadCompleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDownloadCompleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDownloadCompleted);
            }
            _tmpIsDownloadCompleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setDownloadCompleted(_tmpIsDownloadCompleted);
            final String _tmpSelectedAudioTrack;
            _tmpSelectedAudioTrack = _cursor.getString(_cursorIndexOfSelectedTrack);
            _result.setSelectedAudioTrack(_tmpSelectedAudioTrack);
            final String _tmpAudioLanguages;
            _tmpAudioLanguages = _cursor.getString(_cursorIndexOfAudioLanguages);
            _result.setAudioLanguages(_tmpAudioLanguages);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _result.setDownloadState(_tmpDownloadState);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            _result.setKeywords(_tmpKeywords);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _result.setFileId(_tmpFileId);
            final long _tmpCurrentProgress;
            _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
            _result.setCurrentProgress(_tmpCurrentProgress);
            final boolean _tmpIsRegistered;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmp_7 != 0;
            _result.setRegistered(_tmpIsRegistered);
            final String _tmpDefaultLanguage;
            _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
            _result.setDefaultLanguage(_tmpDefaultLanguage);
            final String _tmpDrmLicense;
            _tmpDrmLicense = _cursor.getString(_cursorIndexOfDrmLicense);
            _result.setDrmLicense(_tmpDrmLicense);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _result.setDownloadUrl(_tmpDownloadUrl);
            final Integer _tmpAgeNumeric;
            if (_cursor.isNull(_cursorIndexOfAgeNumeric)) {
              _tmpAgeNumeric = null;
            } else {
              _tmpAgeNumeric = _cursor.getInt(_cursorIndexOfAgeNumeric);
            }
            _result.setAgeNumeric(_tmpAgeNumeric);
            final String _tmpAgeNemonic;
            _tmpAgeNemonic = _cursor.getString(_cursorIndexOfAgeNemonic);
            _result.setAgeNemonic(_tmpAgeNemonic);
          } else {
            // With no row, the result is null, and the check below turns that into an error
            // instead of emitting null.
            _result = null;
          }
          if (_result == null) {
            // The exception message includes this query's SQL text, which shows which lookup came
            // back empty.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on the error path too, because the throw happens inside the try.
          _cursor.close();
        }
      }

      // Deferred release, so a retry on the Single can run the same bound query again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits per-season counts for one show and user, ordered by telecastDate with the newest first.
   */
  @Override
  public Single<List<SeasonDownloadCount>> getCountOfDownloadsBySeasonNameOrder(
      final String showId, final String userId) {
    // Groups by seasonId but returns seasonName, so two season ids that share a name give two
    // entries with the same name. seasonName and telecastDate are not aggregated, so SQLite takes
    // them from one row of each group; COUNT(mediaId) skips rows whose mediaId is NULL.
    final String _sql = "SELECT COUNT(mediaId) as total,seasonName FROM tbl_downloaded_content WHERE showId = ? AND userId = ? GROUP BY seasonId ORDER BY telecastDate DESC";
    // Two bind slots, for showId and then userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null showId matches no row and gives an empty list.
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    _argIndex = 2;
    // A null userId also matches nothing.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The grouped count reruns on each subscription.
    return RxRoom.createSingle(new Callable<List<SeasonDownloadCount>>() {
      @Override
      public List<SeasonDownloadCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // total is the COUNT alias from the SQL.
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
          // One entry per distinct seasonId of this show and user.
          final List<SeasonDownloadCount> _result = new ArrayList<SeasonDownloadCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeasonDownloadCount _item;
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotal);
            final String _tmpSeasonName;
            // seasonName may be null for a group whose chosen row has no season name.
            _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
            // The constructor takes the name first and the count second, the reverse of the SELECT
            // order.
            _item = new SeasonDownloadCount(_tmpSeasonName,_tmpTotalCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization, like the other Single queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData form of the season counts; it recomputes after any change to tbl_downloaded_content
   * while it is observed.
   */
  @Override
  public LiveData<List<SeasonDownloadCount>> getCountOfDownloadsBySeasonNameOrderLiveData(
      final String showId, final String userId) {
    // The same SQL as the Single version, so both report the same groups and order.
    final String _sql = "SELECT COUNT(mediaId) as total,seasonName FROM tbl_downloaded_content WHERE showId = ? AND userId = ? GROUP BY seasonId ORDER BY telecastDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Watches the single table named in the array, with no transaction around the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_downloaded_content"}, false, new Callable<List<SeasonDownloadCount>>() {
      @Override
      public List<SeasonDownloadCount> call() throws Exception {
        // A new cursor for every recomputation triggered by the invalidation tracker.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
          final List<SeasonDownloadCount> _result = new ArrayList<SeasonDownloadCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeasonDownloadCount _item;
            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotal);
            final String _tmpSeasonName;
            _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
            // The argument order matches the Single version: name, then count.
            _item = new SeasonDownloadCount(_tmpSeasonName,_tmpTotalCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only once this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the row whose key column matches ID, or fails with EmptyResultSetException when none
   * does.
   */
  @Override
  public Single<SVDownloadedContentModel> findById(final String ID) {
    // LIKE is used instead of =. In SQLite, LIKE ignores ASCII letter case and treats % and _ in
    // ID as wildcards, so an ID containing them can match several keys; only the first row read is
    // returned.
    final String _sql = "SELECT * FROM tbl_downloaded_content WHERE mediaId_userId_ProfileId LIKE ?";
    // One bind slot, for the ID pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID binds NULL, LIKE NULL matches nothing, and the Single fails with
    // EmptyResultSetException.
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    // The lookup runs on subscription, and a retry reruns it with the same ID.
    return RxRoom.createSingle(new Callable<SVDownloadedContentModel>() {
      @Override
      public SVDownloadedContentModel call() throws Exception {
        // No LIMIT is set, but only the first row is read below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId_userId_ProfileId");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfMediaSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subMediaId");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSbu = CursorUtil.getColumnIndexOrThrow(_cursor, "sbu");
          final int _cursorIndexOfIsMultiTrackAudioSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiTrackAvailable");
          final int _cursorIndexOfShortSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSynopsis");
          final int _cursorIndexOfFullSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSynopsis");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfContributorList = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorList");
          final int _cursorIndexOfCharacterList = CursorUtil.getColumnIndexOrThrow(_cursor, "characterList");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTelecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "telecastDate");
          final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseYear");
          final int _cursorIndexOfContentDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDescriptor");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final int _cursorIndexOfImageUri16X9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
          final int _cursorIndexOfImageUri17X15 = CursorUtil.getColumnIndexOrThrow(_cursor, "image17x15");
          final int _cursorIndexOfImageUri1X1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1x1");
          final int _cursorIndexOfImageUri4X3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4x3");
          final int _cursorIndexOfShowImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgURL");
          final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
          final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
          final int _cursorIndexOfEnglishLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfEImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeImgURL");
          final int _cursorIndexOfEImageUrl2x3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL2x3");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");
          final int _cursorIndexOfQualitySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "qualitySelected");
          final int _cursorIndexOfIsDownloadCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadCompleted");
          final int _cursorIndexOfSelectedTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTrack");
          final int _cursorIndexOfAudioLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguages");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredForOfflinePlayback");
          final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfDrmLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
          final int _cursorIndexOfAgeNumeric = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNumeric");
          final int _cursorIndexOfAgeNemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNemonic");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final SVDownloadedContentModel _result;
          // Only the first row is mapped; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            // The key-lookup result is built the same way as every other model here.
            _result = new SVDownloadedContentModel(_tmpUniqueId);
            final String _tmpUId;
            _tmpUId = _cursor.getString(_cursorIndexOfUId);
            _result.setUId(_tmpUId);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _result.setMediaType(_tmpMediaType);
            final String _tmpMediaId;
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            _result.setMediaId(_tmpMediaId);
            final String _tmpMediaSubType;
            _tmpMediaSubType = _cursor.getString(_cursorIndexOfMediaSubType);
            _result.setMediaSubType(_tmpMediaSubType);
            final ArrayList<String> _tmpLanguages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLanguages);
            _tmpLanguages = __sVArrayListConverter.fromString(_tmp);
            _result.setLanguages(_tmpLanguages);
            final String _tmpSbu;
            _tmpSbu = _cursor.getString(_cursorIndexOfSbu);
            _result.setSbu(_tmpSbu);
            final Boolean _tmpIsMultiTrackAudioSupported;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMultiTrackAudioSupported)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiTrackAudioSupported);
            }
            _tmpIsMultiTrackAudioSupported = _tmp_1 == null ? null : _tmp_1 != 0;
            // The Boolean setter receives null, false or true, following the stored 0, 1 or NULL.
            _result.setMultiTrackAudioSupported(_tmpIsMultiTrackAudioSupported);
            final String _tmpShortSynopsis;
            _tmpShortSynopsis = _cursor.getString(_cursorIndexOfShortSynopsis);
            _result.setShortSynopsis(_tmpShortSynopsis);
            final String _tmpFullSynopsis;
            _tmpFullSynopsis = _cursor.getString(_cursorIndexOfFullSynopsis);
            _result.setFullSynopsis(_tmpFullSynopsis);
            final String _tmpShortTitle;
            _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            _result.setShortTitle(_tmpShortTitle);
            final String _tmpFullTitle;
            _tmpFullTitle = _cursor.getString(_cursorIndexOfFullTitle);
            _result.setFullTitle(_tmpFullTitle);
            final String _tmpShowName;
            _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            _result.setShowName(_tmpShowName);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            _result.setShowId(_tmpShowId);
            final String _tmpSeasonName;
            _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
            _result.setSeasonName(_tmpSeasonName);
            final String _tmpSeasonId;
            _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            _result.setSeasonId(_tmpSeasonId);
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _result.setSeason(_tmpSeason);
            final String _tmpEpisodeNum;
            _tmpEpisodeNum = _cursor.getString(_cursorIndexOfEpisodeNum);
            _result.setEpisodeNum(_tmpEpisodeNum);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = __sVArrayListConverter.fromString(_tmp_2);
            _result.setGenres(_tmpGenres);
            final ArrayList<String> _tmpContributorList;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfContributorList);
            _tmpContributorList = __sVArrayListConverter.fromString(_tmp_3);
            _result.setContributorList(_tmpContributorList);
            final ArrayList<String> _tmpCharacterList;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCharacterList);
            _tmpCharacterList = __sVArrayListConverter.fromString(_tmp_4);
            _result.setCharacterList(_tmpCharacterList);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final Long _tmpTelecastDate;
            if (_cursor.isNull(_cursorIndexOfTelecastDate)) {
              _tmpTelecastDate = null;
            } else {
              _tmpTelecastDate = _cursor.getLong(_cursorIndexOfTelecastDate);
            }
            _result.setTelecastDate(_tmpTelecastDate);
            final Integer _tmpReleaseYear;
            if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
              _tmpReleaseYear = null;
            } else {
              _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
            }
            _result.setReleaseYear(_tmpReleaseYear);
            final String _tmpContentDescriptor;
            _tmpContentDescriptor = _cursor.getString(_cursorIndexOfContentDescriptor);
            _result.setContentDescriptor(_tmpContentDescriptor);
            final String _tmpAgeRating;
            _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
            _result.setAgeRating(_tmpAgeRating);
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            _result.setMediaName(_tmpMediaName);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            _result.setEntryId(_tmpEntryId);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _result.setImageUri(_tmpImageUri);
            final String _tmpImageUri16X9;
            _tmpImageUri16X9 = _cursor.getString(_cursorIndexOfImageUri16X9);
            _result.setImageUri16X9(_tmpImageUri16X9);
            final String _tmpImageUri17X15;
            _tmpImageUri17X15 = _cursor.getString(_cursorIndexOfImageUri17X15);
            _result.setImageUri17X15(_tmpImageUri17X15);
            final String _tmpImageUri1X1;
            _tmpImageUri1X1 = _cursor.getString(_cursorIndexOfImageUri1X1);
            _result.setImageUri1X1(_tmpImageUri1X1);
            final String _tmpImageUri4X3;
            _tmpImageUri4X3 = _cursor.getString(_cursorIndexOfImageUri4X3);
            _result.setImageUri4X3(_tmpImageUri4X3);
            final String _tmpShowImgURL;
            _tmpShowImgURL = _cursor.getString(_cursorIndexOfShowImgURL);
            _result.setShowImgURL(_tmpShowImgURL);
            final String _tmpBadgeName;
            _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
            _result.setBadgeName(_tmpBadgeName);
            final Integer _tmpBadgeNumber;
            if (_cursor.isNull(_cursorIndexOfBadgeNumber)) {
              _tmpBadgeNumber = null;
            } else {
              _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
            }
            _result.setBadgeType(_tmpBadgeNumber);
            final String _tmpEnglishLabel;
            _tmpEnglishLabel = _cursor.getString(_cursorIndexOfEnglishLabel);
            _result.setLanguageName(_tmpEnglishLabel);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _result.setDesc(_tmpDesc);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setContentType(_tmpType);
            final String _tmpEImageUrl;
            _tmpEImageUrl = _cursor.getString(_cursorIndexOfEImageUrl);
            _result.setEpisodeImgURL(_tmpEImageUrl);
            final String _tmpEImageUrl2x3;
            _tmpEImageUrl2x3 = _cursor.getString(_cursorIndexOfEImageUrl2x3);
            _result.setEpisodeImgCast(_tmpEImageUrl2x3);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final Boolean _tmpPremium;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPremium);
            }
            _tmpPremium = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setPremium(_tmpPremium);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _result.setProfileId(_tmpProfileId);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _result.setStartDate(_tmpStartDate);
            final long _tmpDownloadTime;
            _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _result.setDownloadTime(_tmpDownloadTime);
            final String _tmpQualitySelected;
            _tmpQualitySelected = _cursor.getString(_cursorIndexOfQualitySelected);
            _result.setQualitySelected(_tmpQualitySelected);
            final Boolean _tmpIsDownloadCompleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDownloadCompleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDownloadCompleted);
            }
            _tmpIsDownloadCompleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setDownloadCompleted(_tmpIsDownloadCompleted);
            final String _tmpSelectedAudioTrack;
            _tmpSelectedAudioTrack = _cursor.getString(_cursorIndexOfSelectedTrack);
            _result.setSelectedAudioTrack(_tmpSelectedAudioTrack);
            final String _tmpAudioLanguages;
            _tmpAudioLanguages = _cursor.getString(_cursorIndexOfAudioLanguages);
            _result.setAudioLanguages(_tmpAudioLanguages);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            // The state copied here is the row's stored value, not any filter argument.
            _result.setDownloadState(_tmpDownloadState);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            _result.setKeywords(_tmpKeywords);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _result.setFileId(_tmpFileId);
            final long _tmpCurrentProgress;
            _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
            _result.setCurrentProgress(_tmpCurrentProgress);
            final boolean _tmpIsRegistered;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmp_7 != 0;
            _result.setRegistered(_tmpIsRegistered);
            final String _tmpDefaultLanguage;
            _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
            _result.setDefaultLanguage(_tmpDefaultLanguage);
            final String _tmpDrmLicense;
            _tmpDrmLicense = _cursor.getString(_cursorIndexOfDrmLicense);
            _result.setDrmLicense(_tmpDrmLicense);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _result.setDownloadUrl(_tmpDownloadUrl);
            final Integer _tmpAgeNumeric;
            if (_cursor.isNull(_cursorIndexOfAgeNumeric)) {
              _tmpAgeNumeric = null;
            } else {
              _tmpAgeNumeric = _cursor.getInt(_cursorIndexOfAgeNumeric);
            }
            _result.setAgeNumeric(_tmpAgeNumeric);
            final String _tmpAgeNemonic;
            _tmpAgeNemonic = _cursor.getString(_cursorIndexOfAgeNemonic);
            _result.setAgeNemonic(_tmpAgeNemonic);
          } else {
            // No match means null here, which the check below turns into the Single's error.
            _result = null;
          }
          if (_result == null) {
            // The Single fails instead of emitting null, because RxJava Singles cannot emit null.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally, including when the empty-result exception is thrown.
          _cursor.close();
        }
      }

      // The query is returned to the pool only at finalization.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the first row for a mediaId and userId, or fails when there is none; unlike
   * getShowByMediaId, the SQL has no LIMIT.
   */
  @Override
  public Single<SVDownloadedContentModel> findByMediaId(final String mediaId,
      final String userId) {
    // Without ORDER BY or LIMIT, SQLite may return several rows, and which one comes first is not
    // defined; only that first row is used.
    final String _sql = "SELECT * FROM tbl_downloaded_content WHERE mediaId = ? AND userId = ?";
    // Two bind slots, mediaId first, in the same order as the parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null mediaId matches nothing and leads to EmptyResultSetException.
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    // A null userId also leads to an empty result and so to an error.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Each subscription queries the current table again.
    return RxRoom.createSingle(new Callable<SVDownloadedContentModel>() {
      @Override
      public SVDownloadedContentModel call() throws Exception {
        // All matching rows are in the cursor, but the code below reads only the first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId_userId_ProfileId");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfMediaSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subMediaId");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSbu = CursorUtil.getColumnIndexOrThrow(_cursor, "sbu");
          final int _cursorIndexOfIsMultiTrackAudioSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiTrackAvailable");
          final int _cursorIndexOfShortSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSynopsis");
          final int _cursorIndexOfFullSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSynopsis");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfContributorList = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorList");
          final int _cursorIndexOfCharacterList = CursorUtil.getColumnIndexOrThrow(_cursor, "characterList");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTelecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "telecastDate");
          final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseYear");
          final int _cursorIndexOfContentDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDescriptor");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final int _cursorIndexOfImageUri16X9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
          final int _cursorIndexOfImageUri17X15 = CursorUtil.getColumnIndexOrThrow(_cursor, "image17x15");
          final int _cursorIndexOfImageUri1X1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1x1");
          final int _cursorIndexOfImageUri4X3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4x3");
          final int _cursorIndexOfShowImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgURL");
          final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
          final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
          final int _cursorIndexOfEnglishLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfEImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeImgURL");
          final int _cursorIndexOfEImageUrl2x3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL2x3");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");
          final int _cursorIndexOfQualitySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "qualitySelected");
          final int _cursorIndexOfIsDownloadCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadCompleted");
          final int _cursorIndexOfSelectedTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTrack");
          final int _cursorIndexOfAudioLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguages");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredForOfflinePlayback");
          final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfDrmLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
          final int _cursorIndexOfAgeNumeric = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNumeric");
          final int _cursorIndexOfAgeNemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNemonic");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final SVDownloadedContentModel _result;
          // moveToFirst picks the first matching row, if there is one.
          if(_cursor.moveToFirst()) {
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            // The model is constructed from uniqueId before the other columns are set.
            _result = new SVDownloadedContentModel(_tmpUniqueId);
            final String _tmpUId;
            _tmpUId = _cursor.getString(_cursorIndexOfUId);
            _result.setUId(_tmpUId);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _result.setMediaType(_tmpMediaType);
            final String _tmpMediaId;
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            _result.setMediaId(_tmpMediaId);
            final String _tmpMediaSubType;
            _tmpMediaSubType = _cursor.getString(_cursorIndexOfMediaSubType);
            _result.setMediaSubType(_tmpMediaSubType);
            final ArrayList<String> _tmpLanguages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLanguages);
            _tmpLanguages = __sVArrayListConverter.fromString(_tmp);
            _result.setLanguages(_tmpLanguages);
            final String _tmpSbu;
            _tmpSbu = _cursor.getString(_cursorIndexOfSbu);
            _result.setSbu(_tmpSbu);
            final Boolean _tmpIsMultiTrackAudioSupported;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMultiTrackAudioSupported)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiTrackAudioSupported);
            }
            _tmpIsMultiTrackAudioSupported = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setMultiTrackAudioSupported(_tmpIsMultiTrackAudioSupported);
            final String _tmpShortSynopsis;
            _tmpShortSynopsis = _cursor.getString(_cursorIndexOfShortSynopsis);
            _result.setShortSynopsis(_tmpShortSynopsis);
            final String _tmpFullSynopsis;
            _tmpFullSynopsis = _cursor.getString(_cursorIndexOfFullSynopsis);
            _result.setFullSynopsis(_tmpFullSynopsis);
            final String _tmpShortTitle;
            _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            _result.setShortTitle(_tmpShortTitle);
            final String _tmpFullTitle;
            _tmpFullTitle = _cursor.getString(_cursorIndexOfFullTitle);
            _result.setFullTitle(_tmpFullTitle);
            final String _tmpShowName;
            _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            _result.setShowName(_tmpShowName);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            _result.setShowId(_tmpShowId);
            final String _tmpSeasonName;
            _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
            _result.setSeasonName(_tmpSeasonName);
            final String _tmpSeasonId;
            _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            _result.setSeasonId(_tmpSeasonId);
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _result.setSeason(_tmpSeason);
            final String _tmpEpisodeNum;
            _tmpEpisodeNum = _cursor.getString(_cursorIndexOfEpisodeNum);
            _result.setEpisodeNum(_tmpEpisodeNum);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = __sVArrayListConverter.fromString(_tmp_2);
            _result.setGenres(_tmpGenres);
            final ArrayList<String> _tmpContributorList;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfContributorList);
            _tmpContributorList = __sVArrayListConverter.fromString(_tmp_3);
            _result.setContributorList(_tmpContributorList);
            final ArrayList<String> _tmpCharacterList;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCharacterList);
            _tmpCharacterList = __sVArrayListConverter.fromString(_tmp_4);
            _result.setCharacterList(_tmpCharacterList);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final Long _tmpTelecastDate;
            if (_cursor.isNull(_cursorIndexOfTelecastDate)) {
              _tmpTelecastDate = null;
            } else {
              _tmpTelecastDate = _cursor.getLong(_cursorIndexOfTelecastDate);
            }
            _result.setTelecastDate(_tmpTelecastDate);
            final Integer _tmpReleaseYear;
            if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
              _tmpReleaseYear = null;
            } else {
              _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
            }
            _result.setReleaseYear(_tmpReleaseYear);
            final String _tmpContentDescriptor;
            _tmpContentDescriptor = _cursor.getString(_cursorIndexOfContentDescriptor);
            _result.setContentDescriptor(_tmpContentDescriptor);
            final String _tmpAgeRating;
            _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
            _result.setAgeRating(_tmpAgeRating);
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            _result.setMediaName(_tmpMediaName);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            _result.setEntryId(_tmpEntryId);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _result.setImageUri(_tmpImageUri);
            final String _tmpImageUri16X9;
            _tmpImageUri16X9 = _cursor.getString(_cursorIndexOfImageUri16X9);
            _result.setImageUri16X9(_tmpImageUri16X9);
            final String _tmpImageUri17X15;
            _tmpImageUri17X15 = _cursor.getString(_cursorIndexOfImageUri17X15);
            _result.setImageUri17X15(_tmpImageUri17X15);
            final String _tmpImageUri1X1;
            _tmpImageUri1X1 = _cursor.getString(_cursorIndexOfImageUri1X1);
            _result.setImageUri1X1(_tmpImageUri1X1);
            final String _tmpImageUri4X3;
            _tmpImageUri4X3 = _cursor.getString(_cursorIndexOfImageUri4X3);
            _result.setImageUri4X3(_tmpImageUri4X3);
            final String _tmpShowImgURL;
            _tmpShowImgURL = _cursor.getString(_cursorIndexOfShowImgURL);
            _result.setShowImgURL(_tmpShowImgURL);
            final String _tmpBadgeName;
            _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
            _result.setBadgeName(_tmpBadgeName);
            final Integer _tmpBadgeNumber;
            if (_cursor.isNull(_cursorIndexOfBadgeNumber)) {
              // A NULL badge type stays null here instead of becoming 0.
              _tmpBadgeNumber = null;
            } else {
              _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
            }
            _result.setBadgeType(_tmpBadgeNumber);
            final String _tmpEnglishLabel;
            _tmpEnglishLabel = _cursor.getString(_cursorIndexOfEnglishLabel);
            _result.setLanguageName(_tmpEnglishLabel);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _result.setDesc(_tmpDesc);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setContentType(_tmpType);
            final String _tmpEImageUrl;
            _tmpEImageUrl = _cursor.getString(_cursorIndexOfEImageUrl);
            _result.setEpisodeImgURL(_tmpEImageUrl);
            final String _tmpEImageUrl2x3;
            _tmpEImageUrl2x3 = _cursor.getString(_cursorIndexOfEImageUrl2x3);
            _result.setEpisodeImgCast(_tmpEImageUrl2x3);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final Boolean _tmpPremium;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPremium);
            }
            _tmpPremium = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setPremium(_tmpPremium);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _result.setProfileId(_tmpProfileId);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _result.setStartDate(_tmpStartDate);
            final long _tmpDownloadTime;
            _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            _result.setDownloadTime(_tmpDownloadTime);
            final String _tmpQualitySelected;
            _tmpQualitySelected = _cursor.getString(_cursorIndexOfQualitySelected);
            _result.setQualitySelected(_tmpQualitySelected);
            final Boolean _tmpIsDownloadCompleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDownloadCompleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDownloadCompleted);
            }
            _tmpIsDownloadCompleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setDownloadCompleted(_tmpIsDownloadCompleted);
            final String _tmpSelectedAudioTrack;
            _tmpSelectedAudioTrack = _cursor.getString(_cursorIndexOfSelectedTrack);
            _result.setSelectedAudioTrack(_tmpSelectedAudioTrack);
            final String _tmpAudioLanguages;
            _tmpAudioLanguages = _cursor.getString(_cursorIndexOfAudioLanguages);
            _result.setAudioLanguages(_tmpAudioLanguages);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _result.setDownloadState(_tmpDownloadState);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            _result.setKeywords(_tmpKeywords);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _result.setFileId(_tmpFileId);
            final long _tmpCurrentProgress;
            _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
            _result.setCurrentProgress(_tmpCurrentProgress);
            final boolean _tmpIsRegistered;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmp_7 != 0;
            _result.setRegistered(_tmpIsRegistered);
            final String _tmpDefaultLanguage;
            _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
            _result.setDefaultLanguage(_tmpDefaultLanguage);
            final String _tmpDrmLicense;
            _tmpDrmLicense = _cursor.getString(_cursorIndexOfDrmLicense);
            _result.setDrmLicense(_tmpDrmLicense);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _result.setDownloadUrl(_tmpDownloadUrl);
            final Integer _tmpAgeNumeric;
            if (_cursor.isNull(_cursorIndexOfAgeNumeric)) {
              _tmpAgeNumeric = null;
            } else {
              _tmpAgeNumeric = _cursor.getInt(_cursorIndexOfAgeNumeric);
            }
            _result.setAgeNumeric(_tmpAgeNumeric);
            final String _tmpAgeNemonic;
            _tmpAgeNemonic = _cursor.getString(_cursorIndexOfAgeNemonic);
            _result.setAgeNemonic(_tmpAgeNemonic);
          } else {
            // An empty cursor leaves the result null, which is reported as an error below.
            _result = null;
          }
          if (_result == null) {
            // Signals "no such download" to the subscriber as EmptyResultSetException, with the
            // SQL in the message.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Finalize-time release, like the other Single lookups.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the most recently downloaded row of a show for a user, or fails when the show has no
   * rows for that user.
   */
  @Override
  public Single<SVDownloadedContentModel> findLastByShowId(final String showId,
      final String userId) {
    // Sorts by downloadedTime newest first and keeps one row; with two rows at times 100 and 200,
    // the 200 row is returned. For equal times, SQLite decides which row comes first.
    final String _sql = "SELECT * FROM tbl_downloaded_content WHERE showId = ? AND userId = ? ORDER BY downloadedTime DESC LIMIT 1";
    // Two bind slots, showId then userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null showId matches no row and the Single fails.
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Runs on subscription; a later subscription can return a newer row.
    return RxRoom.createSingle(new Callable<SVDownloadedContentModel>() {
      @Override
      public SVDownloadedContentModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId_userId_ProfileId");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfMediaSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subMediaId");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSbu = CursorUtil.getColumnIndexOrThrow(_cursor, "sbu");
          final int _cursorIndexOfIsMultiTrackAudioSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiTrackAvailable");
          final int _cursorIndexOfShortSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSynopsis");
          final int _cursorIndexOfFullSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSynopsis");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfContributorList = CursorUtil.getColumnIndexOrThrow(_cursor, "contributorList");
          final int _cursorIndexOfCharacterList = CursorUtil.getColumnIndexOrThrow(_cursor, "characterList");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTelecastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "telecastDate");
          final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseYear");
          final int _cursorIndexOfContentDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "contentDescriptor");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRating");
          final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final int _cursorIndexOfImageUri16X9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
          final int _cursorIndexOfImageUri17X15 = CursorUtil.getColumnIndexOrThrow(_cursor, "image17x15");
          final int _cursorIndexOfImageUri1X1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1x1");
          final int _cursorIndexOfImageUri4X3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4x3");
          final int _cursorIndexOfShowImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgURL");
          final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
          final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
          final int _cursorIndexOfEnglishLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfEImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeImgURL");
          final int _cursorIndexOfEImageUrl2x3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL2x3");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedTime");
          final int _cursorIndexOfQualitySelected = CursorUtil.getColumnIndexOrThrow(_cursor, "qualitySelected");
          final int _cursorIndexOfIsDownloadCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadCompleted");
          final int _cursorIndexOfSelectedTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTrack");
          final int _cursorIndexOfAudioLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguages");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProgress");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisteredForOfflinePlayback");
          final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
          final int _cursorIndexOfDrmLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_license");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
          final int _cursorIndexOfAgeNumeric = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNumeric");
          final int _cursorIndexOfAgeNemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNemonic");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
          final SVDownloadedContentModel _result;
          // Only the one row allowed by LIMIT 1 can be present.
          if(_cursor.moveToFirst()) {
            final String _tmpUniqueId;
            _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            // Built from uniqueId, with the rest of the columns following through setters.
            _result = new SVDownloadedContentModel(_tmpUniqueId);
            final String _tmpUId;
            _tmpUId = _cursor.getString(_cursorIndexOfUId);
            _result.setUId(_tmpUId);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _result.setMediaType(_tmpMediaType);
            final String _tmpMediaId;
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            _result.setMediaId(_tmpMediaId);
            final String _tmpMediaSubType;
            _tmpMediaSubType = _cursor.getString(_cursorIndexOfMediaSubType);
            _result.setMediaSubType(_tmpMediaSubType);
            final ArrayList<String> _tmpLanguages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLanguages);
            _tmpLanguages = __sVArrayListConverter.fromString(_tmp);
            _result.setLanguages(_tmpLanguages);
            final String _tmpSbu;
            _tmpSbu = _cursor.getString(_cursorIndexOfSbu);
            _result.setSbu(_tmpSbu);
            final Boolean _tmpIsMultiTrackAudioSupported;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMultiTrackAudioSupported)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiTrackAudioSupported);
            }
            _tmpIsMultiTrackAudioSupported = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setMultiTrackAudioSupported(_tmpIsMultiTrackAudioSupported);
            final String _tmpShortSynopsis;
            _tmpShortSynopsis = _cursor.getString(_cursorIndexOfShortSynopsis);
            _result.setShortSynopsis(_tmpShortSynopsis);
            final String _tmpFullSynopsis;
            _tmpFullSynopsis = _cursor.getString(_cursorIndexOfFullSynopsis);
            _result.setFullSynopsis(_tmpFullSynopsis);
            final String _tmpShortTitle;
            _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            _result.setShortTitle(_tmpShortTitle);
            final String _tmpFullTitle;
            _tmpFullTitle = _cursor.getString(_cursorIndexOfFullTitle);
            _result.setFullTitle(_tmpFullTitle);
            final String _tmpShowName;
            _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            _result.setShowName(_tmpShowName);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            _result.setShowId(_tmpShowId);
            final String _tmpSeasonName;
            _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
            _result.setSeasonName(_tmpSeasonName);
            final String _tmpSeasonId;
            _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            _result.setSeasonId(_tmpSeasonId);
            final String _tmpSeason;
            _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            _result.setSeason(_tmpSeason);
            final String _tmpEpisodeNum;
            _tmpEpisodeNum = _cursor.getString(_cursorIndexOfEpisodeNum);
            _result.setEpisodeNum(_tmpEpisodeNum);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = __sVArrayListConverter.fromString(_tmp_2);
            _result.setGenres(_tmpGenres);
            final ArrayList<String> _tmpContributorList;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfContributorList);
            _tmpContributorList = __sVArrayListConverter.fromString(_tmp_3);
            _result.setContributorList(_tmpContributorList);
            final ArrayList<String> _tmpCharacterList;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCharacterList);
            _tmpCharacterList = __sVArrayListConverter.fromString(_tmp_4);
            _result.setCharacterList(_tmpCharacterList);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final Long _tmpTelecastDate;
            if (_cursor.isNull(_cursorIndexOfTelecastDate)) {
              _tmpTelecastDate = null;
            } else {
              _tmpTelecastDate = _cursor.getLong(_cursorIndexOfTelecastDate);
            }
            _result.setTelecastDate(_tmpTelecastDate);
            final Integer _tmpReleaseYear;
            if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
              _tmpReleaseYear = null;
            } else {
              _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
            }
            _result.setReleaseYear(_tmpReleaseYear);
            final String _tmpContentDescriptor;
            _tmpContentDescriptor = _cursor.getString(_cursorIndexOfContentDescriptor);
            _result.setContentDescriptor(_tmpContentDescriptor);
            final String _tmpAgeRating;
            _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
            _result.setAgeRating(_tmpAgeRating);
            final String _tmpMediaName;
            _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
            _result.setMediaName(_tmpMediaName);
            final String _tmpEntryId;
            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            _result.setEntryId(_tmpEntryId);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _result.setImageUri(_tmpImageUri);
            final String _tmpImageUri16X9;
            _tmpImageUri16X9 = _cursor.getString(_cursorIndexOfImageUri16X9);
            _result.setImageUri16X9(_tmpImageUri16X9);
            final String _tmpImageUri17X15;
            _tmpImageUri17X15 = _cursor.getString(_cursorIndexOfImageUri17X15);
            _result.setImageUri17X15(_tmpImageUri17X15);
            final String _tmpImageUri1X1;
            _tmpImageUri1X1 = _cursor.getString(_cursorIndexOfImageUri1X1);
            _result.setImageUri1X1(_tmpImageUri1X1);
            final String _tmpImageUri4X3;
            _tmpImageUri4X3 = _cursor.getString(_cursorIndexOfImageUri4X3);
            _result.setImageUri4X3(_tmpImageUri4X3);
            final String _tmpShowImgURL;
            _tmpShowImgURL = _cursor.getString(_cursorIndexOfShowImgURL);
            _result.setShowImgURL(_tmpShowImgURL);
            final String _tmpBadgeName;
            _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
            _result.setBadgeName(_tmpBadgeName);
            final Integer _tmpBadgeNumber;
            if (_cursor.isNull(_cursorIndexOfBadgeNumber)) {
              _tmpBadgeNumber = null;
            } else {
              _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
            }
            _result.setBadgeType(_tmpBadgeNumber);
            final String _tmpEnglishLabel;
            _tmpEnglishLabel = _cursor.getString(_cursorIndexOfEnglishLabel);
            _result.setLanguageName(_tmpEnglishLabel);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            _result.setDesc(_tmpDesc);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setContentType(_tmpType);
            final String _tmpEImageUrl;
            _tmpEImageUrl = _cursor.getString(_cursorIndexOfEImageUrl);
            _result.setEpisodeImgURL(_tmpEImageUrl);
            final String _tmpEImageUrl2x3;
            _tmpEImageUrl2x3 = _cursor.getString(_cursorIndexOfEImageUrl2x3);
            _result.setEpisodeImgCast(_tmpEImageUrl2x3);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final Boolean _tmpPremium;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfPremium);
            }
            _tmpPremium = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setPremium(_tmpPremium);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _result.setProfileId(_tmpProfileId);
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _result.setStartDate(_tmpStartDate);
            final long _tmpDownloadTime;
            _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
            // This time is the value the SQL sorted on, so it is the largest time among the show's
            // rows.
            _result.setDownloadTime(_tmpDownloadTime);
            final String _tmpQualitySelected;
            _tmpQualitySelected = _cursor.getString(_cursorIndexOfQualitySelected);
            _result.setQualitySelected(_tmpQualitySelected);
            final Boolean _tmpIsDownloadCompleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDownloadCompleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDownloadCompleted);
            }
            _tmpIsDownloadCompleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setDownloadCompleted(_tmpIsDownloadCompleted);
            final String _tmpSelectedAudioTrack;
            _tmpSelectedAudioTrack = _cursor.getString(_cursorIndexOfSelectedTrack);
            _result.setSelectedAudioTrack(_tmpSelectedAudioTrack);
            final String _tmpAudioLanguages;
            _tmpAudioLanguages = _cursor.getString(_cursorIndexOfAudioLanguages);
            _result.setAudioLanguages(_tmpAudioLanguages);
            final int _tmpDownloadState;
            _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
            _result.setDownloadState(_tmpDownloadState);
            final String _tmpKeywords;
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            _result.setKeywords(_tmpKeywords);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _result.setFileId(_tmpFileId);
            final long _tmpCurrentProgress;
            _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
            _result.setCurrentProgress(_tmpCurrentProgress);
            final boolean _tmpIsRegistered;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmp_7 != 0;
            _result.setRegistered(_tmpIsRegistered);
            final String _tmpDefaultLanguage;
            _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
            _result.setDefaultLanguage(_tmpDefaultLanguage);
            final String _tmpDrmLicense;
            _tmpDrmLicense = _cursor.getString(_cursorIndexOfDrmLicense);
            _result.setDrmLicense(_tmpDrmLicense);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _result.setDownloadUrl(_tmpDownloadUrl);
            final Integer _tmpAgeNumeric;
            if (_cursor.isNull(_cursorIndexOfAgeNumeric)) {
              _tmpAgeNumeric = null;
            } else {
              _tmpAgeNumeric = _cursor.getInt(_cursorIndexOfAgeNumeric);
            }
            _result.setAgeNumeric(_tmpAgeNumeric);
            final String _tmpAgeNemonic;
            _tmpAgeNemonic = _cursor.getString(_cursorIndexOfAgeNemonic);
            _result.setAgeNemonic(_tmpAgeNemonic);
          } else {
            // No rows for that show and user leaves the result null and leads to the error below.
            _result = null;
          }
          if (_result == null) {
            // EmptyResultSetException fails the Single; callers must handle it as the "nothing
            // downloaded for this show" case.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only at finalization.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits how many of a user's rows, with a non-null mediaId, have a downloadState in the given
   * list.
   */
  @Override
  public Single<Integer> getCountOfAllAssetsForDownloadState(final String userId,
      final List<Integer> downloadStateList) {
    // The SQL is built at call time because the number of IN placeholders depends on the list
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(mediaId) FROM tbl_downloaded_content WHERE downloadState IN (");
    // The list size sets the placeholder count; a null list throws NullPointerException here,
    // before any query is built.
    final int _inputSize = downloadStateList.size();
    // Appends one ? per element, separated by commas: for 3 states it appends ?,?,?. An empty list
    // appends nothing, giving IN (), which SQLite accepts and which matches no rows, so the count
    // is 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // userId comes after the IN list, so its placeholder is the last one.
    _stringBuilder.append(") AND userId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per state plus one for the user; for the states [2, 3] the SQL is ... IN (?,?) AND
    // userId = ? with 3 slots.
    final int _argCount = _inputSize + 1;
    // The pooled query is sized to the exact slot count computed above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // States fill slots 1 to n in list order; a null element binds NULL, which no state equals, so
    // it adds nothing to the count.
    for (Integer _item : downloadStateList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // userId goes into slot n + 1; with 2 states, that is slot 3.
    _argIndex = 1 + _inputSize;
    // A null userId matches nothing and the count is 0.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The count is computed on each subscription against the current table.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT with no GROUP BY always returns one row, so this branch reads it.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only selected value, the count.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A null result would fail the Single with EmptyResultSetException instead of emitting
          // null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query keeps its bound states until this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits how many of a user's rows in one show, with a non-null mediaId, have a downloadState in
   * the given list.
   */
  @Override
  public Single<Integer> getAllAssetsWhichAreCompletedForShow(
      final String userId, final List<Integer> downloadStateList, final String showId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // showId is the first placeholder, placed before the IN list.
    _stringBuilder.append("SELECT COUNT(mediaId) FROM tbl_downloaded_content WHERE showId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND downloadState IN (");
    // A null list throws NullPointerException here, before any SQL is built.
    final int _inputSize = downloadStateList.size();
    // Appends n placeholders; an empty list gives IN (), which matches no rows and yields a count
    // of 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND userId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // showId, then n states, then userId. For 2 states the slots are showId at 1, the states at 2
    // and 3, and userId at 4, for 4 in total.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null showId matches no row, so the count is 0.
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    // The states start at slot 2, right after showId.
    _argIndex = 2;
    // Each state fills the next slot; a null element binds NULL and matches no row.
    for (Integer _item : downloadStateList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // userId goes into the last slot, 2 + n; with 3 states, slot 5.
    _argIndex = 2 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Runs the count on subscription and emits it as an Integer.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The single COUNT row is read from the first cursor position.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The count column is read only after checking it for NULL.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A null result becomes EmptyResultSetException and fails the Single.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally whether the count was read or an error was thrown.
          _cursor.close();
        }
      }

      // Returns the pooled query when this callable is finalized, so re-subscribing can reuse the
      // bound states.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
