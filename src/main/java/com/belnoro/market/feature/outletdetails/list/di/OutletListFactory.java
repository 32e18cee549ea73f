/*
 * Builds an OutletListViewModel from an OutletDetailsSource and a ResourceProvider through
 * OutletListModule.createViewModel. It takes the same two input types as OutletSubFactory and
 * differs only in its module and its result type. get resolves both providers on each call and
 * passes them to the static provideOutletListPresenter, which throws NullPointerException if the
 * module returns null.
 */
package com.belnoro.market.feature.outletdetails.list.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.outletdetails.OutletDetailsSource;
import com.belnoro.market.feature.outletdetails.list.OutletListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OutletListFactory implements Factory<OutletListViewModel> {
  private final OutletListModule module;

  private final Provider<OutletDetailsSource> outletDetailsModel;

  private final Provider<ResourceProvider> locationService;

  public OutletListFactory(OutletListModule module,
      Provider<OutletDetailsSource> outletDetailsModel,
      Provider<ResourceProvider> locationService) {
    this.module = module;
    this.outletDetailsModel = outletDetailsModel;
    this.locationService = locationService;
  }

  public static OutletListFactory create(OutletListModule module,
      Provider<OutletDetailsSource> outletDetailsModel,
      Provider<ResourceProvider> locationService) {
    return new OutletListFactory(module, outletDetailsModel, locationService);
  }

  public static OutletListViewModel provideOutletListPresenter(OutletListModule module,
      OutletDetailsSource outletDetailsModel, ResourceProvider locationService) {
    return Preconditions.checkNotNullFromProvides(module.createViewModel(outletDetailsModel, locationService));
  }

  @Override
  public OutletListViewModel get() {
    // No result is cached, so repeated calls invoke createViewModel again each time.
    return provideOutletListPresenter(module, outletDetailsModel.get(), locationService.get());
  }
}
