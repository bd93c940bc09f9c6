// Room-generated-style impl of SVRecentSearchItemDao (its generated file is not in the tree), for tbl_recent_search_item.
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tv.v18.violc.database.dao.SVRecentSearchItemDao;
import com.tv.v18.violc.search.model.SVRecentSearchModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SVRecentSearchItemDao over a RoomDatabase. Each method builds a Single, and the SQL
 * runs only when that Single is subscribed, not when the method is called.
 */
public final class RecentSearchItemDaoImpl implements SVRecentSearchItemDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SVRecentSearchModel> __insertionAdapterOfSVRecentSearchModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentSearchItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSVRecentSearchModel = new EntityInsertionAdapter<SVRecentSearchModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a row that breaks a constraint fail the insert, and the Single
        // then errors. nullif(?, 0) stores a searchId of 0 as NULL instead of 0.
        return "INSERT OR ABORT INTO `tbl_recent_search_item` (`type`,`searchId`,`searchString`,`userID`) VALUES (?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SVRecentSearchModel value) {
        stmt.bindString(1, value.getType());
        stmt.bindLong(2, value.getSearchId());
        stmt.bindString(3, value.getSearch());
        stmt.bindString(4, value.getUserId());
      }
    };
    // One prepared DELETE statement is shared across calls. deleteAll must acquire it and release
    // it in pairs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_recent_search_item WHERE userID = ?";
      }
    };
  }

  @Override
  public Single<Long> insert(final SVRecentSearchModel item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert runs inside a transaction. It is marked successful only after
        // insertAndReturnId returns, so if the insert throws, endTransaction rolls it back and the
        // Single errors. The emitted value is the new row's id.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSVRecentSearchModel.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<SVRecentSearchModel>> getRecentSearches(final String userId) {
    // Rows come back newest id first: searchIds 3, 7 and 5 are returned as 7, 5, 3. A user with no
    // rows gets an empty list.
    final String _sql = "SELECT * FROM tbl_recent_search_item WHERE userID = ? ORDER BY searchId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userId);
    return RxRoom.createSingle(new Callable<List<SVRecentSearchModel>>() {
      @Override
      public List<SVRecentSearchModel> call() throws Exception {
        // Column indexes are looked up by name once before the loop, and a missing column throws
        // at that point. The cursor is closed in finally even when reading a row fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final List<SVRecentSearchModel> _result = new ArrayList<SVRecentSearchModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new SVRecentSearchModel(_cursor.getString(_cursorIndexOfType), _cursor.getLong(_cursorIndexOfSearchId),
                _cursor.getString(_cursorIndexOfSearch), _cursor.getString(_cursorIndexOfUserId)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only in finalize, so the same bound statement stays usable
      // for every subscription of this Single.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteAll(final String userId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each call binds the user id into the shared statement. The statement is released in
        // finally after the transaction ends, so it is returned even when the delete fails. The
        // result is the number of rows deleted, 0 when the user has none.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        _stmt.bindString(1, userId);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }
}
