/*
 * Builds the ActivitiesRepository by calling ReservationModule.createReservationService. The
 * ReservationAPI and UserRepository are resolved from their providers on every get(). The
 * ResourceProvider provider is passed through unresolved, so the module receives the Provider
 * itself and decides when to call it. A null result from the module is rejected by
 * Preconditions.checkNotNullFromProvides.
 */
package com.belnoro.reservationdata.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;
import com.belnoro.reservationdata.service.reservation.ReservationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReservationRepositoryFactory implements Factory<ActivitiesRepository> {
  private final ReservationModule module;

  private final Provider<ReservationAPI> reservationApi;

  private final Provider<UserRepository> userService;

  private final Provider<ResourceProvider> localStore;

  public ReservationRepositoryFactory(ReservationModule module,
      Provider<ReservationAPI> reservationApi, Provider<UserRepository> userService,
      Provider<ResourceProvider> localStore) {
    this.module = module;
    this.reservationApi = reservationApi;
    this.userService = userService;
    this.localStore = localStore;
  }

  @Override
  public ActivitiesRepository get() {
    // localStore is passed as the Provider, not as localStore.get(), because
    // provideReservationRepository takes a Provider<ResourceProvider> for that parameter.
    return provideReservationRepository(module, reservationApi.get(), userService.get(), localStore);
  }

  public static ReservationRepositoryFactory create(ReservationModule module,
      Provider<ReservationAPI> reservationApi, Provider<UserRepository> userService,
      Provider<ResourceProvider> localStore) {
    return new ReservationRepositoryFactory(module, reservationApi, userService, localStore);
  }

  public static ActivitiesRepository provideReservationRepository(ReservationModule module,
      ReservationAPI reservationApi, UserRepository userService, Provider<ResourceProvider> localStore) {
    // The factory never builds the repository directly; construction is left to the module, and
    // this line only adds the non-null check.
    return Preconditions.checkNotNullFromProvides(module.createReservationService(reservationApi, userService, localStore));
  }
}
