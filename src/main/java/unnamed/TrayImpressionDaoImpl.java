// Room-generated-style impl of SVTrayImpressionDao (its generated file is not in the tree), for tray_impression_data.
package unnamed;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tv.v18.violc.analytics.mixpanel.models.SVTrayImpressionData;
import com.tv.v18.violc.common.SVTrayImpressionListConverter;
import com.tv.v18.violc.database.dao.SVTrayImpressionDao;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Implements the impression store over tray_impression_data. Each insert and read is wrapped in an
 * RxJava Single, so nothing touches the database until a subscriber runs the callable.
 */
public final class TrayImpressionDaoImpl implements SVTrayImpressionDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SVTrayImpressionData> __insertionAdapterOfSVTrayImpressionData;

  /**
   * Turns the tray-id mapping list into the one string stored in tray_impression_data and back
   * again. The insertion adapter and the query share this single instance.
   */
  public final SVTrayImpressionListConverter __sVTrayImpressionListConverter = new SVTrayImpressionListConverter();

  public TrayImpressionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSVTrayImpressionData = new EntityInsertionAdapter<SVTrayImpressionData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing one on a unique or primary
        // key replaces it instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `tray_impression_data` (`screen_type`,`tray_id_mapping`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SVTrayImpressionData value) {
        // Placeholder indices are 1-based and follow the column order in createQuery: 1 is
        // screen_type and 2 is tray_id_mapping.
        stmt.bindString(1, value.getScreenType());
        final String _tmp = __sVTrayImpressionListConverter.fromTraysViewedDataModelList(value.getTrayIdMapping());
        // When the converter gives back null, the column is written as SQL NULL, because
        // bindString takes no null.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public Single<Long> insert(final SVTrayImpressionData data) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert runs inside a transaction. Marking it successful before endTransaction
        // commits it. If insertAndReturnId throws, the mark is skipped and endTransaction in the
        // finally block rolls it back.
        __db.beginTransaction();
        try {
          // The value handed back is the row id of the inserted row.
          final Long _result = __insertionAdapterOfSVTrayImpressionData.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<SVTrayImpressionData> getTrayImpressionData(final String screenType) {
    final String _sql = "SELECT * FROM tray_impression_data WHERE screen_type = ?";
    // Takes a pooled query with one bind argument. It is released only in the callable's finalize,
    // so the statement lives as long as that callable is reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, screenType);
    return RxRoom.createSingle(new Callable<SVTrayImpressionData>() {
      @Override
      public SVTrayImpressionData call() throws Exception {
        // Runs the query on the thread that subscribes. The false argument means the cursor is
        // used directly rather than copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_type");
          final int _cursorIndexOfTrayIdMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "tray_id_mapping");
          SVTrayImpressionData _result = null;
          // Only the first matching row is read; any further rows for the same screen type are
          // ignored.
          if (_cursor.moveToFirst()) {
            _result = new SVTrayImpressionData(_cursor.getString(_cursorIndexOfScreenType),
                __sVTrayImpressionListConverter.toTraysViewedDataModelList(_cursor.getString(_cursorIndexOfTrayIdMapping)));
          }
          // When no row matches, the Single fails with EmptyResultSetException, because a Single
          // cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or the list conversion
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
