package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.map.DealMapViewModel;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class DealMapViewFactory implements d_2<DealMapViewModel> {
  private final DealComponentModule module;

  private final g.a.a_2<DealDetailView> dealStoreProvider;

  private final g.a.a_2<ResourceProvider> pricingProvider;

  public DealMapViewFactory(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<ResourceProvider> pricingProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public DealMapViewModel get() {
    return proxyProvide(module, dealStoreProvider.get(), pricingProvider.get());
  }

  public static DealMapViewFactory create(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<ResourceProvider> pricingProvider) {
    return new DealMapViewFactory(module, dealStoreProvider, pricingProvider);
  }

  public static DealMapViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, ResourceProvider pricing) {
    return g_2.f(instance.provideMapViewModel(dealStore, pricing));
  }
}
