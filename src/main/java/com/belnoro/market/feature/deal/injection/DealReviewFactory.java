/*
 * Supplies a DealDetailViewModel by passing a DealDetailView and a ResourceProvider to
 * DealComponentModule.provideDetailViewModel. The module comes in through create and is held for
 * the factory's life. The two dependencies are drawn from providers on every get, so each call
 * builds a new view model.
 */
package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.fineprint.DealDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DealReviewFactory implements Factory<DealDetailViewModel> {
  private final DealComponentModule module;

  private final javax.inject.Provider<DealDetailView> dealStoreProvider;

  private final javax.inject.Provider<ResourceProvider> pricingProvider;

  public DealReviewFactory(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public DealDetailViewModel get() {
    // Resolves both providers, then delegates to the static proxyProvide with the held module.
    return proxyProvide(module, dealStoreProvider.get(), pricingProvider.get());
  }

  public static DealReviewFactory create(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    return new DealReviewFactory(module, dealStoreProvider, pricingProvider);
  }

  public static DealDetailViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, ResourceProvider pricing) {
    // A null from provideDetailViewModel becomes a NullPointerException rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailViewModel(dealStore, pricing));
  }
}
