/*
 * Builds a PromoCodeRepositoryImpl for Dagger by passing a ReservationAPI to its constructor;
 * newInstance does the construction, so code that already holds a ReservationAPI can skip the
 * provider.
 */
package com.belnoro.feature.promocode;

import com.belnoro.reservationdata.service.reservation.ReservationAPI;

public final class PromoCodeProvider implements dagger.internal.Factory<PromoCodeRepositoryImpl> {
  private final javax.inject.Provider<ReservationAPI> reservationApiProvider;

  public PromoCodeProvider(javax.inject.Provider<ReservationAPI> reservationApiProvider) {
    this.reservationApiProvider = reservationApiProvider;
  }

  public static PromoCodeProvider create(javax.inject.Provider<ReservationAPI> reservationApiProvider) {
    return new PromoCodeProvider(reservationApiProvider);
  }

  public static PromoCodeRepositoryImpl newInstance(ReservationAPI reservationApi) {
    return new PromoCodeRepositoryImpl(reservationApi);
  }

  @Override
  public PromoCodeRepositoryImpl get() {
    // The provider is asked on every call, and newInstance uses new, so each get() yields a
    // separate repository.
    return newInstance(reservationApiProvider.get());
  }
}
