/*
 * Builds a ReservationAPI by handing a Retrofit instance to
 * ReservationModule.createReservationApi. Each get() takes a new value from the Retrofit provider
 * and routes it through the static provideReservationApi. That method rejects a null result from
 * the module through Preconditions.checkNotNullFromProvides, which throws instead of returning
 * null.
 */
package com.belnoro.reservationdata.di;

import com.belnoro.reservationdata.service.reservation.ReservationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReservationApiFactory implements Factory<ReservationAPI> {
  private final ReservationModule module;

  private final Provider<Retrofit> retrofit;

  public ReservationApiFactory(ReservationModule module, Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  @Override
  public ReservationAPI get() {
    return provideReservationApi(module, retrofit.get());
  }

  public static ReservationApiFactory create(ReservationModule module,
      Provider<Retrofit> retrofit) {
    return new ReservationApiFactory(module, retrofit);
  }

  public static ReservationAPI provideReservationApi(ReservationModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createReservationApi(retrofit));
  }
}
