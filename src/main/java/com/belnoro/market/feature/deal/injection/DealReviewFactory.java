package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.overview.DealOverviewViewModel;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class DealReviewFactory implements d_2<DealOverviewViewModel> {
  private final DealComponentModule module;

  private final g.a.a_2<DealDetailView> dealStoreProvider;

  private final g.a.a_2<ResourceProvider> pricingProvider;

  public DealReviewFactory(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<ResourceProvider> pricingProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public DealOverviewViewModel get() {
    return proxyProvide(module, dealStoreProvider.get(), pricingProvider.get());
  }

  public static DealReviewFactory create(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<ResourceProvider> pricingProvider) {
    return new DealReviewFactory(module, dealStoreProvider, pricingProvider);
  }

  public static DealOverviewViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, ResourceProvider pricing) {
    return g_2.f(instance.provideDetailViewModel(dealStore, pricing));
  }
}
