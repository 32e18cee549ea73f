/*
 * Supplies a DealDetailHeaderViewModel by calling provideReviewViewModel on a DealComponentModule
 * instance with a DealDetailView and a ResourceProvider. The module object is passed in through
 * create and kept. The two dependencies come from providers and are fetched again on each get.
 */
package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.detail4.DealDetailHeaderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DealBookingFactory implements Factory<DealDetailHeaderViewModel> {
  private final DealComponentModule module;

  private final javax.inject.Provider<DealDetailView> dealStoreProvider;

  private final javax.inject.Provider<ResourceProvider> pricingProvider;

  public DealBookingFactory(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public DealDetailHeaderViewModel get() {
    // Every call returns a new header view model, built from whatever DealDetailView the provider
    // returns at that time.
    return proxyProvide(module, dealStoreProvider.get(), pricingProvider.get());
  }

  public static DealBookingFactory create(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    return new DealBookingFactory(module, dealStoreProvider, pricingProvider);
  }

  public static DealDetailHeaderViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, ResourceProvider pricing) {
    // A null from provideReviewViewModel becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewViewModel(dealStore, pricing));
  }
}
