package com.belnoro.reservationdata.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;
import com.belnoro.reservationdata.service.reservation.ReservationAPI;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Builds ActivitiesRepository through ReservationModule.createReservationService.
 */
public final class ReservationRepositoryFactory implements d_2<ActivitiesRepository> {
  private final ReservationModule module;

  private final a_2<ReservationAPI> reservationApi;

  private final a_2<UserRepository> userService;

  private final a_2<ResourceProvider> localStore;

  public ReservationRepositoryFactory(ReservationModule module,
      a_2<ReservationAPI> reservationApi, a_2<UserRepository> userService,
      a_2<ResourceProvider> localStore) {
    this.module = module;
    this.reservationApi = reservationApi;
    this.userService = userService;
    this.localStore = localStore;
  }

  @Override
  public ActivitiesRepository get() {
    // The API and the user repository are resolved at this point. The ResourceProvider is passed
    // as its provider, so the module decides when to fetch it.
    return provideReservationRepository(module, reservationApi.get(), userService.get(), localStore);
  }

  public static ReservationRepositoryFactory create(ReservationModule module,
      a_2<ReservationAPI> reservationApi, a_2<UserRepository> userService,
      a_2<ResourceProvider> localStore) {
    return new ReservationRepositoryFactory(module, reservationApi, userService, localStore);
  }

  /**
   * Static form for callers that already hold resolved dependencies; localStore still stays
   * unresolved here.
   */
  public static ActivitiesRepository provideReservationRepository(ReservationModule module,
      ReservationAPI reservationApi, UserRepository userService, a_2<ResourceProvider> localStore) {
    return g_2.f(module.createReservationService(reservationApi, userService, localStore));
  }
}
