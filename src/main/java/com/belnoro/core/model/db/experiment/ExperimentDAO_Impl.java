/*
 * Stores experiment rows (name, variant, default variant and update time) in EXPERIMENT_TABLE with
 * Room. Writes are suspending calls on Room's transaction executor, each in its own transaction,
 * and set runs the base class's set inside one transaction so its steps commit or roll back
 * together. getExperiments returns a Flow that re-reads the whole table after every change to it.
 */
package com.belnoro.core.model.db.experiment;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.joda.time.DateTime;

public final class ExperimentDAO_Impl extends ExperimentDAO {
  private final RoomDatabase __db;

  /**
   * Inserts use INSERT OR REPLACE, so a row that clashes with an existing key overwrites it
   * instead of failing.
   */
  private final EntityInsertionAdapter<ExperimentEntity> __insertionAdapterOfExperimentEntity;

  /**
   * One DELETE statement shared across calls; each use must acquire it and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ExperimentDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExperimentEntity = new EntityInsertionAdapter<ExperimentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `EXPERIMENT_TABLE` (`name`,`variant`,`default_variant`,`updated_at`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ExperimentEntity entity) {
        statement.bindString(1, entity.getName());
        // variant and default_variant may be null and are then bound as SQL NULL; name is bound as
        // given.
        if (entity.getVariant() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVariant());
        }
        if (entity.getDefaultVariant() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDefaultVariant());
        }
        // Stored as epoch milliseconds; getExperiments rebuilds the DateTime from them in the
        // default time zone, so the instant survives but the original zone does not.
        statement.bindLong(4, entity.getUpdatedAt().getMillis());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM EXPERIMENT_TABLE";
      }
    };
  }

  @Override
  public Object set(final List<ExperimentEntity> entities, final Continuation<? super Unit> $completion) {
    // Hands the continuation on to super.set inside withTransaction; any writes it makes through
    // this DAO join that one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ExperimentDAO_Impl.super.set(entities, __cont), $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    // true marks the block as a transaction, so it runs on Room's transaction executor rather than
    // on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Only marking success before endTransaction commits; an exception skips this line and
            // the delete is rolled back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement is returned even when the delete
          // throws.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object addOrReplace(final List<ExperimentEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the whole list in one transaction, so either every row lands or none does; an
          // empty list commits nothing.
          __insertionAdapterOfExperimentEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ExperimentEntity>> getExperiments() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from EXPERIMENT_TABLE", 0);
    // Watches EXPERIMENT_TABLE and runs call again after each change to it, emitting the full list
    // each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EXPERIMENT_TABLE"}, new Callable<List<ExperimentEntity>>() {
      @Override
      @NonNull
      public List<ExperimentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
          final int _cursorIndexOfDefaultVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "default_variant");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final List<ExperimentEntity> _result = new ArrayList<ExperimentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpVariant = _cursor.isNull(_cursorIndexOfVariant) ? null : _cursor.getString(_cursorIndexOfVariant);
            final String _tmpDefaultVariant = _cursor.isNull(_cursorIndexOfDefaultVariant) ? null : _cursor.getString(_cursorIndexOfDefaultVariant);
            final DateTime _tmpUpdatedAt = new DateTime(_cursor.getLong(_cursorIndexOfUpdatedAt));
            _result.add(new ExperimentEntity(_tmpName, _tmpVariant, _tmpDefaultVariant, _tmpUpdatedAt));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every re-run of the flow, so it goes back to the pool only when
      // this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO lists no type converters; DateTime is turned into millis inline above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
