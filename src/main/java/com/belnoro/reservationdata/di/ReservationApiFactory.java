package com.belnoro.reservationdata.di;

import com.belnoro.reservationdata.service.reservation.ReservationAPI;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Builds ReservationAPI from the module, asking the Retrofit provider again on every get() call.
 */
public final class ReservationApiFactory implements d_2<ReservationAPI> {
  private final ReservationModule module;

  private final a_2<Retrofit> retrofit;

  public ReservationApiFactory(ReservationModule module, a_2<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  @Override
  public ReservationAPI get() {
    // Retrofit is fetched here, not in the constructor, so building the factory does not create
    // it.
    return provideReservationApi(module, retrofit.get());
  }

  public static ReservationApiFactory create(ReservationModule module,
      a_2<Retrofit> retrofit) {
    return new ReservationApiFactory(module, retrofit);
  }

  public static ReservationAPI provideReservationApi(ReservationModule module,
      Retrofit retrofit) {
    return g_2.f(module.createReservationApi(retrofit));
  }
}
