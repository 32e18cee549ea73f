package com.belnoro.market.feature.outletdetails.mapinfo.view;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.outletdetails.OutletDetailsSource;
import com.belnoro.market.feature.outletdetails.map.OutletMapViewModel;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Its module is a MapInfoViewFactory rather than an OutletDetailsModule, though it consumes the
 * same OutletDetailsSource type to build OutletMapViewModel.
 */
public final class OutletSubFactory implements d_2<OutletMapViewModel> {
  private final MapInfoViewFactory module;

  private final a_2<OutletDetailsSource> outletDetailsModel;

  private final a_2<ResourceProvider> locationService;

  public OutletSubFactory(MapInfoViewFactory module,
      a_2<OutletDetailsSource> outletDetailsModel,
      a_2<ResourceProvider> locationService) {
    this.module = module;
    this.outletDetailsModel = outletDetailsModel;
    this.locationService = locationService;
  }

  public static OutletSubFactory create(MapInfoViewFactory module,
      a_2<OutletDetailsSource> outletDetailsModel,
      a_2<ResourceProvider> locationService) {
    return new OutletSubFactory(module, outletDetailsModel, locationService);
  }

  /**
   * This is the static path for callers that already hold both dependencies.
   */
  public static OutletMapViewModel provideOutletSubPresenter(MapInfoViewFactory module,
      OutletDetailsSource outletDetailsModel, ResourceProvider locationService) {
    return g_2.f(module.createViewModel(outletDetailsModel, locationService));
  }

  @Override
  public OutletMapViewModel get() {
    // Lookups happen left to right at call time, and each get() calls createViewModel again.
    return provideOutletSubPresenter(module, outletDetailsModel.get(), locationService.get());
  }
}
