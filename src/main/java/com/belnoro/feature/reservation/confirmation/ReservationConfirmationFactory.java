/*
 * Builds a ReservationConfirmationRepositoryImpl by field injection rather than through a
 * constructor. newInstance calls the no-argument constructor. get() then fills seven fields
 * through ReservationConfirmationFieldsInjector, one provider per field: the ReservationAPI, a
 * ResourceProvider, an ActivitiesRepository, a LocalNotificationService, a
 * ReservationReminderScheduler, a UserRepository and an AuthService. Because these fields are
 * assigned only after construction, the repository's constructor runs before any of them is set.
 */
package com.belnoro.feature.reservation.confirmation;

import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;
import com.belnoro.reservationdata.service.reservation.ReservationAPI;
import com.belnoro.service.db.localnotification.ReservationReminderScheduler;

public final class ReservationConfirmationFactory implements dagger.internal.Factory<ReservationConfirmationRepositoryImpl> {
  private final javax.inject.Provider<ReservationAPI> reservationApiProvider;

  /**
   * Typed ResourceProvider; get() routes its value through injectTokenStore into the
   * resourceService field.
   */
  private final javax.inject.Provider<ResourceProvider> tokenStoreProvider;

  private final javax.inject.Provider<ActivitiesRepository> reservationRepositoryProvider;

  /**
   * Supplies the LocalNotificationService that injectStore places in the eventTracker field.
   */
  private final javax.inject.Provider<LocalNotificationService> storeProvider;

  private final javax.inject.Provider<ReservationReminderScheduler> localNotificationProvider;

  private final javax.inject.Provider<UserRepository> userProvider;

  private final javax.inject.Provider<AuthService> authProvider;

  public ReservationConfirmationFactory(javax.inject.Provider<ReservationAPI> reservationApiProvider,
      javax.inject.Provider<ResourceProvider> tokenStoreProvider,
      javax.inject.Provider<ActivitiesRepository> reservationRepositoryProvider,
      javax.inject.Provider<LocalNotificationService> storeProvider,
      javax.inject.Provider<ReservationReminderScheduler> localNotificationProvider,
      javax.inject.Provider<UserRepository> userProvider,
      javax.inject.Provider<AuthService> authProvider) {
    this.reservationApiProvider = reservationApiProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.storeProvider = storeProvider;
    this.localNotificationProvider = localNotificationProvider;
    this.userProvider = userProvider;
    this.authProvider = authProvider;
  }

  public static ReservationConfirmationFactory create(
      javax.inject.Provider<ReservationAPI> reservationApiProvider,
      javax.inject.Provider<ResourceProvider> tokenStoreProvider,
      javax.inject.Provider<ActivitiesRepository> reservationRepositoryProvider,
      javax.inject.Provider<LocalNotificationService> storeProvider,
      javax.inject.Provider<ReservationReminderScheduler> localNotificationProvider,
      javax.inject.Provider<UserRepository> userProvider, javax.inject.Provider<AuthService> authProvider) {
    return new ReservationConfirmationFactory(reservationApiProvider, tokenStoreProvider, reservationRepositoryProvider, storeProvider, localNotificationProvider, userProvider, authProvider);
  }

  /**
   * Returns the repository with none of the seven fields set by this class; code that calls
   * newInstance directly must run the field injectors itself before using the result.
   */
  public static ReservationConfirmationRepositoryImpl newInstance() {
    return new ReservationConfirmationRepositoryImpl();
  }

  @Override
  public ReservationConfirmationRepositoryImpl get() {
    ReservationConfirmationRepositoryImpl instance = newInstance();
    // Fields are assigned in this fixed order, and each provider is queried just before its own
    // injection. If a provider throws, the earlier fields are already set and the rest are
    // untouched, on an instance that is then never returned.
    ReservationConfirmationFieldsInjector.injectApi(instance, reservationApiProvider.get());
    ReservationConfirmationFieldsInjector.injectTokenStore(instance, tokenStoreProvider.get());
    ReservationConfirmationFieldsInjector.injectReservationStore(instance, reservationRepositoryProvider.get());
    ReservationConfirmationFieldsInjector.injectStore(instance, storeProvider.get());
    ReservationConfirmationFieldsInjector.injectNotificationStore(instance, localNotificationProvider.get());
    ReservationConfirmationFieldsInjector.injectUser(instance, userProvider.get());
    ReservationConfirmationFieldsInjector.injectAuth(instance, authProvider.get());
    // The instance is returned only after all seven assignments, so callers of get() never see a
    // partly injected repository.
    return instance;
  }
}
