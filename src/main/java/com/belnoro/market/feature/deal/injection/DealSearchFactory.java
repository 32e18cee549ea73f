package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.buynow.DealViewModel;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class DealSearchFactory implements d_2<DealViewModel> {
  private final DealComponentModule module;

  private final g.a.a_2<DealDetailView> dealStoreProvider;

  private final g.a.a_2<AuthService> authProvider;

  public DealSearchFactory(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider, g.a.a_2<AuthService> authProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.authProvider = authProvider;
  }

  @Override
  public DealViewModel get() {
    return proxyProvide(module, dealStoreProvider.get(), authProvider.get());
  }

  public static DealSearchFactory create(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider, g.a.a_2<AuthService> authProvider) {
    return new DealSearchFactory(module, dealStoreProvider, authProvider);
  }

  public static DealViewModel proxyProvide(DealComponentModule instance, DealDetailView dealStore,
      AuthService auth) {
    return g_2.f(instance.provideAuthViewModel(dealStore, auth));
  }
}
