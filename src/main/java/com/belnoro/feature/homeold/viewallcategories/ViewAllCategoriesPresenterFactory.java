/*
 * Builds the ViewAllCategoriesRepository from five inputs: the CategoryType, RestaurantsAPI,
 * AppConfiguration, TrackingData and HomeLayoutProductTypes. get() reads each from its own
 * provider and forwards them to ViewAllCategoriesInjector.createRepository. In this package,
 * CategoryType, TrackingData and HomeLayoutProductTypes are also produced by factories that read
 * them from the activity. The resulting repository is in turn the sixth input type of
 * ViewAllCategoriesInteractorFactory.
 */
package com.belnoro.feature.homeold.viewallcategories;

import com.belnoro.core.HomeLayoutProductTypes;
import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.service.restaurant.RestaurantsAPI;

public final class ViewAllCategoriesPresenterFactory implements dagger.internal.Factory<ViewAllCategoriesRepository> {
  private final javax.inject.Provider<CategoryType> routerProvider;

  private final javax.inject.Provider<RestaurantsAPI> restaurantsApiProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  private final javax.inject.Provider<TrackingData> trackingDataProvider;

  /**
   * Supplies the HomeLayoutProductTypes, the last argument to createRepository.
   */
  private final javax.inject.Provider<HomeLayoutProductTypes> productTypesProvider;

  public ViewAllCategoriesPresenterFactory(
      javax.inject.Provider<CategoryType> routerProvider,
      javax.inject.Provider<RestaurantsAPI> restaurantsApiProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider,
      javax.inject.Provider<HomeLayoutProductTypes> productTypesProvider) {
    this.routerProvider = routerProvider;
    this.restaurantsApiProvider = restaurantsApiProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.trackingDataProvider = trackingDataProvider;
    this.productTypesProvider = productTypesProvider;
  }

  public static ViewAllCategoriesPresenterFactory create(
      javax.inject.Provider<CategoryType> routerProvider,
      javax.inject.Provider<RestaurantsAPI> restaurantsApiProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider,
      javax.inject.Provider<HomeLayoutProductTypes> productTypesProvider) {
    return new ViewAllCategoriesPresenterFactory(routerProvider, restaurantsApiProvider, appConfigurationProvider, trackingDataProvider, productTypesProvider);
  }

  /**
   * Rejects a null repository with NullPointerException. All five parameters have distinct types,
   * so swapping two arguments in the createRepository call would fail to compile rather than
   * silently misroute a value.
   */
  public static ViewAllCategoriesRepository providePresenter(CategoryType router,
      RestaurantsAPI restaurantsApi, AppConfiguration appConfiguration, TrackingData trackingData,
      HomeLayoutProductTypes productTypes) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllCategoriesInjector.createRepository(router, restaurantsApi, appConfiguration, trackingData, productTypes));
  }

  @Override
  public ViewAllCategoriesRepository get() {
    // The providers are asked in field order on every call, and nothing is cached here.
    return providePresenter(routerProvider.get(), restaurantsApiProvider.get(), appConfigurationProvider.get(), trackingDataProvider.get(), productTypesProvider.get());
  }
}
