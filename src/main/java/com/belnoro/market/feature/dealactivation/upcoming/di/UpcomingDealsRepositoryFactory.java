package com.belnoro.market.feature.dealactivation.upcoming.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.dealactivation.DealActivationView;
import com.belnoro.market.notification.LocalNotificationScheduler;
import com.belnoro.market.service.deals.DealsAPI;

import e.c.g_2;

public final class UpcomingDealsRepositoryFactory implements e.c.d_2<DealActivationView> {
  /**
   * Kept as a plain reference, so every get() calls provideRepository on this one module object.
   */
  private final DealUpcomingModule module;

  private final g.a.a_2<DealsAPI> apiProvider;

  private final g.a.a_2<UserRepository> userRepositoryProvider;

  private final g.a.a_2<LocalNotificationScheduler> schedulerProvider;

  private final g.a.a_2<ResourceProvider> resourcesProvider;

  public UpcomingDealsRepositoryFactory(
      DealUpcomingModule module,
      g.a.a_2<DealsAPI> apiProvider,
      g.a.a_2<UserRepository> userRepositoryProvider,
      g.a.a_2<LocalNotificationScheduler> schedulerProvider,
      g.a.a_2<ResourceProvider> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DealActivationView get() {
    // Order follows provideUpcomingDeals: api, user repository, scheduler, resources. Every
    // provider is queried on each call, and nothing is cached here.
    return provideUpcomingDeals(
        module,
        apiProvider.get(),
        userRepositoryProvider.get(),
        schedulerProvider.get(),
        resourcesProvider.get());
  }

  public static UpcomingDealsRepositoryFactory create(
      DealUpcomingModule module,
      g.a.a_2<DealsAPI> apiProvider,
      g.a.a_2<UserRepository> userRepositoryProvider,
      g.a.a_2<LocalNotificationScheduler> schedulerProvider,
      g.a.a_2<ResourceProvider> resourcesProvider) {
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
    // The result of DealUpcomingModule.provideRepository passes through g_2.f before return.
    return g_2.f(instance.provideRepository(api, userRepository, scheduler, resources));
  }
}
