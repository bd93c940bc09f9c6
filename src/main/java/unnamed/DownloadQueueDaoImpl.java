// Room-generated-style impl of SVDownloadQueueDao (its generated file is not in the tree), for tbl_download_state.
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tv.v18.violc.download.SVDownloadQueueDao;
import com.tv.v18.violc.download.SVDownloadQueueItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SVDownloadQueueDao over tbl_download_state with three statement adapters, built once
 * in the constructor. Each write runs in its own transaction. The single read returns a lazy
 * Single.
 */
public final class DownloadQueueDaoImpl implements SVDownloadQueueDao {
  /**
   * The database shared by all three adapters and the read query. Every write begins and ends a
   * transaction on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SVDownloadQueueItem> __insertionAdapterOfSVDownloadQueueItem;

  public final EntityDeletionOrUpdateAdapter<SVDownloadQueueItem> __deletionAdapterOfSVDownloadQueueItem;

  public final EntityDeletionOrUpdateAdapter<SVDownloadQueueItem> __updateAdapterOfSVDownloadQueueItem;

  public DownloadQueueDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // On a uniqueness conflict, SQLite replaces the clashing row with this one instead of failing.
    this.__insertionAdapterOfSVDownloadQueueItem = new EntityInsertionAdapter<SVDownloadQueueItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_download_state` (`unique_id`,`download_state`,`user_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SVDownloadQueueItem value) {
        // Indexes are 1-based and follow the column list in createQuery. Only userId has a null
        // branch, so a missing user is stored as SQL NULL.
        stmt.bindString(1, value.getUniqueId());
        stmt.bindLong(2, value.getState());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
      }
    };
    // Matches on unique_id alone, so the item's state and user id play no part. If no row matches,
    // nothing is deleted.
    this.__deletionAdapterOfSVDownloadQueueItem = new EntityDeletionOrUpdateAdapter<SVDownloadQueueItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_download_state` WHERE `unique_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SVDownloadQueueItem value) {
        stmt.bindString(1, value.getUniqueId());
      }
    };
    // OR ABORT: a constraint clash stops the statement with an exception, which then leaves the
    // enclosing transaction unmarked.
    this.__updateAdapterOfSVDownloadQueueItem = new EntityDeletionOrUpdateAdapter<SVDownloadQueueItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tbl_download_state` SET `unique_id` = ?,`download_state` = ?,`user_id` = ? WHERE `unique_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SVDownloadQueueItem value) {
        stmt.bindString(1, value.getUniqueId());
        stmt.bindLong(2, value.getState());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        // The fourth placeholder is the WHERE key. It reuses the uniqueId from the SET, so update
        // never changes a row's id, and an item with no stored row updates nothing.
        stmt.bindString(4, value.getUniqueId());
      }
    };
  }

  @Override
  public void insert(final SVDownloadQueueItem item) {
    // Room check that fails fast when the call comes from inside a suspending transaction. delete
    // and update repeat the same pattern.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSVDownloadQueueItem.insert(item);
      // Reached only after the adapter returns. If the adapter throws, endTransaction in finally
      // rolls the write back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SVDownloadQueueItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSVDownloadQueueItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SVDownloadQueueItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSVDownloadQueueItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<SVDownloadQueueItem>> getAllItemsInQueue(final String userId) {
    // In SQL, `user_id = NULL` is never true. So a null userId yields an empty list, not the rows
    // that have no user.
    final String _sql = "SELECT * FROM tbl_download_state WHERE user_id = ?";
    // Taken from Room's pool with one argument slot. It is released only in finalize, so every
    // subscription to this Single reuses the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // Nothing runs until subscription, and each subscriber runs the query again.
    return RxRoom.createSingle(new Callable<List<SVDownloadQueueItem>>() {
      @Override
      public List<SVDownloadQueueItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws.
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // Presized to the row count. An empty result gives an empty list, never null.
          final List<SVDownloadQueueItem> _result = new ArrayList<SVDownloadQueueItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new SVDownloadQueueItem(_cursor.getString(_cursorIndexOfUniqueId),
                _cursor.getInt(_cursorIndexOfState), _cursor.getString(_cursorIndexOfUserId)));
          }
          return _result;
        } finally {
          // The cursor is closed even when a lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query object once the callable itself is finalized.
        _statement.release();
      }
    });
  }
}
