package com.belnoro.di.restaurant;

import com.belnoro.feature.promocode.PromoCodeRepository;
import com.belnoro.reservationdata.service.reservation.ReservationAPI;

import e.c.d_2;
import e.c.g_2;

/**
 * dagger provider
 */
public final class PromoCodeFactory implements d_2<PromoCodeRepository> {
  /**
   * Builds PromoCodeRepository from a ReservationAPI through the module's createPromoRepository.
   */
  private final RestaurantModule module;

  private final g.a.a_2<ReservationAPI> reservationApiProvider;

  public PromoCodeFactory(RestaurantModule module,
      g.a.a_2<ReservationAPI> reservationApiProvider) {
    this.module = module;
    this.reservationApiProvider = reservationApiProvider;
  }

  /**
   * Resolves the ReservationAPI on each get(), and this factory keeps no repository of its own.
   */
  @Override
  public PromoCodeRepository get() {
    return providePromoCode(module, reservationApiProvider.get());
  }

  public static PromoCodeFactory create(RestaurantModule module,
      g.a.a_2<ReservationAPI> reservationApiProvider) {
    return new PromoCodeFactory(module, reservationApiProvider);
  }

  public static PromoCodeRepository providePromoCode(RestaurantModule instance,
      ReservationAPI reservationAPI) {
    return g_2.f(instance.createPromoRepository(reservationAPI));
  }
}
