/*
 * Builds a MyDealsViewModel through DealsModule.provideDealsPresenter from a UserRepository, a
 * ResourceProvider and a DealsTracker. get() resolves the three providers left to right and passes
 * the results with the held DealsModule to provideHome. provideHome rejects a null module result
 * via checkNotNullFromProvides. HomePresenterFactory in this package supplies objects of the
 * DealsTracker type this factory asks for.
 */
package com.belnoro.market.deals.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.mydeals.MyDealsViewModel;
import com.belnoro.market.deals.tracking.DealsTracker;

import dagger.internal.Preconditions;

public final class HomeFactory implements dagger.internal.Factory<MyDealsViewModel> {
  /**
   * The same module instance serves every get(); only the three provided dependencies are resolved
   * anew each call.
   */
  private final DealsModule dealsModule;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<DealsTracker> dealsTrackerProvider;

  public HomeFactory(DealsModule dealsModule, javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<DealsTracker> dealsTrackerProvider) {
    this.dealsModule = dealsModule;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dealsTrackerProvider = dealsTrackerProvider;
  }

  public static HomeFactory create(DealsModule dealsModule,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<DealsTracker> dealsTrackerProvider) {
    return new HomeFactory(dealsModule, userRepositoryProvider, resourceProviderProvider, dealsTrackerProvider);
  }

  public static com.belnoro.market.mydeals.MyDealsViewModel provideHome(
      com.belnoro.market.deals.di.DealsModule dealsModule,
      com.belnoro.core.service.user.UserRepository userRepository,
      com.belnoro.core.resources.ResourceProvider resourceProvider,
      com.belnoro.market.deals.tracking.DealsTracker tracker) {
    // A null from provideDealsPresenter surfaces here as a NullPointerException rather than
    // reaching the caller of get().
    return Preconditions.checkNotNullFromProvides(dealsModule.provideDealsPresenter(userRepository, resourceProvider, tracker));
  }

  @Override
  public com.belnoro.market.mydeals.MyDealsViewModel get() {
    // Resolution order is user repository, then resources, then tracker, matching the parameter
    // order of provideHome.
    return provideHome(dealsModule, userRepositoryProvider.get(), resourceProviderProvider.get(), dealsTrackerProvider.get());
  }
}
