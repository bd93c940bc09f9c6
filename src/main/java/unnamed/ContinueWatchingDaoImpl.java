/*
 * Stores and loads continue-watching records in one SQLite table through the Room runtime, and
 * returns every result as an RxJava Single. The constructor builds four statement objects on the
 * shared database. insert, update, delete and deleteAll run their statement inside a transaction
 * each time the returned Single is subscribed. getAll and getCWPosition bind their arguments into
 * a pooled query at call time, then read and map the cursor on subscription. List fields are
 * stored as single strings through one SVArrayListConverter, and nullable Booleans are stored as
 * 1, 0 or NULL, so the write binders and the cursor mapping must stay in step.
 */
package unnamed;

import android.database.Cursor;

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

import com.tv.v18.violc.database.dao.SVContinueWatchingDao;
import com.tv.v18.violc.download.model.SVArrayListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style data access for tbl_continue_watching_items. Each write wraps its statement in
 * __db.beginTransaction(), __db.setTransactionSuccessful() and __db.endTransaction(), and each read hands a Callable to gv.g. The bind indexes in
 * every adapter must match the column order of its SQL text exactly.
 */
public final class ContinueWatchingDaoImpl implements SVContinueWatchingDao {
    /**
     * Shared by every adapter and every method below. All transactions, compiled statements and
     * cursors come from this one database object.
     */
    public final RoomDatabase __db;

    /**
     * Writes the whole entity as one row. Because the SQL uses INSERT OR REPLACE, a row that
     * clashes on a unique or primary key is removed and the new row written in its place. Every
     * column is overwritten, including columns that are null on the entity.
     */
    public final EntityInsertionAdapter<ContinueWatchingEntity> __insertionAdapterOfContinueWatchingEntity;

    /**
     * One converter instance serves both binders and the cursor mapping. Columns 5, 18, 19 and 20
     * hold whatever string fromArrayList produces, and getAll turns them back with fromString. A
     * list survives a write and read only if those two conversions agree.
     */
    public final SVArrayListConverter __arrayListConverter = new SVArrayListConverter();

    /**
     * Removes rows by mediaId alone. No other field of the passed entity affects which rows go.
     */
    public final EntityDeletionOrUpdateAdapter<ContinueWatchingEntity> __deletionAdapterOfContinueWatchingEntity;

    /**
     * Rewrites all 56 columns of the row whose mediaId matches the entity's current mediaId.
     */
    public final EntityDeletionOrUpdateAdapter<ContinueWatchingEntity> __updateAdapterOfContinueWatchingEntity;

