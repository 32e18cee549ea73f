/*
 * Supplies a ReservationReminderScheduler by calling ServiceModule.provideLocalNotificationStore.
 * Each get() calls the module again, with no caching here.
 */
package com.belnoro.di;

import com.belnoro.service.db.localnotification.ReservationReminderScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalNotificationFactory implements Factory<ReservationReminderScheduler> {
  private final ServiceModule module;

  public LocalNotificationFactory(ServiceModule module) {
    this.module = module;
  }

  public static LocalNotificationFactory create(ServiceModule module) {
    return new LocalNotificationFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ReservationReminderScheduler provideLocalNotification(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNotificationStore());
  }

  @Override
  public ReservationReminderScheduler get() {
    return provideLocalNotification(module);
  }
}
