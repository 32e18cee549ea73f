/*
 * Creates the DealCategoryViewAllRepository by handing the deals API and the app configuration to
 * the module's provideRepository. Each get() resolves both providers and calls the module again,
 * keeping nothing. The static provideViewAllDeals does the same with values the caller already
 * holds. A null from the module surfaces as a NullPointerException from checkNotNullFromProvides.
 */
package com.belnoro.market.feature.dealcategory.viewall.di;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.market.feature.dealcategory.viewall.DealCategoryViewAllRepository;
import com.belnoro.market.service.deals.DealsAPI;

public final class ViewAllDealsFactory implements dagger.internal.Factory<DealCategoryViewAllRepository> {
  private final ViewAllModule module;

  private final javax.inject.Provider<DealsAPI> dealsApiProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  public ViewAllDealsFactory(ViewAllModule module, javax.inject.Provider<DealsAPI> dealsApiProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.dealsApiProvider = dealsApiProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static ViewAllDealsFactory create(ViewAllModule module,
      javax.inject.Provider<DealsAPI> dealsApiProvider, javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    return new ViewAllDealsFactory(module, dealsApiProvider, appConfigurationProvider);
  }

  /**
   * The repository returned here is the input type that ViewAllPresenterFactory needs to build its
   * view model.
   */
  public static DealCategoryViewAllRepository provideViewAllDeals(ViewAllModule instance,
      DealsAPI dealsApi, AppConfiguration appConfiguration) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository(dealsApi, appConfiguration));
  }

  @Override
  public DealCategoryViewAllRepository get() {
    return provideViewAllDeals(module, dealsApiProvider.get(), appConfigurationProvider.get());
  }
}
