package com.belnoro.market.feature.outletdetails.di;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.outletdetails.OutletDetailsSource;
import com.belnoro.market.service.deals.DealsAPI;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Supplies OutletDetailsSource, the type that OutletListFactory, OutletPresenterFactory and
 * OutletSubFactory consume. Each get() runs createRepository again.
 */
public final class OutletDetailsFactory implements d_2<OutletDetailsSource> {
  private final OutletDetailsModule module;

  private final a_2<BelnoroLocationServices> outletService;

  private final a_2<ResourceProvider> locationService;

  private final a_2<DealsAPI> dealsAPI;

  public OutletDetailsFactory(OutletDetailsModule module,
      a_2<BelnoroLocationServices> outletService,
      a_2<ResourceProvider> locationService, a_2<DealsAPI> dealsAPI) {
    this.module = module;
    this.outletService = outletService;
    this.locationService = locationService;
    this.dealsAPI = dealsAPI;
  }

  public static OutletDetailsFactory create(OutletDetailsModule module,
      a_2<BelnoroLocationServices> outletService,
      a_2<ResourceProvider> locationService, a_2<DealsAPI> dealsAPI) {
    return new OutletDetailsFactory(module, outletService, locationService, dealsAPI);
  }

  public static OutletDetailsSource provideOutletDetailsModel(OutletDetailsModule module,
      BelnoroLocationServices outletService, ResourceProvider locationService, DealsAPI dealsAPI) {
    // createRepository takes its arguments by position: location services, then the resource
    // provider, then the deals API.
    return g_2.f(module.createRepository(outletService, locationService, dealsAPI));
  }

  @Override
  public OutletDetailsSource get() {
    // The three lookups run left to right on each call. If a later one fails, the earlier ones
    // have already run.
    return provideOutletDetailsModel(module, outletService.get(), locationService.get(), dealsAPI.get());
  }
}
