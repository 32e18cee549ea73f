/*
 * Supplies a DealCodeRepository by taking a DealsAPI from its provider and passing it to
 * DealCodeQrModule.provideDealCodeRepository. The module instance is fixed at construction, but
 * the API provider is asked again on every get call.
 */
package com.belnoro.market.feature.dealcode.qr.di;

import com.belnoro.market.dealcode.DealCodeRepository;
import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrDealsRepositoryFactory implements Factory<DealCodeRepository> {
  private final DealCodeQrModule module;

  private final Provider<DealsAPI> apiProvider;

  public QrDealsRepositoryFactory(DealCodeQrModule module, Provider<DealsAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public DealCodeRepository get() {
    return proxyProvideRepository(module, apiProvider.get());
  }

  public static QrDealsRepositoryFactory create(DealCodeQrModule module,
      Provider<DealsAPI> apiProvider) {
    return new QrDealsRepositoryFactory(module, apiProvider);
  }

  public static DealCodeRepository proxyProvideRepository(DealCodeQrModule instance,
      DealsAPI api) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideDealCodeRepository(api));
  }
}
