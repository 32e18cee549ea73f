/*
 * Supplies ExperimentDAO by asking DatabaseModule for it, using a Database pulled on each get().
 * The component leaves this factory uncached and calls it when the cached experiments updater is
 * first built. Each get returns the module's result afresh.
 */
package com.belnoro.core.di;

import javax.inject.Provider;
import com.belnoro.core.common.db.Database;
import com.belnoro.core.model.db.experiment.ExperimentDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperimentDaoFactory implements Factory<ExperimentDAO> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public ExperimentDaoFactory(DatabaseModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ExperimentDaoFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new ExperimentDaoFactory(module, databaseProvider);
  }

  public static ExperimentDAO provideExperimentDao(DatabaseModule instance, Database database) {
    // A null DAO from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentDAO(database));
  }

  @Override
  public ExperimentDAO get() {
    return provideExperimentDao(module, databaseProvider.get());
  }
}
