/*
 * Builds a DealActivationView by calling provideRepository on a held LandingModule with a
 * DealsAPI, UserRepository, LocalNotificationScheduler and ResourceProvider. The module is set
 * once at construction. The four dependencies are pulled from their providers on every get() and
 * handed straight through. The static provideLandingDeals does the same work without a factory
 * instance, and create mirrors the constructor's argument order.
 */
package com.belnoro.market.feature.dealactivation.landing.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.dealactivation.DealActivationView;
import com.belnoro.market.notification.LocalNotificationScheduler;
import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Preconditions;

public final class LandingDealsRepositoryFactory implements dagger.internal.Factory<DealActivationView> {
  /**
   * The same module object serves every get(), so any state it keeps is shared by all the views
   * built here.
   */
  private final LandingModule module;

  private final javax.inject.Provider<DealsAPI> apiProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<LocalNotificationScheduler> schedulerProvider;

  private final javax.inject.Provider<ResourceProvider> resourcesProvider;

  public LandingDealsRepositoryFactory(
      LandingModule module,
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
    // Providers are called in argument order, api first, and a fresh set of dependencies is
    // obtained on each call.
    return provideLandingDeals(
        module,
        apiProvider.get(),
        userRepositoryProvider.get(),
        schedulerProvider.get(),
        resourcesProvider.get());
  }

  public static LandingDealsRepositoryFactory create(
      LandingModule module,
      javax.inject.Provider<DealsAPI> apiProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LocalNotificationScheduler> schedulerProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider) {
    // Only wraps the constructor; a null module or provider is not caught until get() uses it.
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
    // Delegates to LandingModule.provideRepository and passes its result through Preconditions.f.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(api, userRepository, localNotificationScheduler, resources));
  }
}
