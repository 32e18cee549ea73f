/*
 * Produces a FilterRepository for Dagger from four dependencies: the activity, AppConfiguration,
 * RestaurantsAPI and BelnoroLocationServices. get resolves each Provider at call time and hands
 * the instances to the static provide, which delegates to FilterFactory.createRepository. If that
 * returns null, Preconditions.checkNotNullFromProvides throws a NullPointerException instead of
 * returning it. The class keeps no state beyond the four providers, so every get call repeats the
 * lookups and the factory call.
 */
package com.belnoro.feature.searchresult.filters;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.service.restaurant.RestaurantsAPI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterPresenterFactory implements Factory<FilterRepository> {
  /**
   * Providers are stored, not their values, so the dependencies are resolved on each get rather
   * than at construction.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<RestaurantsAPI> restaurantsApiProvider;

  private final Provider<BelnoroLocationServices> locationServiceProvider;

  public FilterPresenterFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<RestaurantsAPI> restaurantsApiProvider,
      Provider<BelnoroLocationServices> locationServiceProvider) {
    this.activityProvider = activityProvider;
    this.appConfigProvider = appConfigProvider;
    this.restaurantsApiProvider = restaurantsApiProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public FilterRepository get() {
    // Java evaluates these arguments left to right, so activityProvider.get runs first and
    // locationServiceProvider.get last.
    return provide(
        activityProvider.get(),
        appConfigProvider.get(),
        restaurantsApiProvider.get(),
        locationServiceProvider.get());
  }

  public static FilterPresenterFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<RestaurantsAPI> restaurantsApiProvider,
      Provider<BelnoroLocationServices> locationServiceProvider) {
    return new FilterPresenterFactory(activityProvider, appConfigProvider, restaurantsApiProvider, locationServiceProvider);
  }

  /** Proxies {@link FilterFactory#createRepository(AppCompatActivity,AppConfiguration,RestaurantsAPI,BelnoroLocationServices)}. */
  public static FilterRepository provide(AppCompatActivity activity, AppConfiguration appConfig, RestaurantsAPI restaurantsApi, BelnoroLocationServices locationService) {
    // The result of FilterFactory.createRepository passes through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(FilterFactory.createRepository(activity, appConfig, restaurantsApi, locationService));
  }
}
