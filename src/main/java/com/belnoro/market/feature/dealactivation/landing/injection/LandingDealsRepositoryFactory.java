package com.belnoro.market.feature.dealactivation.landing.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.dealactivation.DealActivationView;
import com.belnoro.market.notification.LocalNotificationScheduler;
import com.belnoro.market.service.deals.DealsAPI;

import e.c.g_2;

public final class LandingDealsRepositoryFactory implements e.c.d_2<DealActivationView> {
  /**
   * The same module instance serves every get(); only the four dependencies come from providers,
   * each fetched on every call.
   */
  private final LandingModule module;

  private final g.a.a_2<DealsAPI> apiProvider;

  private final g.a.a_2<UserRepository> userRepositoryProvider;

  private final g.a.a_2<LocalNotificationScheduler> schedulerProvider;

  private final g.a.a_2<ResourceProvider> resourcesProvider;

  public LandingDealsRepositoryFactory(
      LandingModule module,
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
    // Order follows provideLandingDeals: api, user repository, scheduler, resources. The distinct
    // types make a swap a compile error.
    return provideLandingDeals(
        module,
        apiProvider.get(),
        userRepositoryProvider.get(),
        schedulerProvider.get(),
        resourcesProvider.get());
  }

  public static LandingDealsRepositoryFactory create(
      LandingModule module,
      g.a.a_2<DealsAPI> apiProvider,
      g.a.a_2<UserRepository> userRepositoryProvider,
      g.a.a_2<LocalNotificationScheduler> schedulerProvider,
      g.a.a_2<ResourceProvider> resourcesProvider) {
    return new LandingDealsRepositoryFactory(
        module, apiProvider, userRepositoryProvider, schedulerProvider, resourcesProvider);
  }

  /** Proxies {@link LandingModule#provideRepository}. */
  public static DealActivationView provideLandingDeals(
      LandingModule instance,
      DealsAPI api,
      UserRepository userRepository,
      LocalNotificationScheduler localNotificationScheduler,
      ResourceProvider resources) {
    // Delegates to LandingModule.provideRepository and passes its result through g_2.f.
    return g_2.f(instance.provideRepository(api, userRepository, localNotificationScheduler, resources));
  }
}
