/*
 * Supplies a RestaurantDetailTutorialViewModel to a Dagger graph. It takes a ResourceProvider, a
 * PreferenceRepository and a RestaurantDetailContract from their suppliers and passes them to
 * RestaurantModule.createRestaurantPreferenceRepository. Callers use create to get an instance,
 * then get, which hands off to the static provideRestaurantBooking. That static method can also be
 * called directly with plain values. No result is cached here, so whether get returns a fresh
 * object each time depends on the module method and on the suppliers.
 */
package com.belnoro.di.restaurant;

import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.tutorial.RestaurantDetailTutorialViewModel;

public final class RestaurantBookingProvider implements dagger.internal.Factory<RestaurantDetailTutorialViewModel> {
  private final RestaurantModule module;

  private final javax.inject.Provider<ResourceProvider> sessionProvider;

  private final javax.inject.Provider<PreferenceRepository> bookingRepositoryProvider;

  private final javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider;

  public RestaurantBookingProvider(RestaurantModule module,
      javax.inject.Provider<ResourceProvider> sessionProvider,
      javax.inject.Provider<PreferenceRepository> bookingRepositoryProvider,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.restaurantFeatureProvider = restaurantFeatureProvider;
  }

  @Override
  public RestaurantDetailTutorialViewModel get() {
    // The three suppliers are resolved on every call, left to right in argument order, before the
    // module method runs.
    return provideRestaurantBooking(module, sessionProvider.get(), bookingRepositoryProvider.get(), restaurantFeatureProvider.get());
  }

  public static RestaurantBookingProvider create(RestaurantModule module,
      javax.inject.Provider<ResourceProvider> sessionProvider,
      javax.inject.Provider<PreferenceRepository> bookingRepositoryProvider,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider) {
    return new RestaurantBookingProvider(module, sessionProvider, bookingRepositoryProvider, restaurantFeatureProvider);
  }

  public static RestaurantDetailTutorialViewModel provideRestaurantBooking(RestaurantModule module,
      ResourceProvider session, PreferenceRepository bookingRepository,
      RestaurantDetailContract restaurantFeature) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never receive a null view model.
    return dagger.internal.Preconditions.<RestaurantDetailTutorialViewModel>checkNotNullFromProvides(module.createRestaurantPreferenceRepository(session, bookingRepository, restaurantFeature));
  }
}