    /**
     * Compiled once and reused. deleteAll must acquire it before use and release it afterwards, or
     * later calls cannot reuse the compiled statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Runs no SQL. Each adapter's createQuery text is compiled only when Room first needs that
     * statement, so a typo in the SQL surfaces on the first write of that kind, not here.
     */
    public ContinueWatchingDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContinueWatchingEntity = new EntityInsertionAdapter<ContinueWatchingEntity>(__db) {
            @Override
            public String createQuery() {
                // Lists 56 columns and 56 placeholders. The column order here fixes the bind
                // indexes 1 to 56 used in bind below, so adding, removing or reordering a column
                // means renumbering every later bindX call.
                return "INSERT OR REPLACE INTO `tbl_continue_watching_items` (`mediaId`,`userId`,`mediaType`,`subMediaId`,`language`,`sbu`,`isMultiTrackAvailable`,`shortSynopsis`,`fullSynopsis`,`shortTitle`,`fullTitle`,`showId`,`seasonName`,`showName`,`seasonId`,`season`,`episodeNo`,`genre`,`contributorList`,`characterList`,`slug`,`telecastDate`,`releaseYear`,`contentDescriptor`,`ageRating`,`mediaName`,`entryId`,`duration`,`imageUri`,`image16x9`,`image17x15`,`image1x1`,`image4x3`,`showImgURL`,`badgeName`,`badgeType`,`languageName`,`desc`,`contentType`,`episodeImgURL`,`imgURL2x3`,`selectedTrack`,`audioLanguages`,`keyWords`,`fileId`,`default_language`,`position`,`updated_time`,`is_premium`,`assetMarketType`,`showMarketType`,`jioMediaId`,`oldJioAsset`,`ageNumeric`,`ageNemonic`,`mId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContinueWatchingEntity value) {
                // Nullable strings follow one pattern from here on: a null getter result becomes
                // SQL NULL and anything else is bound as text. Binding a null through bindString
                // instead would throw, which is why each column checks first.
                if (value.getMediaId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMediaId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getMediaType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMediaType());
                }
                if (value.getSubMediaId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSubMediaId());
                }
                // The language list goes through the converter first. A null returned by the
                // converter is stored as NULL, not as text.
                final String _tmp = __arrayListConverter.fromArrayList(value.getLanguage());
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
                // The nullable Boolean becomes three states: TRUE is bound as 1, FALSE as 0, and
                // null as NULL. getAll reads them back with the same three cases, so the flag's
                // null state survives the round trip.
                final Integer _tmp_1 = value.getIsMultiTrackAvailable() == null ? null : (value.getIsMultiTrackAvailable() ? 1 : 0);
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
                if (value.getShowId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getShowId());
                }
                if (value.getSeasonName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSeasonName());
                }
                if (value.getShowName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getShowName());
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
                if (value.getEpisodeNo() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getEpisodeNo());
                }
                // Genre, contributor and character lists use the same converter path as language,
                // at indexes 18, 19 and 20.
                final String _tmp_2 = __arrayListConverter.fromArrayList(value.getGenre());
                if (_tmp_2 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_2);
                }
                final String _tmp_3 = __arrayListConverter.fromArrayList(value.getContributorList());
                if (_tmp_3 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_3);
                }
                final String _tmp_4 = __arrayListConverter.fromArrayList(value.getCharacterList());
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
                // The telecast date and release year are nullable numbers, bound with bindLong
                // when present. The release year is widened to long here and narrowed back with
                // getInt on read.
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
                // Duration is read from the entity as a primitive, so it has no null check and
                // column 28 always gets a number.
                stmt.bindLong(28, value.getDuration());
                if (value.getImageUri() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getImageUri());
                }
                if (value.getImage16x9() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getImage16x9());
                }
                if (value.getImage17x15() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getImage17x15());
                }
                if (value.getImage1x1() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getImage1x1());
                }
                if (value.getImage4x3() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getImage4x3());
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
                // badgeType is the only nullable numeric field among the image and badge columns.
                // It is stored as an integer and read back with getInt.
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
                if (value.getImgURL2x3() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getImgURL2x3());
                }
                if (value.getSelectedTrack() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getSelectedTrack());
                }
                if (value.getAudioLanguages() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getAudioLanguages());
                }
                if (value.getKeyWords() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getKeyWords());
                }
                if (value.getFileId() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getFileId());
                }
                if (value.getDefaultLanguage() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getDefaultLanguage());
                }
                // Position and updated time are primitives and always bound. getAll orders by
                // updated_time, so this value decides where a record falls in the list a read
                // returns.
                stmt.bindLong(47, value.getPosition());
                stmt.bindLong(48, value.getUpdatedTime());
                // is_premium uses the same TRUE→1, FALSE→0, null→NULL encoding as column 7.
                final Integer _tmp_5 = value.getIsPremium() == null ? null : (value.getIsPremium() ? 1 : 0);
                if (_tmp_5 == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, _tmp_5);
                }
                if (value.getAssetMarketType() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getAssetMarketType());
                }
                if (value.getShowMarketType() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getShowMarketType());
                }
                if (value.getJioMediaId() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getJioMediaId());
                }
                // Column 53 is another nullable Boolean, encoded 1, 0 or NULL like columns 7 and
                // 49.
                final Integer _tmp_6 = value.getOldJioAsset() == null ? null : (value.getOldJioAsset() ? 1 : 0);
                if (_tmp_6 == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindLong(53, _tmp_6);
                }
                // The nullable numeric age goes in as a long, or as NULL when absent.
                if (value.getAgeNumeric() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindLong(54, value.getAgeNumeric());
                }
                if (value.getAgeNemonic() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getAgeNemonic());
                }
                // Index 56 is the last placeholder. The read path also uses this column first,
                // passing it to the entity's constructor.
                if (value.getMId() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getMId());
                }
            }
        };
        // handle on this adapter compiles the DELETE once, binds one entity and returns the number
        // of rows removed.
        this.__deletionAdapterOfContinueWatchingEntity = new EntityDeletionOrUpdateAdapter<ContinueWatchingEntity>(__db) {
            @Override
            public String createQuery() {
                // The entity's mediaId chooses the rows. A null mediaId binds NULL, and SQL `=
                // NULL` is never true, so such a delete removes nothing and reports 0.
                return "DELETE FROM `tbl_continue_watching_items` WHERE `mediaId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContinueWatchingEntity value) {
                if (value.getMediaId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMediaId());
                }
            }
        };
        // Shares the bind layout of the insertion adapter for indexes 1 to 56 and adds the key at
        // 57.
        this.__updateAdapterOfContinueWatchingEntity = new EntityDeletionOrUpdateAdapter<ContinueWatchingEntity>(__db) {
            @Override
            public String createQuery() {
                // Has 57 placeholders: 56 for SET in the same order as the insert columns, plus
                // one for the WHERE key. With OR ABORT, a constraint violation stops this
                // statement and raises an error, which propagates out of update before the
                // transaction is marked successful.
                return "UPDATE OR ABORT `tbl_continue_watching_items` SET `mediaId` = ?,`userId` = ?,`mediaType` = ?,`subMediaId` = ?,`language` = ?,`sbu` = ?,`isMultiTrackAvailable` = ?,`shortSynopsis` = ?,`fullSynopsis` = ?,`shortTitle` = ?,`fullTitle` = ?,`showId` = ?,`seasonName` = ?,`showName` = ?,`seasonId` = ?,`season` = ?,`episodeNo` = ?,`genre` = ?,`contributorList` = ?,`characterList` = ?,`slug` = ?,`telecastDate` = ?,`releaseYear` = ?,`contentDescriptor` = ?,`ageRating` = ?,`mediaName` = ?,`entryId` = ?,`duration` = ?,`imageUri` = ?,`image16x9` = ?,`image17x15` = ?,`image1x1` = ?,`image4x3` = ?,`showImgURL` = ?,`badgeName` = ?,`badgeType` = ?,`languageName` = ?,`desc` = ?,`contentType` = ?,`episodeImgURL` = ?,`imgURL2x3` = ?,`selectedTrack` = ?,`audioLanguages` = ?,`keyWords` = ?,`fileId` = ?,`default_language` = ?,`position` = ?,`updated_time` = ?,`is_premium` = ?,`assetMarketType` = ?,`showMarketType` = ?,`jioMediaId` = ?,`oldJioAsset` = ?,`ageNumeric` = ?,`ageNemonic` = ?,`mId` = ? WHERE `mediaId` = ?";
            }

            // Indexes 1 to 56 repeat the insertion binder line for line. A column change must be
            // applied to both binders and to the cursor mapping in getAll together.
            @Override
            public void bind(SupportSQLiteStatement stmt, ContinueWatchingEntity value) {
                if (value.getMediaId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMediaId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getMediaType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMediaType());
                }
                if (value.getSubMediaId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSubMediaId());
                }
                final String _tmp = __arrayListConverter.fromArrayList(value.getLanguage());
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
                final Integer _tmp_1 = value.getIsMultiTrackAvailable() == null ? null : (value.getIsMultiTrackAvailable() ? 1 : 0);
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
                if (value.getShowId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getShowId());
                }
                if (value.getSeasonName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSeasonName());
                }
                if (value.getShowName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getShowName());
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
                if (value.getEpisodeNo() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getEpisodeNo());
                }
                final String _tmp_2 = __arrayListConverter.fromArrayList(value.getGenre());
                if (_tmp_2 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_2);
                }
                final String _tmp_3 = __arrayListConverter.fromArrayList(value.getContributorList());
                if (_tmp_3 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_3);
                }
                final String _tmp_4 = __arrayListConverter.fromArrayList(value.getCharacterList());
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
                stmt.bindLong(28, value.getDuration());
                if (value.getImageUri() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getImageUri());
                }
                if (value.getImage16x9() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getImage16x9());
                }
                if (value.getImage17x15() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getImage17x15());
                }
                if (value.getImage1x1() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getImage1x1());
                }
                if (value.getImage4x3() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getImage4x3());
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
                if (value.getImgURL2x3() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getImgURL2x3());
                }
                if (value.getSelectedTrack() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getSelectedTrack());
                }
                if (value.getAudioLanguages() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getAudioLanguages());
                }
                if (value.getKeyWords() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getKeyWords());
                }
                if (value.getFileId() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getFileId());
                }
                if (value.getDefaultLanguage() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getDefaultLanguage());
                }
                stmt.bindLong(47, value.getPosition());
                stmt.bindLong(48, value.getUpdatedTime());
                final Integer _tmp_5 = value.getIsPremium() == null ? null : (value.getIsPremium() ? 1 : 0);
                if (_tmp_5 == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, _tmp_5);
                }
                if (value.getAssetMarketType() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getAssetMarketType());
                }
                if (value.getShowMarketType() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getShowMarketType());
                }
                if (value.getJioMediaId() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getJioMediaId());
                }
                final Integer _tmp_6 = value.getOldJioAsset() == null ? null : (value.getOldJioAsset() ? 1 : 0);
                if (_tmp_6 == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindLong(53, _tmp_6);
                }
                if (value.getAgeNumeric() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindLong(54, value.getAgeNumeric());
                }
                if (value.getAgeNemonic() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getAgeNemonic());
                }
                if (value.getMId() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getMId());
                }
                // The WHERE value is the same mediaId that was just bound to column 1. The row is
                // found by the entity's current key, so this path cannot move a row to a new
                // mediaId. A null key matches no row and the update count is 0.
                if (value.getMediaId() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.getMediaId());
                }
            }
        };
        // A SharedSQLiteStatement is compiled once per database and lent out through acquire and
        // release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The statement has no WHERE clause, so it clears the records of every user, not
                // only the current one.
                final String _query = "DELETE FROM tbl_continue_watching_items";
                return _query;
            }
        };
    }

    /**
     * Nothing is written when insert is called; the Callable runs on each subscription.
     * Subscribing twice performs two writes, and with OR REPLACE the second replaces the first.
     */
    @Override
    public Single<Long> insert(final ContinueWatchingEntity data) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The transaction follows a fixed order: begin, run the statement, mark it
                // successful, then end it in finally. If the insert throws,
                // setTransactionSuccessful is skipped, endTransaction rolls back, and the
                // exception reaches the subscriber as an error.
                __db.beginTransaction();
                try {
                    // insertAndReturnId returns the SQLite rowid of the row just written. After a
                    // REPLACE this is the rowid of the new row, not of the one removed.
                    final Long _result = __insertionAdapterOfContinueWatchingEntity.insertAndReturnId(data);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Emits how many rows were deleted for this entity's mediaId, so 0 means no row matched. It
     * emits 0 rather than an error.
     */
    @Override
    public Single<Integer> delete(final ContinueWatchingEntity data) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The total starts at zero and adds the count from the single handle call, so the
                // emitted value equals that count. The running total keeps the same form if more
                // entities were handled in the same transaction.
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total += __deletionAdapterOfContinueWatchingEntity.handle(data);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Emits the number of rows rewritten. When no row carries the entity's mediaId the result is
     * 0, and nothing is inserted in that case.
     */
    @Override
    public Single<Integer> update(final ContinueWatchingEntity data) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    // The update runs inside the same begin, mark and end sequence as insert, so
                    // an OR ABORT failure rolls back and surfaces as an error.
                    _total += __updateAdapterOfContinueWatchingEntity.handle(data);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Emits the number of rows removed from the whole table. On an empty table the result is 0.
     */
    @Override
    public Single<Integer> deleteAll() {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired before the transaction begins and released in finally
                // after endTransaction. That order returns it to the shared slot even when the
                // delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete reports how many rows the DELETE affected, and the count
                    // is boxed so it can be emitted as the Single's value.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // Release comes last, after the transaction is closed. Releasing before
                    // endTransaction would hand the statement back while its transaction was still
                    // open.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    /**
     * The arguments are bound now, when getAll is called, but the SELECT runs only when the
     * returned Single is subscribed. Every subscription re-runs it with the same bound values.
     */
    @Override
    public Single<List<ContinueWatchingEntity>> getAll(String userId,
            int limit) {
        // Only rows for the given user are returned, newest updated_time first, capped by limit.
        // For example, limit 10 against 25 matching rows yields the 10 most recently updated.
        // Limit 0 yields an empty list, and in SQLite a negative LIMIT means no cap.
        final String _sql = "SELECT * FROM tbl_continue_watching_items WHERE userId = ?  ORDER BY updated_time DESC LIMIT ?";
        // Takes a pooled query object sized for two arguments. It goes back to the pool only in
        // the Callable's finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null userId binds NULL. Since `userId = NULL` never matches, the result is an empty
        // list rather than an error.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createSingle(new Callable<List<ContinueWatchingEntity>>() {
            @Override
            public List<ContinueWatchingEntity> call() throws Exception {
                // Runs the bound query and returns a cursor that the finally block must close. The
                // read takes no transaction here, so a concurrent write could land between two
                // reads.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column's index is found by name once, before the row loop, so the loop
                    // does no name lookups. getColumnIndexOrThrow fails the whole read if any
                    // column here is missing from the result, instead of mapping values into the
                    // wrong fields.
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
                    final int _cursorIndexOfSubMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "subMediaId");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfSbu = CursorUtil.getColumnIndexOrThrow(_cursor, "sbu");
                    final int _cursorIndexOfIsMultiTrackAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiTrackAvailable");
                    final int _cursorIndexOfShortSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSynopsis");
                    final int _cursorIndexOfFullSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSynopsis");
                    final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
                    final int _cursorIndexOfFullTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTitle");
                    final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
                    final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
                    final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
                    final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
                    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
                    final int _cursorIndexOfEpisodeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNo");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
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
                    final int _cursorIndexOfImage16X9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
                    final int _cursorIndexOfImage17X15 = CursorUtil.getColumnIndexOrThrow(_cursor, "image17x15");
                    final int _cursorIndexOfImage1X1 = CursorUtil.getColumnIndexOrThrow(_cursor, "image1x1");
                    final int _cursorIndexOfImage4X3 = CursorUtil.getColumnIndexOrThrow(_cursor, "image4x3");
                    final int _cursorIndexOfShowImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "showImgURL");
                    final int _cursorIndexOfBadgeName = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeName");
                    final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
                    final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfEpisodeImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeImgURL");
                    final int _cursorIndexOfImgURL2x3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL2x3");
                    final int _cursorIndexOfSelectedTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTrack");
                    final int _cursorIndexOfAudioLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguages");
                    final int _cursorIndexOfKeyWords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
                    final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
                    final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_time");
                    final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
                    final int _cursorIndexOfAssetMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetMarketType");
                    final int _cursorIndexOfShowMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "showMarketType");
                    final int _cursorIndexOfJioMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "jioMediaId");
                    final int _cursorIndexOfOldJioAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "oldJioAsset");
                    final int _cursorIndexOfAgeNumeric = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNumeric");
                    final int _cursorIndexOfAgeNemonic = CursorUtil.getColumnIndexOrThrow(_cursor, "ageNemonic");
                    final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
                    // The list is sized from the cursor's row count, so it never grows during the
                    // loop.
                    final List<ContinueWatchingEntity> _result = new ArrayList<ContinueWatchingEntity>(_cursor.getCount());
                    // One entity is built per row, in cursor order, which keeps the updated_time
                    // DESC ordering. A cursor with no rows gives an empty list, not an error.
                    while(_cursor.moveToNext()) {
                        // mId is read first because the entity's constructor takes it. Every other
                        // column is then applied through its setter.
                        final String _tmpMId;
                        _tmpMId = _cursor.getString(_cursorIndexOfMId);
                        final ContinueWatchingEntity _item = new ContinueWatchingEntity(_tmpMId);
                        final String _tmpMediaId;
                        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                        _item.setMediaId(_tmpMediaId);
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final String _tmpMediaType;
                        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
                        _item.setMediaType(_tmpMediaType);
                        final String _tmpSubMediaId;
                        _tmpSubMediaId = _cursor.getString(_cursorIndexOfSubMediaId);
                        _item.setSubMediaId(_tmpSubMediaId);
                        // The stored string is turned back into a list by the same converter that
                        // wrote it. A NULL column passes a null string into fromString.
                        final ArrayList<String> _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = __arrayListConverter.fromString(_tmp);
                        _item.setLanguage(_tmpLanguage);
                        final String _tmpSbu;
                        _tmpSbu = _cursor.getString(_cursorIndexOfSbu);
                        _item.setSbu(_tmpSbu);
                        // Booleans are decoded in three cases: NULL becomes null, 0 becomes false,
                        // and any other integer (1, or 2 if one were stored) becomes true. The
                        // isNull check comes first because getInt alone cannot tell NULL from 0.
                        final Boolean _tmpIsMultiTrackAvailable;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsMultiTrackAvailable)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultiTrackAvailable);
                        }
                        _tmpIsMultiTrackAvailable = _tmp_1 == null ? null : _tmp_1 != 0;
                        _item.setIsMultiTrackAvailable(_tmpIsMultiTrackAvailable);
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
                        final String _tmpShowId;
                        _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
                        _item.setShowId(_tmpShowId);
                        final String _tmpSeasonName;
                        _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
                        _item.setSeasonName(_tmpSeasonName);
                        final String _tmpShowName;
                        _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
                        _item.setShowName(_tmpShowName);
                        final String _tmpSeasonId;
                        _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
                        _item.setSeasonId(_tmpSeasonId);
                        final String _tmpSeason;
                        _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
                        _item.setSeason(_tmpSeason);
                        final String _tmpEpisodeNo;
                        _tmpEpisodeNo = _cursor.getString(_cursorIndexOfEpisodeNo);
                        _item.setEpisodeNo(_tmpEpisodeNo);
                        final ArrayList<String> _tmpGenre;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfGenre);
                        _tmpGenre = __arrayListConverter.fromString(_tmp_2);
                        _item.setGenre(_tmpGenre);
                        final ArrayList<String> _tmpContributorList;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfContributorList);
                        _tmpContributorList = __arrayListConverter.fromString(_tmp_3);
                        _item.setContributorList(_tmpContributorList);
                        final ArrayList<String> _tmpCharacterList;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfCharacterList);
                        _tmpCharacterList = __arrayListConverter.fromString(_tmp_4);
                        _item.setCharacterList(_tmpCharacterList);
                        final String _tmpSlug;
                        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        _item.setSlug(_tmpSlug);
                        // The isNull guard keeps a missing telecast date as null instead of a
                        // number. The same guard is used for the release year, badge type and age
                        // below.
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
                        // Duration is a primitive on the entity, so it is read with no null guard.
                        // The binders always write a number to this column.
                        final long _tmpDuration;
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final String _tmpImageUri;
                        _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                        _item.setImageUri(_tmpImageUri);
                        final String _tmpImage16x9;
                        _tmpImage16x9 = _cursor.getString(_cursorIndexOfImage16X9);
                        _item.setImage16x9(_tmpImage16x9);
                        final String _tmpImage17x15;
                        _tmpImage17x15 = _cursor.getString(_cursorIndexOfImage17X15);
                        _item.setImage17x15(_tmpImage17x15);
                        final String _tmpImage1x1;
                        _tmpImage1x1 = _cursor.getString(_cursorIndexOfImage1X1);
                        _item.setImage1x1(_tmpImage1x1);
                        final String _tmpImage4x3;
                        _tmpImage4x3 = _cursor.getString(_cursorIndexOfImage4X3);
                        _item.setImage4x3(_tmpImage4x3);
                        final String _tmpShowImgURL;
                        _tmpShowImgURL = _cursor.getString(_cursorIndexOfShowImgURL);
                        _item.setShowImgURL(_tmpShowImgURL);
                        final String _tmpBadgeName;
                        _tmpBadgeName = _cursor.getString(_cursorIndexOfBadgeName);
                        _item.setBadgeName(_tmpBadgeName);
                        final Integer _tmpBadgeType;
                        if (_cursor.isNull(_cursorIndexOfBadgeType)) {
                            _tmpBadgeType = null;
                        } else {
                            _tmpBadgeType = _cursor.getInt(_cursorIndexOfBadgeType);
                        }
                        _item.setBadgeType(_tmpBadgeType);
                        final String _tmpLanguageName;
                        _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
                        _item.setLanguageName(_tmpLanguageName);
                        final String _tmpDesc;
                        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        _item.setDesc(_tmpDesc);
                        final String _tmpContentType;
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        _item.setContentType(_tmpContentType);
                        final String _tmpEpisodeImgURL;
                        _tmpEpisodeImgURL = _cursor.getString(_cursorIndexOfEpisodeImgURL);
                        _item.setEpisodeImgURL(_tmpEpisodeImgURL);
                        final String _tmpImgURL2x3;
                        _tmpImgURL2x3 = _cursor.getString(_cursorIndexOfImgURL2x3);
                        _item.setImgURL2x3(_tmpImgURL2x3);
                        final String _tmpSelectedTrack;
                        _tmpSelectedTrack = _cursor.getString(_cursorIndexOfSelectedTrack);
                        _item.setSelectedTrack(_tmpSelectedTrack);
                        final String _tmpAudioLanguages;
                        _tmpAudioLanguages = _cursor.getString(_cursorIndexOfAudioLanguages);
                        _item.setAudioLanguages(_tmpAudioLanguages);
                        final String _tmpKeyWords;
                        _tmpKeyWords = _cursor.getString(_cursorIndexOfKeyWords);
                        _item.setKeyWords(_tmpKeyWords);
                        final String _tmpFileId;
                        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                        _item.setFileId(_tmpFileId);
                        final String _tmpDefault_language;
                        _tmpDefault_language = _cursor.getString(_cursorIndexOfDefaultLanguage);
                        _item.setDefaultLanguage(_tmpDefault_language);
                        // Position is read as an int. The binders write it with bindLong from the
                        // same getter, so values in int range come back unchanged.
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        // updated_time is read as a long, the same value the SQL sorted on, so
                        // callers can inspect the ordering they received.
                        final long _tmpUpdatedTime;
                        _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
                        _item.setUpdatedTime(_tmpUpdatedTime);
                        // is_premium is decoded with the same three-way NULL, 0 or non-zero rule
                        // as the multi-track flag.
                        final Boolean _tmpIsPremium;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsPremium)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
                        }
                        _tmpIsPremium = _tmp_5 == null ? null : _tmp_5 != 0;
                        _item.setIsPremium(_tmpIsPremium);
                        final String _tmpAssetMarketType;
                        _tmpAssetMarketType = _cursor.getString(_cursorIndexOfAssetMarketType);
                        _item.setAssetMarketType(_tmpAssetMarketType);
                        final String _tmpShowMarketType;
                        _tmpShowMarketType = _cursor.getString(_cursorIndexOfShowMarketType);
                        _item.setShowMarketType(_tmpShowMarketType);
                        final String _tmpJioMediaId;
                        _tmpJioMediaId = _cursor.getString(_cursorIndexOfJioMediaId);
                        _item.setJioMediaId(_tmpJioMediaId);
                        // Column 53 is decoded with the same three-way Boolean rule.
                        final Boolean _tmpOldJioAsset;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfOldJioAsset)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfOldJioAsset);
                        }
                        _tmpOldJioAsset = _tmp_6 == null ? null : _tmp_6 != 0;
                        _item.setOldJioAsset(_tmpOldJioAsset);
                        // The nullable age integer is guarded with isNull so an absent value stays
                        // null.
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
                        // The entity is added only after every column has been set, so the list
                        // never holds a half-filled item.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup or
                    // conversion throws part way through the rows.
                    _cursor.close();
                }
            }

            // The pooled query is returned only when this Callable is finalized. Until then the
            // bound statement stays with this Single, which is what lets a second subscription
            // re-run it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the stored position for one user and media pair. If no value is found, it signals an
     * error instead of emitting a default.
     */
    @Override
    public Single<Integer> getCWPosition(String userId, String mediaId) {
        // Only the position column is selected, so the read below can use column index 0 directly.
        final String _sql = "SELECT position FROM tbl_continue_watching_items WHERE userId = ?  AND  mediaId =  ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        // A null mediaId binds NULL and matches no row, so the Single ends in the empty-result
        // error.
        if (mediaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaId);
        }
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Null stands for "nothing found" until a non-NULL value is read, which is what
                // the check below relies on.
                Integer _result = null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // moveToFirst is false when no row matched. When several rows match, only the
                    // first is used and the rest are ignored.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    }
                    // A missing row and a NULL position are both treated as an empty result.
                    if (_result == null) {
                        // The message carries the SQL text with its ? placeholders, not the bound
                        // user or media values.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // This finalize mirrors the one in getAll: the pooled query goes back only once this
            // Callable is garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
