package com.belnoro.market.feature.outletdetails.di;

import com.belnoro.market.feature.outletdetails.OutletDetailsSource;
import com.belnoro.market.feature.outletdetails.OutletDetailsViewModel;
import com.belnoro.market.feature.outletdetails.maptracking.MapTracker;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Combines the OutletDetailsSource and MapTracker types supplied by OutletDetailsFactory and
 * OutletInfoFactory into an OutletDetailsViewModel.
 */
public final class OutletPresenterFactory implements d_2<OutletDetailsViewModel> {
  private final OutletDetailsModule module;

  private final a_2<OutletDetailsSource> outletDetailsModel;

  private final a_2<MapTracker> outletInfo;

  public OutletPresenterFactory(OutletDetailsModule module,
      a_2<OutletDetailsSource> outletDetailsModel, a_2<MapTracker> outletInfo) {
    this.module = module;
    this.outletDetailsModel = outletDetailsModel;
    this.outletInfo = outletInfo;
  }

  public static OutletPresenterFactory create(OutletDetailsModule module,
      a_2<OutletDetailsSource> outletDetailsModel, a_2<MapTracker> outletInfo) {
    return new OutletPresenterFactory(module, outletDetailsModel, outletInfo);
  }

  /**
   * This is static, so callers with both values already resolved need no factory instance.
   */
  public static OutletDetailsViewModel provideOutletPresenter(OutletDetailsModule module,
      OutletDetailsSource outletDetailsModel, MapTracker outletInfo) {
    return g_2.f(module.createMapPresenter(outletDetailsModel, outletInfo));
  }

  @Override
  public OutletDetailsViewModel get() {
    // The source is resolved before the tracker, and both are resolved anew on each call.
    return provideOutletPresenter(module, outletDetailsModel.get(), outletInfo.get());
  }
}
