/*
 * Supplies a DealCouponViewModel by handing a DealDetailView and a ResourceProvider to
 * DealComponentModule.provideCouponViewModel. create stores the module and both providers. Each
 * get fetches the current dependencies and builds a new coupon view model, which is checked for
 * null.
 */
package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.detail3.DealCouponViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DealTrackingFactory implements Factory<DealCouponViewModel> {
  private final DealComponentModule module;

  private final javax.inject.Provider<DealDetailView> dealStoreProvider;

  private final javax.inject.Provider<ResourceProvider> pricingProvider;

  public DealTrackingFactory(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public DealCouponViewModel get() {
    // Both providers are resolved before the module method runs, so a failure there stops the call
    // before any view model is built.
    return proxyProvide(module, dealStoreProvider.get(), pricingProvider.get());
  }

  public static DealTrackingFactory create(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    return new DealTrackingFactory(module, dealStoreProvider, pricingProvider);
  }

  public static DealCouponViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, ResourceProvider pricing) {
    // A null from provideCouponViewModel becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponViewModel(dealStore, pricing));
  }
}
