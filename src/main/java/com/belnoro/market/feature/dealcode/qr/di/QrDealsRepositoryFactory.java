package com.belnoro.market.feature.dealcode.qr.di;

import com.belnoro.market.dealcode.DealCodeRepository;
import com.belnoro.market.service.deals.DealsAPI;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies the DealCodeRepository that DealCodeQrModule builds from a DealsAPI. Nothing is cached
 * here: every get() fetches the API from its provider and calls the module again.
 */
public final class QrDealsRepositoryFactory implements d_2<DealCodeRepository> {
  private final DealCodeQrModule module;

  private final a_2<DealsAPI> apiProvider;

  public QrDealsRepositoryFactory(DealCodeQrModule module, a_2<DealsAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public DealCodeRepository get() {
    return proxyProvideRepository(module, apiProvider.get());
  }

  public static QrDealsRepositoryFactory create(DealCodeQrModule module,
      a_2<DealsAPI> apiProvider) {
    return new QrDealsRepositoryFactory(module, apiProvider);
  }

  public static DealCodeRepository proxyProvideRepository(DealCodeQrModule instance,
      DealsAPI api) {
    return g_2.f(instance.provideDealCodeRepository(api));
  }
}
