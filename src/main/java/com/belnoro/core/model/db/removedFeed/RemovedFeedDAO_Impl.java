/*
 * Keeps removed feed items per user in the RemovedFeedEntity table through Room.
 * addRemovedFeedItem writes one entity inside a transaction with INSERT OR REPLACE.
 * getRemovedFeedById reads back every row for one userId and turns the stored epoch milliseconds
 * back into a DateTime.
 */
package com.belnoro.core.model.db.removedFeed;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.joda.time.DateTime;

public final class RemovedFeedDAO_Impl implements RemovedFeedDAO {
  private final RoomDatabase __db;

  /**
   * One compiled statement is reused for every insert. An entity that clashes with a stored row on
   * the table's primary or unique key replaces that row, so adding an entity whose key is already
   * stored still leaves one row.
   */
  private final EntityInsertionAdapter<RemovedFeedEntity> __insertionAdapterOfRemovedFeedEntity;

  public RemovedFeedDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemovedFeedEntity = new EntityInsertionAdapter<RemovedFeedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RemovedFeedEntity` (`id`,`createDate`,`userId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RemovedFeedEntity entity) {
        // The three positions follow the column list in createQuery, and all three are bound
        // without a null check.
        statement.bindString(1, entity.getId());
        // createDate is stored as epoch milliseconds and read back with new DateTime(long) in the
        // default time zone.
        statement.bindLong(2, entity.getCreateDate().getMillis());
        statement.bindLong(3, entity.getUserId());
      }
    };
  }

  @Override
  public void addRemovedFeedItem(final RemovedFeedEntity entity) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemovedFeedEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RemovedFeedEntity> getRemovedFeedById(final long userId) {
    // Filters on userId only and has no ORDER BY; a user with no stored rows gets an empty list,
    // not null.
    final String _sql = "Select * from RemovedFeedEntity where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<RemovedFeedEntity> _result = new ArrayList<RemovedFeedEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The column indices were looked up by name once, above the loop; each row becomes one
        // RemovedFeedEntity.
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final DateTime _tmpCreateDate = new DateTime(_cursor.getLong(_cursorIndexOfCreateDate));
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.add(new RemovedFeedEntity(_tmpId, _tmpCreateDate, _tmpUserId));
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the statement to Room's pool, whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
