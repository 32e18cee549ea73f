/*
 * Combines an OutletDetailsSource and a MapTracker into an OutletDetailsViewModel through
 * OutletDetailsModule.createMapPresenter, so it takes the types built by OutletDetailsFactory and
 * OutletInfoFactory. Construction stores only the module and the two providers. get resolves both
 * and routes them through the static provideOutletPresenter, which turns a null result into
 * NullPointerException.
 */
package com.belnoro.market.feature.outletdetails.di;

import com.belnoro.market.feature.outletdetails.OutletDetailsSource;
import com.belnoro.market.feature.outletdetails.OutletDetailsViewModel;
import com.belnoro.market.feature.outletdetails.maptracking.MapTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OutletPresenterFactory implements Factory<OutletDetailsViewModel> {
  private final OutletDetailsModule module;

  private final Provider<OutletDetailsSource> outletDetailsModel;

  private final Provider<MapTracker> outletInfo;

  public OutletPresenterFactory(OutletDetailsModule module,
      Provider<OutletDetailsSource> outletDetailsModel, Provider<MapTracker> outletInfo) {
    this.module = module;
    this.outletDetailsModel = outletDetailsModel;
    this.outletInfo = outletInfo;
  }

  public static OutletPresenterFactory create(OutletDetailsModule module,
      Provider<OutletDetailsSource> outletDetailsModel, Provider<MapTracker> outletInfo) {
    return new OutletPresenterFactory(module, outletDetailsModel, outletInfo);
  }

  public static OutletDetailsViewModel provideOutletPresenter(OutletDetailsModule module,
      OutletDetailsSource outletDetailsModel, MapTracker outletInfo) {
    // The source goes first and the tracker second, matching the parameter order of
    // createMapPresenter.
    return Preconditions.checkNotNullFromProvides(module.createMapPresenter(outletDetailsModel, outletInfo));
  }

  @Override
  public OutletDetailsViewModel get() {
    // Each call asks both providers again, so the source and tracker follow those providers'
    // bindings rather than a cache in this factory.
    return provideOutletPresenter(module, outletDetailsModel.get(), outletInfo.get());
  }
}
