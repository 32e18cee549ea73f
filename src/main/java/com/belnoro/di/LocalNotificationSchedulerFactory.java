/*
 * Produces a ReservationNotificationService by passing a LocalNotificationService and a
 * ResourceProvider to ServiceModule.provideLocalNotificationDisplay. Both providers are resolved
 * on every get(), and nothing is cached here.
 */
package com.belnoro.di;

import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalNotificationSchedulerFactory implements Factory<ReservationNotificationService> {
  private final ServiceModule module;
  /**
   * Supplies the LocalNotificationService, which is passed to the module as the first argument.
   */
  private final Provider<LocalNotificationService> cartProvider;
  /**
   * Supplies the ResourceProvider, which is passed to the module as the second argument.
   */
  private final Provider<ResourceProvider> profileProvider;

  public LocalNotificationSchedulerFactory(ServiceModule module,
      Provider<LocalNotificationService> cartProvider,
      Provider<ResourceProvider> profileProvider) {
    this.module = module;
    this.cartProvider = cartProvider;
    this.profileProvider = profileProvider;
  }

  public static LocalNotificationSchedulerFactory create(ServiceModule module,
      Provider<LocalNotificationService> cartProvider,
      Provider<ResourceProvider> profileProvider) {
    return new LocalNotificationSchedulerFactory(module, cartProvider, profileProvider);
  }

  /**
   * Static path with both dependencies already resolved; a null result from the module raises
   * NullPointerException.
   */
  public static ReservationNotificationService provideLocalNotificationScheduler(
      ServiceModule instance, LocalNotificationService localNotificationService,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNotificationDisplay(localNotificationService, resourceProvider));
  }

  @Override
  public ReservationNotificationService get() {
    return provideLocalNotificationScheduler(module, cartProvider.get(), profileProvider.get());
  }
}
