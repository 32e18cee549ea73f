/*
 * Supplies RemovedFeedDAO from DatabaseModule, using a Database pulled on each get(). The
 * component keeps this factory uncached and passes it to the cached removed-feed service, so it
 * runs when that service is first built.
 */
package com.belnoro.core.di;

import javax.inject.Provider;
import com.belnoro.core.common.db.Database;
import com.belnoro.core.model.db.removedFeed.RemovedFeedDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemovedFeedDaoFactory implements Factory<RemovedFeedDAO> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public RemovedFeedDaoFactory(DatabaseModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static RemovedFeedDaoFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new RemovedFeedDaoFactory(module, databaseProvider);
  }

  public static RemovedFeedDAO provideRemovedFeedDao(DatabaseModule instance, Database database) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemovedFeedDAO(database));
  }

  @Override
  public RemovedFeedDAO get() {
    return provideRemovedFeedDao(module, databaseProvider.get());
  }
}
