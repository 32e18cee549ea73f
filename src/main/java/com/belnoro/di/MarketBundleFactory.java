/*
 * Produces a LocalNotificationScheduler by passing a LocalNotificationService and a
 * ResourceProvider to ServiceModule.provideMarketLocalNotifier. Both providers are resolved on
 * every get(), and nothing is cached here.
 */
package com.belnoro.di;

import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.notification.LocalNotificationScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketBundleFactory implements Factory<LocalNotificationScheduler> {
  private final ServiceModule module;
  /**
   * Supplies the LocalNotificationService that goes first to the module.
   */
  private final Provider<LocalNotificationService> firstProvider;
  /**
   * Supplies the ResourceProvider that goes second to the module.
   */
  private final Provider<ResourceProvider> secondProvider;

  public MarketBundleFactory(ServiceModule module,
      Provider<LocalNotificationService> firstProvider,
      Provider<ResourceProvider> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static MarketBundleFactory create(ServiceModule module,
      Provider<LocalNotificationService> firstProvider,
      Provider<ResourceProvider> secondProvider) {
    return new MarketBundleFactory(module, firstProvider, secondProvider);
  }

  /**
   * A null result from the module raises NullPointerException instead of being returned.
   */
  public static LocalNotificationScheduler provideMarketBundle(ServiceModule instance,
      LocalNotificationService notificationHelper, ResourceProvider resourceService) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketLocalNotifier(notificationHelper, resourceService));
  }

  @Override
  public LocalNotificationScheduler get() {
    return provideMarketBundle(module, firstProvider.get(), secondProvider.get());
  }
}
