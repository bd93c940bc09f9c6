/*
 * Maps the user-details table to SVAuthenticateUserModel objects for the SVUserInfoDao interface.
 * The constructor builds an insert adapter, a delete-by-entity adapter and a reusable
 * delete-by-uid statement, all against the same RoomDatabase. Writes run inside a begin,
 * setTransactionSuccessful, endTransaction block, so a thrown exception skips the success mark and
 * the work is rolled back. Reads look up each column index once and convert every row field by
 * field, closing the cursor in a finally block. The fixed-query readers demand every column, while
 * getUserDataViaQuery tolerates cursors that lack some.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tv.v18.violc.database.dao.SVUserInfoDao;
import com.tv.v18.violc.download.model.SVArrayListConverter;
import com.tv.v18.violc.onboarding.model.SVAuthenticateTokenModelConverter;
import com.tv.v18.violc.onboarding.model.SVAuthenticateUserModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDetailsDaoImpl implements SVUserInfoDao {
  // Database that owns every transaction and compiled statement in this class; each adapter below
  // is created against it.
  public final RoomDatabase __db;

  // Compiles the INSERT from createQuery and calls bind once for each entity passed to insert.
  public final EntityInsertionAdapter<SVAuthenticateUserModel> __insertionAdapterOfSVAuthenticateUserModel;

  // Deletes the row matching an entity's uid; used by delete(SVAuthenticateUserModel).
  public final EntityDeletionOrUpdateAdapter<SVAuthenticateUserModel> __deletionAdapterOfSVAuthenticateUserModel;

  // Handed out by acquire and taken back by release, so delete(String) can reuse the compiled
  // statement between calls instead of preparing it each time.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  // One instance per DAO, shared by bind and by every reader, that turns the languages list into a
  // single text column and back.
  public final SVArrayListConverter __svArrayListConverter = new SVArrayListConverter();

  // Shared converter that writes the auth token model as text for the authToken column and
  // rebuilds it through toTokenModel.
  public final SVAuthenticateTokenModelConverter __sVAuthenticateTokenModelConverter = new SVAuthenticateTokenModelConverter();

  // Only stores the database and builds the adapters and the shared statement; no SQL runs here.
  public UserDetailsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSVAuthenticateUserModel = new EntityInsertionAdapter<SVAuthenticateUserModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a duplicate key, fail the
        // statement, so insertAll throws rather than replacing a stored user. The column order
        // here fixes the index each bind call below must use.
        return "INSERT OR ABORT INTO `tbl_user_details` (`email`,`mobile`,`first_name`,`last_name`,`img_url`,`desc`,`message`,`is_first_login`,`gender`,`city`,`birth_date`,`country`,`age`,`expiry`,`access_token`,`ks_token`,`refresh_token`,`kid`,`ktoken`,`profileName`,`lang_list`,`isTemporaryPassword`,`tncVersion`,`tncAcceptTime`,`authToken`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SVAuthenticateUserModel value) {
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobile());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getProfileUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProfileUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0, and the readers turn
        // any nonzero value back into true.
        _tmp = value.getFirstLogin() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        if (value.getCity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCity());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirthDate());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountryCode());
        }
        if (value.getAge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAge());
        }
        if (value.getExpiry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExpiry());
        }
        if (value.getAccesstoken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAccesstoken());
        }
        if (value.getKs() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getKs());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRefreshToken());
        }
        if (value.getKId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getKId());
        }
        if (value.getKToken() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKToken());
        }
        if (value.getProfileName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProfileName());
        }
        final String _tmp_1;
        // The languages list is flattened to text by the converter; if the converter returns null,
        // the column is bound NULL.
        _tmp_1 = UserDetailsDaoImpl.this.__svArrayListConverter.fromArrayList(value.getLanguages());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        final int _tmp_2;
        // Same 1 or 0 encoding as is_first_login.
        _tmp_2 = value.isTemporaryPassword() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        if (value.getTncVersion() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTncVersion());
        }
        // tncAcceptTime is a boxed Long, so null is checked before it is unboxed into bindLong,
        // where a null would throw a NullPointerException.
        if (value.getTncAcceptTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getTncAcceptTime());
        }
        final String _tmp_3;
        // The token model is serialized by the converter's toString; a null result binds NULL.
        _tmp_3 = UserDetailsDaoImpl.this.__sVAuthenticateTokenModelConverter.toString(value.getAuthToken());
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_3);
        }
        // uid fills the last placeholder, 26, matching its place at the end of the column list.
        if (value.getUId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUId());
        }
      }
    };
    this.__deletionAdapterOfSVAuthenticateUserModel = new EntityDeletionOrUpdateAdapter<SVAuthenticateUserModel>(__db) {
      @Override
      public String createQuery() {
        // Only uid identifies the row, so every other field of the passed entity is ignored when
        // deleting.
        return "DELETE FROM `tbl_user_details` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SVAuthenticateUserModel value) {
        // A null uid binds NULL, and since uid = NULL is never true in SQL, nothing is deleted in
        // that case.
        if (value.getUId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUId());
        }
      }
    };
    // Backs delete(String); the SQL has the same effect as the adapter's delete but is bound from
    // a plain string instead of an entity.
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  tbl_user_details where uid = ?";
        return _query;
      }
    };
  }

  // All given entities are inserted in one transaction. If any insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the earlier inserts too, so
  // either every entity is stored or none is. An empty array commits a transaction that writes
  // nothing.
  @Override
  public void insertAll(final SVAuthenticateUserModel... svAuthenticateUserModels) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // instead of proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSVAuthenticateUserModel.insert(svAuthenticateUserModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the entity's uid inside a transaction. A uid with no matching row deletes nothing
  // and does not throw here.
  @Override
  public void delete(final SVAuthenticateUserModel svAuthenticateUserModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSVAuthenticateUserModel.handle(svAuthenticateUserModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given uid through the pooled statement; a null uid binds NULL and, as
  // with the entity delete, matches no row.
  @Override
  public void delete(final String uId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts and must be released
    // exactly once, which the finally block ensures even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
    int _argIndex = 1;
    if (uId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back to the pool only once the
      // transaction is finished with it.
      __preparedStmtOfDeleteByUid.release(_stmt);
    }
  }

  // Reads every row of the table into a new list; an empty table gives an empty list, never null.
  @Override
  public List<SVAuthenticateUserModel> getAll() {
    final String _sql = "SELECT * FROM tbl_user_details";
    // The query has zero bound arguments; acquire supplies a pooled query object that the finally
    // block releases.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor uncopied and null means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once before the loop. getColumnIndexOrThrow throws when a column is
      // missing, so a table without one of these columns fails here, before any row is mapped.
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_login");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfKs = CursorUtil.getColumnIndexOrThrow(_cursor, "ks_token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfKId = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfKToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ktoken");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_list");
      final int _cursorIndexOfTemporaryPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporaryPassword");
      final int _cursorIndexOfTncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "tncVersion");
      final int _cursorIndexOfTncAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tncAcceptTime");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // Sized from the cursor's row count so the list does not grow while rows are added.
      final List<SVAuthenticateUserModel> _result = new ArrayList<SVAuthenticateUserModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SVAuthenticateUserModel _item;
        final String _tmpUId;
        // uid is read first because it is the only constructor argument; every other field is
        // applied through a setter afterwards.
        _tmpUId = _cursor.getString(_cursorIndexOfUId);
        _item = new SVAuthenticateUserModel(_tmpUId);
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _item.setProfileUrl(_cursor.getString(_cursorIndexOfProfileUrl));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        final boolean _tmpFirstLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
        // Any nonzero stored value becomes true, for example 1 gives true and 0 gives false.
        _tmpFirstLogin = _tmp != 0;
        _item.setFirstLogin(_tmpFirstLogin);
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setBirthDate(_cursor.getString(_cursorIndexOfBirthDate));
        _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
        _item.setAge(_cursor.getString(_cursorIndexOfAge));
        _item.setExpiry(_cursor.getString(_cursorIndexOfExpiry));
        _item.setAccesstoken(_cursor.getString(_cursorIndexOfAccesstoken));
        _item.setKs(_cursor.getString(_cursorIndexOfKs));
        _item.setRefreshToken(_cursor.getString(_cursorIndexOfRefreshToken));
        _item.setKId(_cursor.getString(_cursorIndexOfKId));
        _item.setKToken(_cursor.getString(_cursorIndexOfKToken));
        _item.setProfileName(_cursor.getString(_cursorIndexOfProfileName));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguages);
        // The converter gets the raw text, which is null when the column holds NULL, and its
        // result becomes the languages list.
        _item.setLanguages(__svArrayListConverter.fromString(_tmp_1));
        final boolean _tmpIsTemporaryPassword;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTemporaryPassword);
        _tmpIsTemporaryPassword = _tmp_2 != 0;
        _item.setTemporaryPassword(_tmpIsTemporaryPassword);
        _item.setTncVersion(_cursor.getString(_cursorIndexOfTncVersion));
        final Long _tmpTncAcceptTime;
        // getLong returns a primitive and cannot report NULL, so isNull is checked first to keep
        // an unset accept time as null rather than a number.
        if (_cursor.isNull(_cursorIndexOfTncAcceptTime)) {
          _tmpTncAcceptTime = null;
        } else {
          _tmpTncAcceptTime = _cursor.getLong(_cursorIndexOfTncAcceptTime);
        }
        _item.setTncAcceptTime(_tmpTncAcceptTime);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAuthToken);
        // Stored text goes back through toTokenModel, the counterpart of the toString used in
        // bind.
        _item.setAuthToken(__sVAuthenticateTokenModelConverter.toTokenModel(_tmp_3));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or a
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose first_name matches the argument, or null when none does. Because
  // LIKE is used, % and _ in the argument act as wildcards, and SQLite matches ASCII letters
  // regardless of case. With no ORDER BY, which of several matches comes first is not fixed.
  @Override
  public SVAuthenticateUserModel findByFirstName(final String name) {
    final String _sql = "SELECT * FROM tbl_user_details where first_name LIKE  ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; first_name LIKE NULL is never true, so the method then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_login");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfKs = CursorUtil.getColumnIndexOrThrow(_cursor, "ks_token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfKId = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfKToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ktoken");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_list");
      final int _cursorIndexOfTemporaryPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporaryPassword");
      final int _cursorIndexOfTncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "tncVersion");
      final int _cursorIndexOfTncAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tncAcceptTime");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final SVAuthenticateUserModel _result;
      // moveToFirst is false on an empty result, which leads to the null branch; otherwise only
      // the first row is mapped and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpUId;
        _tmpUId = _cursor.getString(_cursorIndexOfUId);
        _result = new SVAuthenticateUserModel(_tmpUId);
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _result.setProfileUrl(_cursor.getString(_cursorIndexOfProfileUrl));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        final boolean _tmpFirstLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
        _tmpFirstLogin = _tmp != 0;
        _result.setFirstLogin(_tmpFirstLogin);
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setBirthDate(_cursor.getString(_cursorIndexOfBirthDate));
        _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
        _result.setAge(_cursor.getString(_cursorIndexOfAge));
        _result.setExpiry(_cursor.getString(_cursorIndexOfExpiry));
        _result.setAccesstoken(_cursor.getString(_cursorIndexOfAccesstoken));
        _result.setKs(_cursor.getString(_cursorIndexOfKs));
        _result.setRefreshToken(_cursor.getString(_cursorIndexOfRefreshToken));
        _result.setKId(_cursor.getString(_cursorIndexOfKId));
        _result.setKToken(_cursor.getString(_cursorIndexOfKToken));
        _result.setProfileName(_cursor.getString(_cursorIndexOfProfileName));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguages);
        _result.setLanguages(__svArrayListConverter.fromString(_tmp_1));
        final boolean _tmpIsTemporaryPassword;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTemporaryPassword);
        _tmpIsTemporaryPassword = _tmp_2 != 0;
        _result.setTemporaryPassword(_tmpIsTemporaryPassword);
        _result.setTncVersion(_cursor.getString(_cursorIndexOfTncVersion));
        final Long _tmpTncAcceptTime;
        if (_cursor.isNull(_cursorIndexOfTncAcceptTime)) {
          _tmpTncAcceptTime = null;
        } else {
          _tmpTncAcceptTime = _cursor.getLong(_cursorIndexOfTncAcceptTime);
        }
        _result.setTncAcceptTime(_tmpTncAcceptTime);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAuthToken);
        _result.setAuthToken(__sVAuthenticateTokenModelConverter.toTokenModel(_tmp_3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as findByFirstName but against last_name: first match or null, with the same LIKE
  // wildcard and case rules applying to the argument.
  @Override
  public SVAuthenticateUserModel findByLastName(final String lastNAme) {
    final String _sql = "SELECT * FROM tbl_user_details where last_name LIKE  ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the result is null.
    if (lastNAme == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastNAme);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_login");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfKs = CursorUtil.getColumnIndexOrThrow(_cursor, "ks_token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfKId = CursorUtil.getColumnIndexOrThrow(_cursor, "kid");
      final int _cursorIndexOfKToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ktoken");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_list");
      final int _cursorIndexOfTemporaryPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporaryPassword");
      final int _cursorIndexOfTncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "tncVersion");
      final int _cursorIndexOfTncAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tncAcceptTime");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final SVAuthenticateUserModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUId;
        _tmpUId = _cursor.getString(_cursorIndexOfUId);
        _result = new SVAuthenticateUserModel(_tmpUId);
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _result.setProfileUrl(_cursor.getString(_cursorIndexOfProfileUrl));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        final boolean _tmpFirstLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
        _tmpFirstLogin = _tmp != 0;
        _result.setFirstLogin(_tmpFirstLogin);
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setBirthDate(_cursor.getString(_cursorIndexOfBirthDate));
        _result.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
        _result.setAge(_cursor.getString(_cursorIndexOfAge));
        _result.setExpiry(_cursor.getString(_cursorIndexOfExpiry));
        _result.setAccesstoken(_cursor.getString(_cursorIndexOfAccesstoken));
        _result.setKs(_cursor.getString(_cursorIndexOfKs));
        _result.setRefreshToken(_cursor.getString(_cursorIndexOfRefreshToken));
        _result.setKId(_cursor.getString(_cursorIndexOfKId));
        _result.setKToken(_cursor.getString(_cursorIndexOfKToken));
        _result.setProfileName(_cursor.getString(_cursorIndexOfProfileName));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguages);
        _result.setLanguages(__svArrayListConverter.fromString(_tmp_1));
        final boolean _tmpIsTemporaryPassword;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTemporaryPassword);
        _tmpIsTemporaryPassword = _tmp_2 != 0;
        _result.setTemporaryPassword(_tmpIsTemporaryPassword);
        _result.setTncVersion(_cursor.getString(_cursorIndexOfTncVersion));
        final Long _tmpTncAcceptTime;
        if (_cursor.isNull(_cursorIndexOfTncAcceptTime)) {
          _tmpTncAcceptTime = null;
        } else {
          _tmpTncAcceptTime = _cursor.getLong(_cursorIndexOfTncAcceptTime);
        }
        _result.setTncAcceptTime(_tmpTncAcceptTime);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAuthToken);
        _result.setAuthToken(__sVAuthenticateTokenModelConverter.toTokenModel(_tmp_3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller and maps its first row, or returns null for an empty result.
  // The query may select only some columns, so the row goes through mapCursorToUser, which skips
  // absent columns instead of throwing.
  @Override
  public SVAuthenticateUserModel getUserDataViaQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final SVAuthenticateUserModel dataResult;
      if (_cursor.moveToFirst()) {
        dataResult = mapCursorToUser(_cursor);
      } else {
        dataResult = null;
      }
      return dataResult;
    } finally {
      _cursor.close();
    }
  }

  // Builds a model from the cursor's current row, which the caller must already have positioned.
  // getColumnIndex returns -1 for a column the query did not select, and that field's setter is
  // then skipped, so the field keeps whatever the model's constructor gave it.
  private SVAuthenticateUserModel mapCursorToUser(Cursor _cursor) {
    final int _cursorIndexOfEmail = _cursor.getColumnIndex("email");
    final int _cursorIndexOfMobile = _cursor.getColumnIndex("mobile");
    final int _cursorIndexOfFirstName = _cursor.getColumnIndex("first_name");
    final int _cursorIndexOfLastName = _cursor.getColumnIndex("last_name");
    final int _cursorIndexOfProfileUrl = _cursor.getColumnIndex("img_url");
    final int _cursorIndexOfDescription = _cursor.getColumnIndex("desc");
    final int _cursorIndexOfMessage = _cursor.getColumnIndex("message");
    final int _cursorIndexOfFirstLogin = _cursor.getColumnIndex("is_first_login");
    final int _cursorIndexOfGender = _cursor.getColumnIndex("gender");
    final int _cursorIndexOfCity = _cursor.getColumnIndex("city");
    final int _cursorIndexOfBirthDate = _cursor.getColumnIndex("birth_date");
    final int _cursorIndexOfCountryCode = _cursor.getColumnIndex("country");
    final int _cursorIndexOfAge = _cursor.getColumnIndex("age");
    final int _cursorIndexOfExpiry = _cursor.getColumnIndex("expiry");
    final int _cursorIndexOfAccesstoken = _cursor.getColumnIndex("access_token");
    final int _cursorIndexOfKs = _cursor.getColumnIndex("ks_token");
    final int _cursorIndexOfRefreshToken = _cursor.getColumnIndex("refresh_token");
    final int _cursorIndexOfKId = _cursor.getColumnIndex("kid");
    final int _cursorIndexOfKToken = _cursor.getColumnIndex("ktoken");
    final int _cursorIndexOfProfileName = _cursor.getColumnIndex("profileName");
    final int _cursorIndexOfLanguages = _cursor.getColumnIndex("lang_list");
    final int _cursorIndexOfTemporaryPassword = _cursor.getColumnIndex("isTemporaryPassword");
    final int _cursorIndexOfTncVersion = _cursor.getColumnIndex("tncVersion");
    final int _cursorIndexOfTncAcceptTime = _cursor.getColumnIndex("tncAcceptTime");
    final int _cursorIndexOfAuthToken = _cursor.getColumnIndex("authToken");
    final int _cursorIndexOfUId = _cursor.getColumnIndex("uid");
    final String _tmpUId;
    // Without a uid column the constructor receives null, for example when the query selected only
    // email and mobile.
    if (_cursorIndexOfUId == -1) {
      _tmpUId = null;
    } else {
      _tmpUId = _cursor.getString(_cursorIndexOfUId);
    }
    final SVAuthenticateUserModel _item = new SVAuthenticateUserModel(_tmpUId);
    // A present column is copied as text; a NULL in a present column sets the field to null.
    if (_cursorIndexOfEmail != -1) {
      _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
    }
    if (_cursorIndexOfMobile != -1) {
      _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
    }
    if (_cursorIndexOfFirstName != -1) {
      _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
    }
    if (_cursorIndexOfLastName != -1) {
      _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
    }
    if (_cursorIndexOfProfileUrl != -1) {
      _item.setProfileUrl(_cursor.getString(_cursorIndexOfProfileUrl));
    }
    if (_cursorIndexOfDescription != -1) {
      _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
    }
    if (_cursorIndexOfMessage != -1) {
      _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
    }
    // Same nonzero-means-true conversion as the fixed readers, applied only when the column is
    // present.
    if (_cursorIndexOfFirstLogin != -1) {
      final boolean _tmpFirstLogin;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
      _tmpFirstLogin = _tmp != 0;
      _item.setFirstLogin(_tmpFirstLogin);
    }
    if (_cursorIndexOfGender != -1) {
      _item.setGender(_cursor.getString(_cursorIndexOfGender));
    }
    if (_cursorIndexOfCity != -1) {
      _item.setCity(_cursor.getString(_cursorIndexOfCity));
    }
    if (_cursorIndexOfBirthDate != -1) {
      _item.setBirthDate(_cursor.getString(_cursorIndexOfBirthDate));
    }
    if (_cursorIndexOfCountryCode != -1) {
      _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
    }
    if (_cursorIndexOfAge != -1) {
      _item.setAge(_cursor.getString(_cursorIndexOfAge));
    }
    if (_cursorIndexOfExpiry != -1) {
      _item.setExpiry(_cursor.getString(_cursorIndexOfExpiry));
    }
    if (_cursorIndexOfAccesstoken != -1) {
      _item.setAccesstoken(_cursor.getString(_cursorIndexOfAccesstoken));
    }
    if (_cursorIndexOfKs != -1) {
      _item.setKs(_cursor.getString(_cursorIndexOfKs));
    }
    if (_cursorIndexOfRefreshToken != -1) {
      _item.setRefreshToken(_cursor.getString(_cursorIndexOfRefreshToken));
    }
    if (_cursorIndexOfKId != -1) {
      _item.setKId(_cursor.getString(_cursorIndexOfKId));
    }
    if (_cursorIndexOfKToken != -1) {
      _item.setKToken(_cursor.getString(_cursorIndexOfKToken));
    }
    if (_cursorIndexOfProfileName != -1) {
      _item.setProfileName(_cursor.getString(_cursorIndexOfProfileName));
    }
    if (_cursorIndexOfLanguages != -1) {
      final String _tmp_1;
      _tmp_1 = _cursor.getString(_cursorIndexOfLanguages);
      _item.setLanguages(__svArrayListConverter.fromString(_tmp_1));
    }
    if (_cursorIndexOfTemporaryPassword != -1) {
      final boolean _tmpIsTemporaryPassword;
      final int _tmp_2;
      _tmp_2 = _cursor.getInt(_cursorIndexOfTemporaryPassword);
      _tmpIsTemporaryPassword = _tmp_2 != 0;
      _item.setTemporaryPassword(_tmpIsTemporaryPassword);
    }
    if (_cursorIndexOfTncVersion != -1) {
      _item.setTncVersion(_cursor.getString(_cursorIndexOfTncVersion));
    }
    // Both checks matter: -1 means the column is absent and leaves the field untouched, while a
    // present NULL sets it to null explicitly.
    if (_cursorIndexOfTncAcceptTime != -1) {
      final Long _tmpTncAcceptTime;
      if (_cursor.isNull(_cursorIndexOfTncAcceptTime)) {
        _tmpTncAcceptTime = null;
      } else {
        _tmpTncAcceptTime = _cursor.getLong(_cursorIndexOfTncAcceptTime);
      }
      _item.setTncAcceptTime(_tmpTncAcceptTime);
    }
    // Text is turned back into the token model only when the query selected the authToken column.
    if (_cursorIndexOfAuthToken != -1) {
      final String _tmp_3;
      _tmp_3 = _cursor.getString(_cursorIndexOfAuthToken);
      _item.setAuthToken(__sVAuthenticateTokenModelConverter.toTokenModel(_tmp_3));
    }
    return _item;
  }
}
