/*
 * Supplies the ExperimentsUpdater from ServiceModule.createExperimentService, combining the app
 * Context, the experiments API and the experiment DAO. Each get() pulls all three from their
 * providers in that order and then passes them to the module. In DaggerCoreComponent the factory
 * is wrapped in DoubleCheck, so these pulls happen once per component.
 */
package com.belnoro.core.di;

import javax.inject.Provider;
import android.content.Context;

import com.belnoro.core.model.db.experiment.ExperimentDAO;
import com.belnoro.core.service.experiments.ExperimentsAPI;
import com.belnoro.core.service.experiments.ExperimentsUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperimentManagerFactory implements Factory<ExperimentsUpdater> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExperimentsAPI> experimentsApiProvider;

  private final Provider<ExperimentDAO> experimentDaoProvider;

  public ExperimentManagerFactory(ServiceModule module, Provider<Context> contextProvider,
      Provider<ExperimentsAPI> experimentsApiProvider,
      Provider<ExperimentDAO> experimentDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.experimentsApiProvider = experimentsApiProvider;
    this.experimentDaoProvider = experimentDaoProvider;
  }

  public static ExperimentManagerFactory create(ServiceModule module,
      Provider<Context> contextProvider, Provider<ExperimentsAPI> experimentsApiProvider,
      Provider<ExperimentDAO> experimentDaoProvider) {
    return new ExperimentManagerFactory(module, contextProvider, experimentsApiProvider, experimentDaoProvider);
  }

  public static ExperimentsUpdater provideExperimentManager(ServiceModule instance,
      Context context, ExperimentsAPI experimentsApi, ExperimentDAO experimentDAO) {
    // A null result from createExperimentService fails with NullPointerException rather than
    // reaching the component.
    return Preconditions.checkNotNullFromProvides(instance.createExperimentService(context, experimentsApi, experimentDAO));
  }

  @Override
  public ExperimentsUpdater get() {
    // The DAO provider passed in by the component is uncached, so every run of this method asks
    // DatabaseModule for a new DAO.
    return provideExperimentManager(module, contextProvider.get(), experimentsApiProvider.get(), experimentDaoProvider.get());
  }
}
