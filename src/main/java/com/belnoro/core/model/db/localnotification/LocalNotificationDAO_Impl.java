/*
 * Keeps local notification rows in LOCAL_NOTIFICATIONS_TABLE through Room, with blocking calls
 * that Room rejects on the main thread unless main-thread queries are allowed. Insert and update
 * share bindEntity, which binds the eleven columns in one fixed order, and update adds the id
 * again as the WHERE value. The list queries go through queryList and readAll and release their
 * statement at once. getLocalNotificationById instead returns LiveData that re-runs its query
 * after each change to the table and keeps its statement until the callable is collected.
 */
package com.belnoro.core.model.db.localnotification;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import org.joda.time.DateTime;

public final class LocalNotificationDAO_Impl implements LocalNotificationDAO {
  /**
   * Table name handed to the invalidation tracker; it must match the table the queries read.
   */
  private static final String TABLE = "LOCAL_NOTIFICATIONS_TABLE";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalNotificationEntity> __insertionAdapterOfLocalNotificationEntity;

  private final EntityDeletionOrUpdateAdapter<LocalNotificationEntity> __updateAdapterOfLocalNotificationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationById;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public LocalNotificationDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalNotificationEntity = new EntityInsertionAdapter<LocalNotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here sets positions 1 to 11, which bindEntity fills.
        return "INSERT OR REPLACE INTO `LOCAL_NOTIFICATIONS_TABLE` (`id`,`itemId`,`title`,`message`,`type`,`createDate`,`isRead`,`userId`,`isGuest`,`token`,`jsonData`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LocalNotificationEntity entity) {
        bindEntity(statement, entity);
      }
    };
    this.__updateAdapterOfLocalNotificationEntity = new EntityDeletionOrUpdateAdapter<LocalNotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With UPDATE OR ABORT, a constraint clash aborts the statement and throws instead of
        // replacing a row. The twelfth placeholder is the id in the WHERE clause.
        return "UPDATE OR ABORT `LOCAL_NOTIFICATIONS_TABLE` SET `id` = ?,`itemId` = ?,`title` = ?,`message` = ?,`type` = ?,`createDate` = ?,`isRead` = ?,`userId` = ?,`isGuest` = ?,`token` = ?,`jsonData` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LocalNotificationEntity entity) {
        bindEntity(statement, entity);
        // With a null id the WHERE becomes id = NULL, which SQL never holds true, so the update
        // touches no row.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteNotificationById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "Delete from LOCAL_NOTIFICATIONS_TABLE where id=?";
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE  FROM LOCAL_NOTIFICATIONS_TABLE";
      }
    };
  }

  /**
   * Binds positions 1 to 11 in the column order of both queries; the nullable fields (id, message,
   * isGuest, token, jsonData) become SQL NULL when null, and the rest are bound as they are.
   */
  private static void bindEntity(final SupportSQLiteStatement statement, final LocalNotificationEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    statement.bindLong(2, entity.getItemId());
    statement.bindString(3, entity.getTitle());
    if (entity.getMessage() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getMessage());
    }
    statement.bindLong(5, entity.getType());
    // Stored as epoch milliseconds, which is what lets the ORDER BY createDate desc queries sort
    // newest first.
    statement.bindLong(6, entity.getCreateDate().getMillis());
    statement.bindLong(7, entity.isRead() ? 1 : 0);
    statement.bindLong(8, entity.getUserId());
    // isGuest has three states: null is stored as NULL, true as 1 and false as 0; only 1 matches
    // getGuestUserLocalNotifications.
    final Boolean _isGuest = entity.isGuest();
    if (_isGuest == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _isGuest ? 1 : 0);
    }
    if (entity.getToken() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getToken());
    }
    if (entity.getJsonData() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getJsonData());
    }
  }

  @Override
  public long addLocalNotification(final LocalNotificationEntity localNotEntity) {
    // Room's guard against calling this blocking method from the context of a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; with INSERT OR REPLACE a clashing row is removed
      // first and the new row's id comes back.
      final long _result = __insertionAdapterOfLocalNotificationEntity.insertAndReturnId(localNotEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalNotificationEntity localNotEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is not returned; an entity whose id matches no row leaves the
      // table as it was.
      __updateAdapterOfLocalNotificationEntity.handle(localNotEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationById.acquire();
    // Sets the single placeholder; the outer finally returns the shared statement whatever the
    // delete does.
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNotificationById.release(_stmt);
    }
  }

  /**
   * Deletes every row, for every user and guest alike.
   */
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<LocalNotificationEntity> getLocalNotificationsByUserId(final long userId) {
    // Only rows of this userId, newest createDate first; no matches give an empty list.
    final String _sql = "SELECT * FROM LOCAL_NOTIFICATIONS_TABLE where userId=? ORDER By createDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    return queryList(_statement);
  }

  @Override
  public List<LocalNotificationEntity> getGuestUserLocalNotifications() {
    // Rows whose isGuest is NULL or 0 are left out.
    final String _sql = "SELECT * FROM LOCAL_NOTIFICATIONS_TABLE where isGuest=1 ORDER By createDate desc";
    return queryList(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public LiveData<LocalNotificationEntity> getLocalNotificationById(final long id) {
    final String _sql = "SELECT * FROM LOCAL_NOTIFICATIONS_TABLE WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Re-runs call on a background thread each time TABLE changes while the LiveData has active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {TABLE}, false, new Callable<LocalNotificationEntity>() {
      @Override
      public LocalNotificationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LocalNotificationEntity> _rows = readAll(_cursor);
          // Null when the row is missing, for example after deleteNotificationById, so observers
          // must handle null.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
        }
      }

      // The statement lives as long as the LiveData may re-run it, and goes back to the pool only
      // when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Serves the one-shot list queries. It reads every row, then closes the cursor and releases the
   * statement even when reading throws, so a statement passed here must not be used again.
   */
  private List<LocalNotificationEntity> queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks each column up by name once, throwing IllegalArgumentException if one is missing, then
   * builds one entity per row; nullable columns go through isNull so that NULL stays null.
   */
  private static List<LocalNotificationEntity> readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuest");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
    // Sized by the cursor's row count, so a query with no rows yields an empty list, never null.
    final List<LocalNotificationEntity> _result = new ArrayList<LocalNotificationEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
      final long _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
      final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
      final String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
      final int _tmpType = _cursor.getInt(_cursorIndexOfType);
      // The millis come back as a DateTime in the default time zone.
      final DateTime _tmpCreateDate = new DateTime(_cursor.getLong(_cursorIndexOfCreateDate));
      final boolean _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
      final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
      // Reads the three states back: NULL as null, 0 as false and any other value as true.
      final Boolean _tmpIsGuest = _cursor.isNull(_cursorIndexOfIsGuest) ? null : _cursor.getInt(_cursorIndexOfIsGuest) != 0;
      final String _tmpToken = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
      final String _tmpJsonData = _cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData);
      _result.add(new LocalNotificationEntity(_tmpId, _tmpItemId, _tmpTitle, _tmpMessage, _tmpType, _tmpCreateDate, _tmpIsRead, _tmpUserId, _tmpIsGuest, _tmpToken, _tmpJsonData));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
