/*
 * Produces a MyDealsListScreen by passing a DealsAPI, a UserRepository and a ResourceProvider to
 * MyDealsModule.createRepository; MyDealsScreenFactory takes this same type as its only input.
 * Construction only stores the module and the three providers, so no dependency is resolved until
 * get runs. get then calls the static provideMyDealsListPresenter, which guards against a null
 * module result.
 */
package com.belnoro.market.feature.mydeals.list.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.feature.mydeals.list.MyDealsListScreen;
import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyDealsListFactory implements Factory<MyDealsListScreen> {
  private final MyDealsModule module;

  private final Provider<DealsAPI> dealsAPI;

  private final Provider<UserRepository> userSession;

  /**
   * Supplies the ResourceProvider, which is passed as the third argument to createRepository.
   */
  private final Provider<ResourceProvider> locationService;

  public MyDealsListFactory(MyDealsModule module, Provider<DealsAPI> dealsAPI,
      Provider<UserRepository> userSession, Provider<ResourceProvider> locationService) {
    this.module = module;
    this.dealsAPI = dealsAPI;
    this.userSession = userSession;
    this.locationService = locationService;
  }

  public static MyDealsListFactory create(MyDealsModule module, Provider<DealsAPI> dealsAPI,
      Provider<UserRepository> userSession, Provider<ResourceProvider> locationService) {
    return new MyDealsListFactory(module, dealsAPI, userSession, locationService);
  }

  public static MyDealsListScreen provideMyDealsListPresenter(MyDealsModule module,
      DealsAPI dealsAPI, UserRepository userSession, ResourceProvider locationService) {
    // Throws NullPointerException here if createRepository returns null.
    return Preconditions.checkNotNullFromProvides(module.createRepository(dealsAPI, userSession, locationService));
  }

  @Override
  public MyDealsListScreen get() {
    return provideMyDealsListPresenter(module, dealsAPI.get(), userSession.get(), locationService.get());
  }
}
