/*
 * Supplies a DealConfirmationRepository by passing a DealsAPI to
 * DealConfirmationModule.createRepository and checking the result for null. Its output is the type
 * ConfirmScreenFactory takes through repositoryProvider.
 */
package com.belnoro.market.feature.dealconfirmation.di;

import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmRepositoryFactory implements Factory<DealConfirmationRepository> {
  private final DealConfirmationModule module;

  private final Provider<DealsAPI> apiProvider;

  public ConfirmRepositoryFactory(DealConfirmationModule module, Provider<DealsAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public DealConfirmationRepository get() {
    // The API provider is resolved and the module called again on every get call.
    return proxyProvideRepository(module, apiProvider.get());
  }

  public static ConfirmRepositoryFactory create(DealConfirmationModule module,
      Provider<DealsAPI> apiProvider) {
    return new ConfirmRepositoryFactory(module, apiProvider);
  }

  public static DealConfirmationRepository proxyProvideRepository(DealConfirmationModule instance,
      DealsAPI api) {
    return Preconditions.checkNotNullFromProvides(instance.createRepository(api));
  }
}
