/*
 * Builds a DealActivationView by calling repository on a held HistoricalModule with a DealsAPI,
 * UserRepository, LocalNotificationScheduler and ResourceProvider. The module instance is fixed at
 * construction, while the four dependencies come from providers that are read on every get().
 * create and the constructor take the same arguments in the same order. The static
 * provideHistoricalDeals does the same work directly when the dependencies are already at hand.
 */
package com.belnoro.market.feature.dealactivation.historical.component;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.dealactivation.DealActivationView;
import com.belnoro.market.notification.LocalNotificationScheduler;
import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Preconditions;

public final class HistoricalDealsRepositoryFactory implements dagger.internal.Factory<DealActivationView> {
  /**
   * Held directly rather than through a provider, so every get() calls the same module object.
   */
  private final HistoricalModule module;

  private final javax.inject.Provider<DealsAPI> apiProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<LocalNotificationScheduler> schedulerProvider;

  private final javax.inject.Provider<ResourceProvider> resourcesProvider;

  public HistoricalDealsRepositoryFactory(
      HistoricalModule module,
      javax.inject.Provider<DealsAPI> apiProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LocalNotificationScheduler> schedulerProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DealActivationView get() {
    // Providers are read left to right in argument order, api first and resources last, each time
    // get() runs.
    return provideHistoricalDeals(
        module,
        apiProvider.get(),
        userRepositoryProvider.get(),
        schedulerProvider.get(),
        resourcesProvider.get());
  }

  public static HistoricalDealsRepositoryFactory create(
      HistoricalModule module,
      javax.inject.Provider<DealsAPI> apiProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LocalNotificationScheduler> schedulerProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider) {
    // Equivalent to the constructor and adds no checks, so a null module or provider fails only
    // later, when get() dereferences it.
    return new HistoricalDealsRepositoryFactory(
        module, apiProvider, userRepositoryProvider, schedulerProvider, resourcesProvider);
  }

  /** Proxies {@link HistoricalModule#repository}. */
  public static DealActivationView provideHistoricalDeals(
      HistoricalModule instance,
      DealsAPI api,
      UserRepository userRepository,
      LocalNotificationScheduler scheduler,
      ResourceProvider resources) {
    // The module's result passes through Preconditions.f before it is returned as the DealActivationView.
    return Preconditions.checkNotNullFromProvides(instance.repository(api, userRepository, scheduler, resources));
  }
}
