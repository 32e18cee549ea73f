/*
 * Writes each dependency of ReservationConfirmationRepositoryImpl into its own field, one static
 * method per field, with no checks. ReservationConfirmationFactory.get calls all seven in turn
 * after constructing the instance.
 */
package com.belnoro.feature.reservation.confirmation;

import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;
import com.belnoro.reservationdata.service.reservation.ReservationAPI;
import com.belnoro.service.db.localnotification.ReservationReminderScheduler;

public final class ReservationConfirmationFieldsInjector {
  public static void injectAuth(ReservationConfirmationRepositoryImpl instance,
      AuthService authService) {
    instance.authService = authService;
  }

  /**
   * Takes the LocalNotificationService and stores it as eventTracker;
   * ReservationConfirmationFactory feeds it from storeProvider.
   */
  public static void injectStore(ReservationConfirmationRepositoryImpl instance,
      LocalNotificationService eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * Stores the ReservationReminderScheduler as localNotificationStore; the factory feeds it from
   * localNotificationProvider.
   */
  public static void injectNotificationStore(ReservationConfirmationRepositoryImpl instance,
      ReservationReminderScheduler localNotificationStore) {
    instance.localNotificationStore = localNotificationStore;
  }

  public static void injectApi(ReservationConfirmationRepositoryImpl instance,
      ReservationAPI reservationApi) {
    instance.reservationAPI = reservationApi;
  }

  /**
   * Takes the ResourceProvider that the factory draws from tokenStoreProvider and stores it as
   * resourceService.
   */
  public static void injectTokenStore(ReservationConfirmationRepositoryImpl instance,
      ResourceProvider resourceService) {
    instance.resourceService = resourceService;
  }

  public static void injectReservationStore(ReservationConfirmationRepositoryImpl instance,
      ActivitiesRepository reservationRepository) {
    instance.reservationRepository = reservationRepository;
  }

  public static void injectUser(ReservationConfirmationRepositoryImpl instance,
      UserRepository userService) {
    instance.userService = userService;
  }
}
