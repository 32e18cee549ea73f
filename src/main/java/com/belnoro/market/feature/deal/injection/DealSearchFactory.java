/*
 * Supplies a DealViewModel by calling DealComponentModule.provideAuthViewModel with a
 * DealDetailView and an AuthService. The module is kept from create, and the deal view and auth
 * service are taken from providers on each get. The result is checked for null before it is
 * returned.
 */
package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.buynow.DealViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DealSearchFactory implements Factory<DealViewModel> {
  private final DealComponentModule module;

  private final javax.inject.Provider<DealDetailView> dealStoreProvider;

  private final javax.inject.Provider<AuthService> authProvider;

  public DealSearchFactory(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider, javax.inject.Provider<AuthService> authProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.authProvider = authProvider;
  }

  @Override
  public DealViewModel get() {
    // Unlike the ResourceProvider-based factories here, the second dependency is an AuthService.
    return proxyProvide(module, dealStoreProvider.get(), authProvider.get());
  }

  public static DealSearchFactory create(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider, javax.inject.Provider<AuthService> authProvider) {
    return new DealSearchFactory(module, dealStoreProvider, authProvider);
  }

  public static DealViewModel proxyProvide(DealComponentModule instance, DealDetailView dealStore,
      AuthService auth) {
    // A null from provideAuthViewModel is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthViewModel(dealStore, auth));
  }
}
