/*
 * Supplies PromoCodeRepository from RestaurantModule.createPromoRepository, resolving the
 * ReservationAPI provider on each get() and handing the result to the static providePromoCode. A
 * null from the module throws NullPointerException instead of reaching the graph. The restaurant
 * component wraps this factory in DoubleCheck, so there the module runs once.
 */
package com.belnoro.di.restaurant;

import com.belnoro.feature.promocode.PromoCodeRepository;
import com.belnoro.reservationdata.service.reservation.ReservationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger provider
 */
public final class PromoCodeFactory implements Factory<PromoCodeRepository> {
  private final RestaurantModule module;

  private final javax.inject.Provider<ReservationAPI> reservationApiProvider;

  public PromoCodeFactory(RestaurantModule module,
      javax.inject.Provider<ReservationAPI> reservationApiProvider) {
    this.module = module;
    this.reservationApiProvider = reservationApiProvider;
  }

  @Override
  public PromoCodeRepository get() {
    return providePromoCode(module, reservationApiProvider.get());
  }

  public static PromoCodeFactory create(RestaurantModule module,
      javax.inject.Provider<ReservationAPI> reservationApiProvider) {
    return new PromoCodeFactory(module, reservationApiProvider);
  }

  public static PromoCodeRepository providePromoCode(RestaurantModule instance,
      ReservationAPI reservationAPI) {
    return Preconditions.checkNotNullFromProvides(instance.createPromoRepository(reservationAPI));
  }
}
