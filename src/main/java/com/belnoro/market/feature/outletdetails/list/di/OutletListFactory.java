package com.belnoro.market.feature.outletdetails.list.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.outletdetails.OutletDetailsSource;
import com.belnoro.market.feature.outletdetails.list.OutletListViewModel;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Builds OutletListViewModel from a ResourceProvider and the OutletDetailsSource type that
 * OutletDetailsFactory supplies. There is no caching here.
 */
public final class OutletListFactory implements d_2<OutletListViewModel> {
  private final OutletListModule module;

  private final a_2<OutletDetailsSource> outletDetailsModel;

  private final a_2<ResourceProvider> locationService;

  public OutletListFactory(OutletListModule module,
      a_2<OutletDetailsSource> outletDetailsModel,
      a_2<ResourceProvider> locationService) {
    this.module = module;
    this.outletDetailsModel = outletDetailsModel;
    this.locationService = locationService;
  }

  public static OutletListFactory create(OutletListModule module,
      a_2<OutletDetailsSource> outletDetailsModel,
      a_2<ResourceProvider> locationService) {
    return new OutletListFactory(module, outletDetailsModel, locationService);
  }

  public static OutletListViewModel provideOutletListPresenter(OutletListModule module,
      OutletDetailsSource outletDetailsModel, ResourceProvider locationService) {
    return g_2.f(module.createViewModel(outletDetailsModel, locationService));
  }

  @Override
  public OutletListViewModel get() {
    // Both dependencies are resolved on each call, the source first. If the provider lookup then
    // throws, the source lookup has already run.
    return provideOutletListPresenter(module, outletDetailsModel.get(), locationService.get());
  }
}
