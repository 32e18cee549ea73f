package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.detail.DealFooterViewModel;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class DealPaymentFactory implements d_2<DealFooterViewModel> {
  private final DealComponentModule module;

  private final g.a.a_2<DealDetailView> dealStoreProvider;

  private final g.a.a_2<ResourceProvider> pricingProvider;

  public DealPaymentFactory(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<ResourceProvider> pricingProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public DealFooterViewModel get() {
    return proxyProvide(module, dealStoreProvider.get(), pricingProvider.get());
  }

  public static DealPaymentFactory create(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<ResourceProvider> pricingProvider) {
    return new DealPaymentFactory(module, dealStoreProvider, pricingProvider);
  }

  public static DealFooterViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, ResourceProvider pricing) {
    return g_2.f(instance.provideFooterViewModel(dealStore, pricing));
  }
}
