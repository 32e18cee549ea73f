package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.detail3.DealCouponViewModel;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class DealTrackingFactory implements d_2<DealCouponViewModel> {
  private final DealComponentModule module;

  private final g.a.a_2<DealDetailView> dealStoreProvider;

  private final g.a.a_2<ResourceProvider> pricingProvider;

  public DealTrackingFactory(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<ResourceProvider> pricingProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public DealCouponViewModel get() {
    return proxyProvide(module, dealStoreProvider.get(), pricingProvider.get());
  }

  public static DealTrackingFactory create(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<ResourceProvider> pricingProvider) {
    return new DealTrackingFactory(module, dealStoreProvider, pricingProvider);
  }

  public static DealCouponViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, ResourceProvider pricing) {
    return g_2.f(instance.provideCouponViewModel(dealStore, pricing));
  }
}
