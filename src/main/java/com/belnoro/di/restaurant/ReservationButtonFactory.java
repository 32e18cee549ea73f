package com.belnoro.di.restaurant;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.promocode.PromoCodeRepository;
import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics;
import com.belnoro.feature.restaurant.reservationbutton.ReservationButtonViewModel;

import e.c.d_2;
import e.c.g_2;

/**
 * dagger provider
 */
public final class ReservationButtonFactory implements d_2<ReservationButtonViewModel> {
  /**
   * Produces ReservationButtonViewModel through the module's createReservationButtonRepository.
   */
  private final RestaurantModule module;

  private final g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider;

  private final g.a.a_2<PromoCodeRepository> promoCodeProvider;

  private final g.a.a_2<ResourceProvider> sessionProvider;

  /**
   * Supplies RestaurantAnalytics. In the component it receives restaurantReviewsProvider.
   */
  private final g.a.a_2<RestaurantAnalytics> restaurantInfoProvider;

  public ReservationButtonFactory(RestaurantModule module,
      g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider,
      g.a.a_2<PromoCodeRepository> promoCodeProvider,
      g.a.a_2<ResourceProvider> sessionProvider,
      g.a.a_2<RestaurantAnalytics> restaurantInfoProvider) {
    this.module = module;
    this.restaurantPresenterProvider = restaurantPresenterProvider;
    this.promoCodeProvider = promoCodeProvider;
    this.sessionProvider = sessionProvider;
    this.restaurantInfoProvider = restaurantInfoProvider;
  }

  /**
   * sessionProvider is passed on as a provider, not resolved. The module receives the g.a.a_2
   * itself and decides when to fetch the ResourceProvider. The other three inputs are resolved
   * here on every call.
   */
  @Override
  public ReservationButtonViewModel get() {
    return provideReservationButton(module, restaurantPresenterProvider.get(), promoCodeProvider.get(), sessionProvider, restaurantInfoProvider.get());
  }

  public static ReservationButtonFactory create(RestaurantModule module,
      g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider,
      g.a.a_2<PromoCodeRepository> promoCodeProvider,
      g.a.a_2<ResourceProvider> sessionProvider,
      g.a.a_2<RestaurantAnalytics> restaurantInfoProvider) {
    return new ReservationButtonFactory(module, restaurantPresenterProvider, promoCodeProvider, sessionProvider, restaurantInfoProvider);
  }

  /**
   * The provider-typed parameter must stay in step with createReservationButtonRepository's
   * signature, because passing a resolved ResourceProvider here would not compile.
   */
  public static ReservationButtonViewModel provideReservationButton(RestaurantModule instance,
      RestaurantDetailContract restaurantDetailContract, PromoCodeRepository promoCodeRepository,
      g.a.a_2<ResourceProvider> resourceProvider,
      RestaurantAnalytics restaurantAnalytics) {
    return g_2.f(instance.createReservationButtonRepository(restaurantDetailContract, promoCodeRepository, resourceProvider, restaurantAnalytics));
  }
}
