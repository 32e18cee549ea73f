package com.belnoro.market.feature.activateddeal.di;

import android.content.Context;

import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.feature.activateddeal.ActivatedDealRepository;
import com.belnoro.market.service.deals.DealsAPI;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class ActivatedDealRepositoryFactory implements d_2<ActivatedDealRepository> {
  private final g.a.a_2<DealsAPI> dealsApiProvider;

  private final g.a.a_2<UserRepository> userSessionProvider;

  private final g.a.a_2<Context> contextProvider;

  public ActivatedDealRepositoryFactory(g.a.a_2<DealsAPI> dealsApiProvider,
      g.a.a_2<UserRepository> userSessionProvider, g.a.a_2<Context> contextProvider) {
    this.dealsApiProvider = dealsApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivatedDealRepository get() {
    // Providers are queried in argument order: deals API, user repository, then context.
    return proxyProvide(dealsApiProvider.get(), userSessionProvider.get(), contextProvider.get());
  }

  public static ActivatedDealRepositoryFactory create(g.a.a_2<DealsAPI> dealsApiProvider,
      g.a.a_2<UserRepository> userSessionProvider, g.a.a_2<Context> contextProvider) {
    return new ActivatedDealRepositoryFactory(dealsApiProvider, userSessionProvider, contextProvider);
  }

  public static ActivatedDealRepository proxyProvide(DealsAPI dealsApi,
      UserRepository userSession, Context context) {
    return g_2.f(ActivatedDealModule.createRepository(dealsApi, userSession, context));
  }
}
