/*
 * Static setters that assign dependencies directly into ReservationReminderWorker fields, one
 * method per field. The fields are written without any checks, so a null argument leaves that
 * field null.
 */
package com.belnoro.service.db.localnotification;

import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService;

public final class ReservationReminderWorkerInjector {
  public static void injectHelper(ReservationReminderWorker reservationReminderWorker,
      LocalNotificationService helper) {
    // Despite the parameter name helper, this sets the worker's localNotificationService field.
    reservationReminderWorker.localNotificationService = helper;
  }

  public static void injectNotificationSettings(
      ReservationReminderWorker reservationReminderWorker,
      ReservationNotificationService notificationSettings) {
    // The notificationSettings argument lands in the reservationsLocalNotificationService field.
    reservationReminderWorker.reservationsLocalNotificationService = notificationSettings;
  }
}
