/*
 * Defines a Room database over four SQLite tables (recently viewed restaurants, local
 * notifications, removed feed items and experiments) and hands out one DAO for each.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that schema
 * at version 8, and onOpen records the database and starts the invalidation tracker, which watches
 * the same four table names. Each DAO is built on first request, bound to this database and cached
 * in a volatile field. clearAllTables empties all four tables in one transaction and then compacts
 * the file.
 */
package com.belnoro.core.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belnoro.core.model.db.experiment.ExperimentDAO;
import com.belnoro.core.model.db.experiment.ExperimentDAO_Impl;
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO_Impl;
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO;
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO_Impl;
import com.belnoro.core.model.db.removedFeed.RemovedFeedDAO;
import com.belnoro.core.model.db.removedFeed.RemovedFeedDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {
  /**
   * Volatile so that a DAO assigned inside the synchronized block is visible to threads that read
   * it on the unlocked fast path.
   */
  private volatile RecentlyViewedDAO _recentlyViewedDAO;

  private volatile LocalNotificationDAO _localNotificationDAO;

  private volatile RemovedFeedDAO _removedFeedDAO;

  private volatile ExperimentDAO _experimentDAO;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the names used in createAllTables, since observers are notified
    // of changes by name; there are no shadow tables or views, so both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recently_viewed_restaurants","LOCAL_NOTIFICATIONS_TABLE","RemovedFeedEntity","EXPERIMENT_TABLE");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 8 is the schema version; the first hash passed after this delegate must equal the
    // identity_hash written into room_master_table below, because RoomOpenHelper compares the
    // stored value with it to detect a changed schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already has the table; each NOT NULL here
        // must agree with the notNull flag in onValidateSchema, or validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recently_viewed_restaurants` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, `cuisine` TEXT, `neighborhood` TEXT, `bookings` INTEGER, `lat` REAL, `lon` REAL, `priceRange` INTEGER NOT NULL, `rating` REAL NOT NULL, `currencyCode` TEXT, `viewed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_recentlyViewed_viewed` ON `recently_viewed_restaurants` (`viewed`)");
        // id has no NOT NULL even though it is the AUTOINCREMENT key, which is why validation
        // expects notNull false for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LOCAL_NOTIFICATIONS_TABLE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `itemId` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT, `type` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `isGuest` INTEGER, `token` TEXT, `jsonData` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_localNotification_createDate` ON `LOCAL_NOTIFICATIONS_TABLE` (`createDate`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RemovedFeedEntity` (`id` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_removedFeed_createDate` ON `RemovedFeedEntity` (`createDate`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EXPERIMENT_TABLE` (`name` TEXT NOT NULL, `variant` TEXT, `default_variant` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // room_master_table keeps one row holding the schema identity hash; INSERT OR REPLACE
        // overwrites that row instead of adding a second.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86abc29d4118401a3eec830a58517758')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped, not room_master_table; callbacks hear of the
        // destructive migration after the drops.
        _db.execSQL("DROP TABLE IF EXISTS `recently_viewed_restaurants`");
        _db.execSQL("DROP TABLE IF EXISTS `LOCAL_NOTIFICATIONS_TABLE`");
        _db.execSQL("DROP TABLE IF EXISTS `RemovedFeedEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `EXPERIMENT_TABLE`");
        // mCallbacks is null when no callbacks were registered; the indexed loop visits them in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // a callback that queries through this database finds both in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After any migration, sync triggers left on the database are removed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Validation builds the expected TableInfo for each table, reads the actual one from the
        // file and returns a failure at the first mismatch, in the order recently viewed,
        // notifications, removed feed, experiments. Column arguments are name, type, notNull,
        // primary-key position (1 for the key column, 0 otherwise) and default value; e.g. id is
        // INTEGER, not null, key position 1, matching `id INTEGER NOT NULL, PRIMARY KEY(id)`.
        final HashMap<String, TableInfo.Column> _columnsRecentlyViewed = new HashMap<String, TableInfo.Column>(12);
        _columnsRecentlyViewed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentlyViewed.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRecentlyViewed.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsRecentlyViewed.put("cuisine", new TableInfo.Column("cuisine", "TEXT", false, 0, null, 1));
        _columnsRecentlyViewed.put("neighborhood", new TableInfo.Column("neighborhood", "TEXT", false, 0, null, 1));
        _columnsRecentlyViewed.put("bookings", new TableInfo.Column("bookings", "INTEGER", false, 0, null, 1));
        _columnsRecentlyViewed.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsRecentlyViewed.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, 1));
        _columnsRecentlyViewed.put("priceRange", new TableInfo.Column("priceRange", "INTEGER", true, 0, null, 1));
        _columnsRecentlyViewed.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
        _columnsRecentlyViewed.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
        _columnsRecentlyViewed.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyViewed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyViewed = new HashSet<TableInfo.Index>(1);
        // Index name, non-unique flag and column list must match the CREATE INDEX statement for
        // this table.
        _indicesRecentlyViewed.add(new TableInfo.Index("index_recentlyViewed_viewed", false, Arrays.asList("viewed")));
        final TableInfo _infoRecentlyViewed = new TableInfo("recently_viewed_restaurants", _columnsRecentlyViewed, _foreignKeysRecentlyViewed, _indicesRecentlyViewed);
        final TableInfo _existingRecentlyViewed = TableInfo.read(_db, "recently_viewed_restaurants");
        // equals compares columns, foreign keys and indices, so any drift (a renamed column, a
        // changed nullability) fails with both schemas printed.
        if (!_infoRecentlyViewed.equals(_existingRecentlyViewed)) {
          return new RoomOpenHelper.ValidationResult(false, "recently_viewed_restaurants(com.belnoro.core.model.db.recentlyviewed.RecentlyViewedEntity).\n"
                  + " Expected:\n" + _infoRecentlyViewed + "\n"
                  + " Found:\n" + _existingRecentlyViewed);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalNotification = new HashMap<String, TableInfo.Column>(11);
        _columnsLocalNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLocalNotification.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, 1));
        _columnsLocalNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsLocalNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsLocalNotification.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsLocalNotification.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, 1));
        _columnsLocalNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsLocalNotification.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsLocalNotification.put("isGuest", new TableInfo.Column("isGuest", "INTEGER", false, 0, null, 1));
        _columnsLocalNotification.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsLocalNotification.put("jsonData", new TableInfo.Column("jsonData", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalNotification = new HashSet<TableInfo.Index>(1);
        _indicesLocalNotification.add(new TableInfo.Index("index_localNotification_createDate", false, Arrays.asList("createDate")));
        final TableInfo _infoLocalNotification = new TableInfo("LOCAL_NOTIFICATIONS_TABLE", _columnsLocalNotification, _foreignKeysLocalNotification, _indicesLocalNotification);
        final TableInfo _existingLocalNotification = TableInfo.read(_db, "LOCAL_NOTIFICATIONS_TABLE");
        if (!_infoLocalNotification.equals(_existingLocalNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "LOCAL_NOTIFICATIONS_TABLE(com.belnoro.core.model.db.localnotification.LocalNotificationEntity).\n"
                  + " Expected:\n" + _infoLocalNotification + "\n"
                  + " Found:\n" + _existingLocalNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsRemovedFeed = new HashMap<String, TableInfo.Column>(3);
        // This table is keyed by a TEXT id rather than an integer.
        _columnsRemovedFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRemovedFeed.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, 1));
        _columnsRemovedFeed.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemovedFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemovedFeed = new HashSet<TableInfo.Index>(1);
        _indicesRemovedFeed.add(new TableInfo.Index("index_removedFeed_createDate", false, Arrays.asList("createDate")));
        final TableInfo _infoRemovedFeed = new TableInfo("RemovedFeedEntity", _columnsRemovedFeed, _foreignKeysRemovedFeed, _indicesRemovedFeed);
        final TableInfo _existingRemovedFeed = TableInfo.read(_db, "RemovedFeedEntity");
        if (!_infoRemovedFeed.equals(_existingRemovedFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "RemovedFeedEntity(com.belnoro.core.model.db.removedFeed.RemovedFeedEntity).\n"
                  + " Expected:\n" + _infoRemovedFeed + "\n"
                  + " Found:\n" + _existingRemovedFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsExperiments = new HashMap<String, TableInfo.Column>(4);
        _columnsExperiments.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsExperiments.put("variant", new TableInfo.Column("variant", "TEXT", false, 0, null, 1));
        _columnsExperiments.put("default_variant", new TableInfo.Column("default_variant", "TEXT", false, 0, null, 1));
        _columnsExperiments.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExperiments = new HashSet<TableInfo.ForeignKey>(0);
        // No index was created for the experiments table, so an empty set is expected.
        final HashSet<TableInfo.Index> _indicesExperiments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExperiments = new TableInfo("EXPERIMENT_TABLE", _columnsExperiments, _foreignKeysExperiments, _indicesExperiments);
        final TableInfo _existingExperiments = TableInfo.read(_db, "EXPERIMENT_TABLE");
        if (!_infoExperiments.equals(_existingExperiments)) {
          return new RoomOpenHelper.ValidationResult(false, "EXPERIMENT_TABLE(com.belnoro.core.model.db.experiment.ExperimentEntity).\n"
                  + " Expected:\n" + _infoExperiments + "\n"
                  + " Found:\n" + _existingExperiments);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "86abc29d4118401a3eec830a58517758", "1637aedede77942423d7d62f8a9a6e54");
    // The helper is created with the configured context, name and this callback; the schema work
    // above runs when the helper opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqlBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqlBuilder);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if one fails,
      // none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recently_viewed_restaurants`");
      _db.execSQL("DELETE FROM `LOCAL_NOTIFICATIONS_TABLE`");
      _db.execSQL("DELETE FROM `RemovedFeedEntity`");
      _db.execSQL("DELETE FROM `EXPERIMENT_TABLE`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete: the write-ahead log is checkpointed, and
      // VACUUM runs only when no enclosing transaction is still open, because SQLite refuses
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so the required
    // converters can be checked against those supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentlyViewedDAO.class, RecentlyViewedDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalNotificationDAO.class, LocalNotificationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemovedFeedDAO.class, RemovedFeedDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExperimentDAO.class, ExperimentDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecentlyViewedDAO recentlyViewedDao() {
    // Double-checked locking: the unlocked read returns a cached DAO, and the second null check
    // inside the lock means two threads racing on first use still create only one instance.
    if (_recentlyViewedDAO != null) {
      return _recentlyViewedDAO;
    } else {
      synchronized(this) {
        if(_recentlyViewedDAO == null) {
          _recentlyViewedDAO = new RecentlyViewedDAO_Impl(this);
        }
        return _recentlyViewedDAO;
      }
    }
  }

  @Override
  public LocalNotificationDAO localNotificationDao() {
    if (_localNotificationDAO != null) {
      return _localNotificationDAO;
    } else {
      synchronized(this) {
        // Same lazy single-instance pattern, guarding the notification DAO.
        if(_localNotificationDAO == null) {
          _localNotificationDAO = new LocalNotificationDAO_Impl(this);
        }
        return _localNotificationDAO;
      }
    }
  }

  @Override
  public RemovedFeedDAO removedFeedDao() {
    if (_removedFeedDAO != null) {
      return _removedFeedDAO;
    } else {
      synchronized(this) {
        // Same lazy single-instance pattern, guarding the removed-feed DAO.
        if(_removedFeedDAO == null) {
          _removedFeedDAO = new RemovedFeedDAO_Impl(this);
        }
        return _removedFeedDAO;
      }
    }
  }

  @Override
  public ExperimentDAO experimentDao() {
    if (_experimentDAO != null) {
      return _experimentDAO;
    } else {
      synchronized(this) {
        // Same lazy single-instance pattern, guarding the experiment DAO; all four getters lock on
        // this database object.
        if(_experimentDAO == null) {
          _experimentDAO = new ExperimentDAO_Impl(this);
        }
        return _experimentDAO;
      }
    }
  }
}
