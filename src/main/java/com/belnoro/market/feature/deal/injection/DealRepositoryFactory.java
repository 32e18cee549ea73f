package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.service.deals.DealsAPI;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class DealRepositoryFactory implements d_2<DealDetailView> {
  private final DealComponentModule module;

  private final g.a.a_2<DealsAPI> dealsApiProvider;

  private final g.a.a_2<BelnoroLocationServices> remoteProvider;

  public DealRepositoryFactory(DealComponentModule module,
      g.a.a_2<DealsAPI> dealsApiProvider,
      g.a.a_2<BelnoroLocationServices> remoteProvider) {
    this.module = module;
    this.dealsApiProvider = dealsApiProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public DealDetailView get() {
    return proxyProvide(module, dealsApiProvider.get(), remoteProvider.get());
  }

  public static DealRepositoryFactory create(DealComponentModule module,
      g.a.a_2<DealsAPI> dealsApiProvider,
      g.a.a_2<BelnoroLocationServices> remoteProvider) {
    return new DealRepositoryFactory(module, dealsApiProvider, remoteProvider);
  }

  public static DealDetailView proxyProvide(DealComponentModule instance, DealsAPI dealsApi,
      BelnoroLocationServices remote) {
    return g_2.f(instance.provideRepository(dealsApi, remote));
  }
}
