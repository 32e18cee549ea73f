/*
 * Supplies a DealSummaryViewModel through DealComponentModule.provideSummaryViewModel, using a
 * DealDetailView and a ResourceProvider. The module instance is fixed at construction. The two
 * dependencies are resolved again on every get, so each call yields a separate summary view model.
 */
package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.detail2.DealSummaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DealShareFactory implements Factory<DealSummaryViewModel> {
  private final DealComponentModule module;

  private final javax.inject.Provider<DealDetailView> dealStoreProvider;

  private final javax.inject.Provider<ResourceProvider> pricingProvider;

  public DealShareFactory(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public DealSummaryViewModel get() {
    // No result is cached; each call runs provideSummaryViewModel again.
    return proxyProvide(module, dealStoreProvider.get(), pricingProvider.get());
  }

  public static DealShareFactory create(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    return new DealShareFactory(module, dealStoreProvider, pricingProvider);
  }

  public static DealSummaryViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, ResourceProvider pricing) {
    // A null summary view model throws NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryViewModel(dealStore, pricing));
  }
}
