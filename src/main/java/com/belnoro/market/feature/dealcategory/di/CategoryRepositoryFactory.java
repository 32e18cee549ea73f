/*
 * Produces the DealCategoryRepositoryImpl by passing four dependencies to the module's
 * provideRepository: the deals API, the app configuration, the location services and the resource
 * provider. The get() method resolves the four providers in that argument order on every call and
 * keeps nothing, so any caching depends on the providers or on whatever holds this factory. The
 * static provideCategoryRepository lets callers that already hold the four values skip the
 * providers and reach the module directly.
 */
package com.belnoro.market.feature.dealcategory.di;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.market.feature.dealcategory.DealCategoryRepositoryImpl;
import com.belnoro.market.service.deals.DealsAPI;

public final class CategoryRepositoryFactory implements dagger.internal.Factory<DealCategoryRepositoryImpl> {
  private final DealCategoryModule module;

  private final javax.inject.Provider<DealsAPI> dealsApiProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Named profileProvider, this field supplies the BelnoroLocationServices that is passed on as the
   * profile argument.
   */
  private final javax.inject.Provider<BelnoroLocationServices> profileProvider;

  /**
   * Despite its name, this holds a ResourceProvider source; its value fills the last argument,
   * named user, of provideRepository.
   */
  private final javax.inject.Provider<ResourceProvider> userProvider;

  public CategoryRepositoryFactory(DealCategoryModule module, javax.inject.Provider<DealsAPI> dealsApiProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<BelnoroLocationServices> profileProvider, javax.inject.Provider<ResourceProvider> userProvider) {
    this.module = module;
    this.dealsApiProvider = dealsApiProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.profileProvider = profileProvider;
    this.userProvider = userProvider;
  }

  public static CategoryRepositoryFactory create(DealCategoryModule module,
      javax.inject.Provider<DealsAPI> dealsApiProvider, javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<BelnoroLocationServices> profileProvider, javax.inject.Provider<ResourceProvider> userProvider) {
    return new CategoryRepositoryFactory(module, dealsApiProvider, appConfigurationProvider, profileProvider, userProvider);
  }

  public static DealCategoryRepositoryImpl provideCategoryRepository(DealCategoryModule instance,
      DealsAPI dealsApi, AppConfiguration appConfiguration, BelnoroLocationServices profile,
      ResourceProvider user) {
    // checkNotNullFromProvides throws a NullPointerException if provideRepository returns null, so
    // a caller never receives a null repository from this path.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRepository(dealsApi, appConfiguration, profile, user));
  }

  @Override
  public DealCategoryRepositoryImpl get() {
    return provideCategoryRepository(module, dealsApiProvider.get(), appConfigurationProvider.get(), profileProvider.get(), userProvider.get());
  }
}
