/*
 * Supplies an ActivatedDealRepository by handing a DealsAPI, a UserRepository and an Android
 * Context to the static ActivatedDealModule.createRepository. Each get resolves the three
 * providers and builds a new repository, because nothing here caches the result.
 */
package com.belnoro.market.feature.activateddeal.di;

import android.content.Context;

import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.feature.activateddeal.ActivatedDealRepository;
import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ActivatedDealRepositoryFactory implements Factory<ActivatedDealRepository> {
  private final javax.inject.Provider<DealsAPI> dealsApiProvider;

  private final javax.inject.Provider<UserRepository> userSessionProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public ActivatedDealRepositoryFactory(javax.inject.Provider<DealsAPI> dealsApiProvider,
      javax.inject.Provider<UserRepository> userSessionProvider, javax.inject.Provider<Context> contextProvider) {
    this.dealsApiProvider = dealsApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivatedDealRepository get() {
    // Dependencies are fetched in the order createRepository takes them: API, user repository,
    // then context.
    return proxyProvide(dealsApiProvider.get(), userSessionProvider.get(), contextProvider.get());
  }

  public static ActivatedDealRepositoryFactory create(javax.inject.Provider<DealsAPI> dealsApiProvider,
      javax.inject.Provider<UserRepository> userSessionProvider, javax.inject.Provider<Context> contextProvider) {
    return new ActivatedDealRepositoryFactory(dealsApiProvider, userSessionProvider, contextProvider);
  }

  public static ActivatedDealRepository proxyProvide(DealsAPI dealsApi,
      UserRepository userSession, Context context) {
    // A null from createRepository becomes a NullPointerException at this point instead of failing
    // later where the repository is used.
    return Preconditions.checkNotNullFromProvides(ActivatedDealModule.createRepository(dealsApi, userSession, context));
  }
}
