/*
 * Builds a DealActivationView by calling provideRepository on a held DealUpcomingModule with a
 * DealsAPI, UserRepository, LocalNotificationScheduler and ResourceProvider. The module object is
 * fixed when the factory is made. The four dependencies are read from their providers on each
 * get() and passed through unchanged. The resulting view is the type that UpcomingViewFactory
 * takes from its view provider.
 */
package com.belnoro.market.feature.dealactivation.upcoming.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.dealactivation.DealActivationView;
import com.belnoro.market.notification.LocalNotificationScheduler;
import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Preconditions;

public final class UpcomingDealsRepositoryFactory implements dagger.internal.Factory<DealActivationView> {
  /**
   * Shared by every get(), so each view produced here comes from the same module object.
   */
  private final DealUpcomingModule module;

  private final javax.inject.Provider<DealsAPI> apiProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<LocalNotificationScheduler> schedulerProvider;

  private final javax.inject.Provider<ResourceProvider> resourcesProvider;

  public UpcomingDealsRepositoryFactory(
      DealUpcomingModule module,
      javax.inject.Provider<DealsAPI> apiProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LocalNotificationScheduler> schedulerProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider) {
    // All five fields are final and set only here, so a factory's inputs never change after
    // construction.
    this.module = module;
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DealActivationView get() {
    // Providers run in argument order, api first and resources last, and are called anew on each
    // request.
    return provideUpcomingDeals(
        module,
        apiProvider.get(),
        userRepositoryProvider.get(),
        schedulerProvider.get(),
        resourcesProvider.get());
  }

  public static UpcomingDealsRepositoryFactory create(
      DealUpcomingModule module,
      javax.inject.Provider<DealsAPI> apiProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LocalNotificationScheduler> schedulerProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider) {
    // Mirrors the constructor; null arguments are not rejected here but fail once get()
    // dereferences them.
    return new UpcomingDealsRepositoryFactory(
        module, apiProvider, userRepositoryProvider, schedulerProvider, resourcesProvider);
  }

  /** Proxies {@link DealUpcomingModule#provideRepository}. */
  public static DealActivationView provideUpcomingDeals(
      DealUpcomingModule instance,
      DealsAPI api,
      UserRepository userRepository,
      LocalNotificationScheduler scheduler,
      ResourceProvider resources) {
    // The result of DealUpcomingModule.provideRepository passes through Preconditions.f before return.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(api, userRepository, scheduler, resources));
  }
}
