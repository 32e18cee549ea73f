/*
 * Supplies a DealFooterViewModel from DealComponentModule.provideFooterViewModel, given a
 * DealDetailView and a ResourceProvider. create stores the module and the two providers. Each get
 * pulls the current dependencies and builds a new footer view model, which is null-checked before
 * it is returned.
 */
package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.detail.DealFooterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DealPaymentFactory implements Factory<DealFooterViewModel> {
  private final DealComponentModule module;

  private final javax.inject.Provider<DealDetailView> dealStoreProvider;

  private final javax.inject.Provider<ResourceProvider> pricingProvider;

  public DealPaymentFactory(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public DealFooterViewModel get() {
    // The module is passed as the instance whose provideFooterViewModel runs; it is not looked up
    // from a provider.
    return proxyProvide(module, dealStoreProvider.get(), pricingProvider.get());
  }

  public static DealPaymentFactory create(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<ResourceProvider> pricingProvider) {
    return new DealPaymentFactory(module, dealStoreProvider, pricingProvider);
  }

  public static DealFooterViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, ResourceProvider pricing) {
    // A null footer view model from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFooterViewModel(dealStore, pricing));
  }
}
