/*
 * Keeps recently viewed restaurants in the recently_viewed_restaurants table through Room. Writes
 * go through an insertion adapter that binds the twelve entity fields by position, and through one
 * shared delete statement. Reads either map whole rows back into RecentlyViewedEntity objects or
 * return only ids or a row count. The list query runs on the calling thread, getRecentlyViewedIds
 * and recentlyViewedCount run through CoroutinesRoom, and recentlyViewedCountLiveData re-runs its
 * count whenever the invalidation tracker reports a change to the table. The viewed time is held
 * as epoch milliseconds both when writing and when reading.
 */
package com.belnoro.core.model.db.recentlyviewed;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import org.joda.time.DateTime;

public final class RecentlyViewedDAO_Impl implements RecentlyViewedDAO {
  private final RoomDatabase __db;

  /**
   * One compiled INSERT OR REPLACE statement is reused for every insert. An entity that clashes
   * with a stored row on the table's primary or unique key replaces that row instead of failing,
   * including its viewed time.
   */
  private final EntityInsertionAdapter<RecentlyViewedEntity> __insertionAdapterOfRecentlyViewedEntity;

  /**
   * Compiled once; acquire hands it out and release takes it back, so every acquire in clearAll
   * must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public RecentlyViewedDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentlyViewedEntity = new EntityInsertionAdapter<RecentlyViewedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recently_viewed_restaurants` (`id`,`title`,`imageUrl`,`cuisine`,`neighborhood`,`bookings`,`lat`,`lon`,`priceRange`,`rating`,`currencyCode`,`viewed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 12 follow the column list in createQuery, so a change to one must be made
      // to the other as well. id, title, priceRange, rating and viewed are bound without a null
      // check, and the other columns get SQL NULL when their value is absent.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RecentlyViewedEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        bindText(statement, 3, entity.getImageUrl());
        bindText(statement, 4, entity.getCuisine());
        bindText(statement, 5, entity.getNeighborhood());
        if (entity.getBookings() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBookings());
        }
        if (entity.getLat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLat());
        }
        if (entity.getLon() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLon());
        }
        statement.bindLong(9, entity.getPriceRange());
        // The float rating is widened to a double for binding, and getFloat narrows it again on
        // read.
        statement.bindDouble(10, entity.getRating());
        bindText(statement, 11, entity.getCurrencyCode());
        // Stored as epoch milliseconds: getRecentlyViewedIds sorts on this number, and
        // getAllRecentlyViewedRestaurants rebuilds a DateTime from it.
        statement.bindLong(12, entity.getViewed().getMillis());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from recently_viewed_restaurants";
      }
    };
  }

  /**
   * Sends SQL NULL for a null value and the text otherwise; columns 3, 4, 5 and 11 use it.
   */
  private static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void addToRecentlyViewed(final RecentlyViewedEntity entity) {
    // Throws if this thread is inside a suspending Room transaction, because the blocking
    // transaction below must not start there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentlyViewedEntity.insert(entity);
      // Without this mark, endTransaction rolls the insert back, which is what happens when insert
      // throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. This way
    // the shared statement goes back even if beginning or ending the transaction throws.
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
  public List<RecentlyViewedEntity> getAllRecentlyViewedRestaurants() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns, not sorted by
    // viewed time.
    final String _sql = "Select * from recently_viewed_restaurants";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. A column missing from Select
      // * throws here rather than once per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfCuisine = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisine");
      final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
      final int _cursorIndexOfBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "bookings");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfPriceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "priceRange");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
      // An empty table gives an empty list, not null.
      final List<RecentlyViewedEntity> _result = new ArrayList<RecentlyViewedEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        // Nullable columns are checked with isNull first, because the cursor's primitive getters
        // cannot return null.
        final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpCuisine = _cursor.isNull(_cursorIndexOfCuisine) ? null : _cursor.getString(_cursorIndexOfCuisine);
        final String _tmpNeighborhood = _cursor.isNull(_cursorIndexOfNeighborhood) ? null : _cursor.getString(_cursorIndexOfNeighborhood);
        final Integer _tmpBookings = _cursor.isNull(_cursorIndexOfBookings) ? null : _cursor.getInt(_cursorIndexOfBookings);
        final Double _tmpLat = _cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getDouble(_cursorIndexOfLat);
        final Double _tmpLon = _cursor.isNull(_cursorIndexOfLon) ? null : _cursor.getDouble(_cursorIndexOfLon);
        final int _tmpPriceRange = _cursor.getInt(_cursorIndexOfPriceRange);
        final float _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        final String _tmpCurrencyCode = _cursor.isNull(_cursorIndexOfCurrencyCode) ? null : _cursor.getString(_cursorIndexOfCurrencyCode);
        // Rebuilt from epoch milliseconds; Joda's long constructor places the time in the default
        // time zone.
        final DateTime _tmpViewed = new DateTime(_cursor.getLong(_cursorIndexOfViewed));
        _result.add(new RecentlyViewedEntity(_tmpId, _tmpTitle, _tmpImageUrl, _tmpCuisine, _tmpNeighborhood, _tmpBookings, _tmpLat, _tmpLon, _tmpPriceRange, _tmpRating, _tmpCurrencyCode, _tmpViewed));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool, both on success and on
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getRecentlyViewedIds(final int limit, final Continuation<? super List<Long>> $completion) {
    // Sorted newest first by viewed milliseconds. With five rows and limit 3, the ids of the three
    // latest views come back. A limit of 0 returns an empty list, and SQLite treats a negative
    // limit as no limit.
    final String _sql = "SELECT id FROM recently_viewed_restaurants ORDER BY viewed DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound on the caller's thread; the query itself runs inside the Callable that
    // CoroutinesRoom dispatches.
    _statement.bindLong(1, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Index 0 is the only selected column, id.
            _result.add(_cursor.getLong(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object recentlyViewedCount(final Continuation<? super Long> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM recently_viewed_restaurants", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        try {
          // count does not release the statement itself, so this callable releases the one-shot
          // statement after its single run.
          return count(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<Long> recentlyViewedCountLiveData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM recently_viewed_restaurants", 0);
    // While the LiveData has active observers, the tracker re-runs the Callable each time
    // recently_viewed_restaurants changes, reusing the same statement. false means the query runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recently_viewed_restaurants"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        return count(_statement);
      }

      @Override
      protected void finalize() {
        // Every re-run shares this statement, so it goes back to the pool only when the Callable
        // itself is collected.
        _statement.release();
      }
    });
  }

  /**
   * Reads the single value of a COUNT query and falls back to 0 when the cursor has no row. The
   * caller owns the statement and must release it.
   */
  private long count(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
