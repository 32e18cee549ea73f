package com.belnoro.market.feature.dealconfirmation.di;

import com.belnoro.market.service.deals.DealsAPI;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies the DealConfirmationRepository that DealConfirmationModule.createRepository makes from
 * a DealsAPI. The API is fetched from its provider on every get() call.
 */
public final class ConfirmRepositoryFactory implements d_2<DealConfirmationRepository> {
  private final DealConfirmationModule module;

  private final a_2<DealsAPI> apiProvider;

  public ConfirmRepositoryFactory(DealConfirmationModule module, a_2<DealsAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public DealConfirmationRepository get() {
    return proxyProvideRepository(module, apiProvider.get());
  }

  public static ConfirmRepositoryFactory create(DealConfirmationModule module,
      a_2<DealsAPI> apiProvider) {
    return new ConfirmRepositoryFactory(module, apiProvider);
  }

  public static DealConfirmationRepository proxyProvideRepository(DealConfirmationModule instance,
      DealsAPI api) {
    return g_2.f(instance.createRepository(api));
  }
}
