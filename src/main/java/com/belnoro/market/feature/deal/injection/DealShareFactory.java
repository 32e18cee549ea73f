package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.detail2.DealSummaryViewModel;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class DealShareFactory implements d_2<DealSummaryViewModel> {
  private final DealComponentModule module;

  private final g.a.a_2<DealDetailView> dealStoreProvider;

  private final g.a.a_2<ResourceProvider> pricingProvider;

  public DealShareFactory(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<ResourceProvider> pricingProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public DealSummaryViewModel get() {
    return proxyProvide(module, dealStoreProvider.get(), pricingProvider.get());
  }

  public static DealShareFactory create(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<ResourceProvider> pricingProvider) {
    return new DealShareFactory(module, dealStoreProvider, pricingProvider);
  }

  public static DealSummaryViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, ResourceProvider pricing) {
    return g_2.f(instance.provideSummaryViewModel(dealStore, pricing));
  }
}
