/*
 * Produces an OutletMapViewModel by passing an OutletDetailsSource and a ResourceProvider to
 * createViewModel on the MapInfoViewFactory instance held as its module. Its inputs and flow match
 * OutletListFactory: the constructor and create only store references. get resolves both providers
 * and delegates to the static provideOutletSubPresenter, whose null check throws
 * NullPointerException on a null module result.
 */
package com.belnoro.market.feature.outletdetails.mapinfo.view;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.outletdetails.OutletDetailsSource;
import com.belnoro.market.feature.outletdetails.map.OutletMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OutletSubFactory implements Factory<OutletMapViewModel> {
  /**
   * Every result comes from this object's createViewModel, and the object is fixed at
   * construction.
   */
  private final MapInfoViewFactory module;

  private final Provider<OutletDetailsSource> outletDetailsModel;

  private final Provider<ResourceProvider> locationService;

  public OutletSubFactory(MapInfoViewFactory module,
      Provider<OutletDetailsSource> outletDetailsModel,
      Provider<ResourceProvider> locationService) {
    this.module = module;
    this.outletDetailsModel = outletDetailsModel;
    this.locationService = locationService;
  }

  public static OutletSubFactory create(MapInfoViewFactory module,
      Provider<OutletDetailsSource> outletDetailsModel,
      Provider<ResourceProvider> locationService) {
    return new OutletSubFactory(module, outletDetailsModel, locationService);
  }

  public static OutletMapViewModel provideOutletSubPresenter(MapInfoViewFactory module,
      OutletDetailsSource outletDetailsModel, ResourceProvider locationService) {
    return Preconditions.checkNotNullFromProvides(module.createViewModel(outletDetailsModel, locationService));
  }

  @Override
  public OutletMapViewModel get() {
    return provideOutletSubPresenter(module, outletDetailsModel.get(), locationService.get());
  }
}
