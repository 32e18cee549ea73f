package com.belnoro.market.feature.mydeals.list.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.feature.mydeals.list.MyDealsListScreen;
import com.belnoro.market.service.deals.DealsAPI;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Builds the MyDealsListScreen type that MyDealsScreenFactory consumes, using the module's
 * createRepository. Each get() calls the module anew.
 */
public final class MyDealsListFactory implements d_2<MyDealsListScreen> {
  private final MyDealsModule module;

  private final a_2<DealsAPI> dealsAPI;

  private final a_2<UserRepository> userSession;

  private final a_2<ResourceProvider> locationService;

  public MyDealsListFactory(MyDealsModule module, a_2<DealsAPI> dealsAPI,
      a_2<UserRepository> userSession, a_2<ResourceProvider> locationService) {
    this.module = module;
    this.dealsAPI = dealsAPI;
    this.userSession = userSession;
    this.locationService = locationService;
  }

  public static MyDealsListFactory create(MyDealsModule module, a_2<DealsAPI> dealsAPI,
      a_2<UserRepository> userSession, a_2<ResourceProvider> locationService) {
    return new MyDealsListFactory(module, dealsAPI, userSession, locationService);
  }

  public static MyDealsListScreen provideMyDealsListPresenter(MyDealsModule module,
      DealsAPI dealsAPI, UserRepository userSession, ResourceProvider locationService) {
    // Arguments are positional and must match createRepository: the deals API, then the user
    // repository, then the resource provider.
    return g_2.f(module.createRepository(dealsAPI, userSession, locationService));
  }

  @Override
  public MyDealsListScreen get() {
    // Lookups run left to right at call time, never at construction.
    return provideMyDealsListPresenter(module, dealsAPI.get(), userSession.get(), locationService.get());
  }
}
