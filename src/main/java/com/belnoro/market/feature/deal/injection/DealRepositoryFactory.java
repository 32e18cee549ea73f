/*
 * Supplies the DealDetailView that the view-model factories in this package take as input. It does
 * so by calling DealComponentModule.provideRepository with a DealsAPI and BelnoroLocationServices.
 * Each get calls provideRepository again with freshly resolved dependencies.
 */
package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DealRepositoryFactory implements Factory<DealDetailView> {
  private final DealComponentModule module;

  private final javax.inject.Provider<DealsAPI> dealsApiProvider;

  private final javax.inject.Provider<BelnoroLocationServices> remoteProvider;

  public DealRepositoryFactory(DealComponentModule module,
      javax.inject.Provider<DealsAPI> dealsApiProvider,
      javax.inject.Provider<BelnoroLocationServices> remoteProvider) {
    this.module = module;
    this.dealsApiProvider = dealsApiProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public DealDetailView get() {
    // The API and location services are resolved before provideRepository runs, in the order its
    // parameters take them.
    return proxyProvide(module, dealsApiProvider.get(), remoteProvider.get());
  }

  public static DealRepositoryFactory create(DealComponentModule module,
      javax.inject.Provider<DealsAPI> dealsApiProvider,
      javax.inject.Provider<BelnoroLocationServices> remoteProvider) {
    return new DealRepositoryFactory(module, dealsApiProvider, remoteProvider);
  }

  public static DealDetailView proxyProvide(DealComponentModule instance, DealsAPI dealsApi,
      BelnoroLocationServices remote) {
    // A null from provideRepository throws NullPointerException here, so consumers never receive a
    // null DealDetailView.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dealsApi, remote));
  }
}
