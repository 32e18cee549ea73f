/*
 * Supplies ReservationButtonViewModel by passing a RestaurantDetailContract, a
 * PromoCodeRepository, the ResourceProvider provider and a RestaurantAnalytics to
 * RestaurantModule.createReservationButtonRepository. The static provideReservationButton turns a
 * null result into a NullPointerException. In the restaurant component this factory is wrapped in
 * DoubleCheck, so the module call happens once per component.
 */
package com.belnoro.di.restaurant;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.promocode.PromoCodeRepository;
import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics;
import com.belnoro.feature.restaurant.reservationbutton.ReservationButtonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger provider
 */
public final class ReservationButtonFactory implements Factory<ReservationButtonViewModel> {
  private final RestaurantModule module;

  private final javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider;

  private final javax.inject.Provider<PromoCodeRepository> promoCodeProvider;

  private final javax.inject.Provider<ResourceProvider> sessionProvider;

  /**
   * Named restaurantInfoProvider but carries RestaurantAnalytics; the component passes its
   * uncached restaurantReviewsProvider here.
   */
  private final javax.inject.Provider<RestaurantAnalytics> restaurantInfoProvider;

  public ReservationButtonFactory(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider,
      javax.inject.Provider<PromoCodeRepository> promoCodeProvider,
      javax.inject.Provider<ResourceProvider> sessionProvider,
      javax.inject.Provider<RestaurantAnalytics> restaurantInfoProvider) {
    this.module = module;
    this.restaurantPresenterProvider = restaurantPresenterProvider;
    this.promoCodeProvider = promoCodeProvider;
    this.sessionProvider = sessionProvider;
    this.restaurantInfoProvider = restaurantInfoProvider;
  }

  /**
   * sessionProvider is passed on as a provider, not resolved. The module receives the javax.inject.Provider
   * itself and decides when to fetch the ResourceProvider. The other three inputs are resolved
   * here on every call.
   */
  @Override
  public ReservationButtonViewModel get() {
    return provideReservationButton(module, restaurantPresenterProvider.get(), promoCodeProvider.get(), sessionProvider, restaurantInfoProvider.get());
  }

  public static ReservationButtonFactory create(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider,
      javax.inject.Provider<PromoCodeRepository> promoCodeProvider,
      javax.inject.Provider<ResourceProvider> sessionProvider,
      javax.inject.Provider<RestaurantAnalytics> restaurantInfoProvider) {
    // create() and the constructor are interchangeable; providers are stored as given, with no
    // null check.
    return new ReservationButtonFactory(module, restaurantPresenterProvider, promoCodeProvider, sessionProvider, restaurantInfoProvider);
  }

  /**
   * Nothing here checks the four arguments for null; only the module's result is checked.
   */
  public static ReservationButtonViewModel provideReservationButton(RestaurantModule instance,
      RestaurantDetailContract restaurantDetailContract, PromoCodeRepository promoCodeRepository,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      RestaurantAnalytics restaurantAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.createReservationButtonRepository(restaurantDetailContract, promoCodeRepository, resourceProvider, restaurantAnalytics));
  }
}
