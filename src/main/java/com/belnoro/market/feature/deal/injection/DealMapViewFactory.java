/*
 * Supplies a DealMapViewModel through DealComponentModule.provideMapViewModel, feeding it a
 * DealDetailView and a ResourceProvider taken from providers. The module instance is fixed when
 * create runs. The two dependencies are resolved anew by every get, so each call builds a separate
 * map view model.
 */
package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.map.DealMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DealMapViewFactory implements Factory<DealMapViewModel> {
  private final DealComponentModule module;

  private final javax.inject.Provider<DealDetailView> dealStoreProvider;

  private final javax.inject.Provider<ResourceProvider> pricingProvider;

  public DealMapViewFactory(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public DealMapViewModel get() {
    // The module instance is reused on every call; only the two dependencies are looked up again.
    return proxyProvide(module, dealStoreProvider.get(), pricingProvider.get());
  }

  public static DealMapViewFactory create(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    return new DealMapViewFactory(module, dealStoreProvider, pricingProvider);
  }

  public static DealMapViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, ResourceProvider pricing) {
    // A null map view model is rejected with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMapViewModel(dealStore, pricing));
  }
}
