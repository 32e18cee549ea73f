/*
 * Creates the OutletDetailsSource type that OutletPresenterFactory, OutletListFactory and
 * OutletSubFactory all take as input, by passing a BelnoroLocationServices, a ResourceProvider and
 * a DealsAPI to OutletDetailsModule.createRepository. Nothing is resolved at construction. get
 * pulls all three providers and calls the static provideOutletDetailsModel, which throws
 * NullPointerException on a null module result.
 */
package com.belnoro.market.feature.outletdetails.di;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.outletdetails.OutletDetailsSource;
import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OutletDetailsFactory implements Factory<OutletDetailsSource> {
  private final OutletDetailsModule module;

  private final Provider<BelnoroLocationServices> outletService;

  private final Provider<ResourceProvider> locationService;

  private final Provider<DealsAPI> dealsAPI;

  public OutletDetailsFactory(OutletDetailsModule module,
      Provider<BelnoroLocationServices> outletService,
      Provider<ResourceProvider> locationService, Provider<DealsAPI> dealsAPI) {
    this.module = module;
    this.outletService = outletService;
    this.locationService = locationService;
    this.dealsAPI = dealsAPI;
  }

  public static OutletDetailsFactory create(OutletDetailsModule module,
      Provider<BelnoroLocationServices> outletService,
      Provider<ResourceProvider> locationService, Provider<DealsAPI> dealsAPI) {
    return new OutletDetailsFactory(module, outletService, locationService, dealsAPI);
  }

  public static OutletDetailsSource provideOutletDetailsModel(OutletDetailsModule module,
      BelnoroLocationServices outletService, ResourceProvider locationService, DealsAPI dealsAPI) {
    // Whether those three consumers share one OutletDetailsSource or each get their own is not
    // decided here, because this method calls createRepository again every time.
    return Preconditions.checkNotNullFromProvides(module.createRepository(outletService, locationService, dealsAPI));
  }

  @Override
  public OutletDetailsSource get() {
    // The providers are read in the order location services, resources, deals, matching the
    // parameters of createRepository.
    return provideOutletDetailsModel(module, outletService.get(), locationService.get(), dealsAPI.get());
  }
}
