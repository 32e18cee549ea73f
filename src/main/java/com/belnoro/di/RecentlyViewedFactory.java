/*
 * Supplies a RecentlyViewedService by passing the RecentlyViewedDAO from its provider to
 * ServiceModule.provideRecentlyViewedStore. Each get() resolves the DAO and calls the module
 * again, so any sharing of the service is decided by the caller's scoping.
 */
package com.belnoro.di;

import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO;
import com.belnoro.recentlyviewed.RecentlyViewedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecentlyViewedFactory implements Factory<RecentlyViewedService> {
  private final ServiceModule module;
  private final Provider<RecentlyViewedDAO> daoProvider;

  public RecentlyViewedFactory(ServiceModule module,
      Provider<RecentlyViewedDAO> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  public static RecentlyViewedFactory create(ServiceModule module,
      Provider<RecentlyViewedDAO> daoProvider) {
    return new RecentlyViewedFactory(module, daoProvider);
  }

  /**
   * Static path with the DAO already resolved; a null result from the module raises
   * NullPointerException.
   */
  public static RecentlyViewedService provideRecentlyViewed(ServiceModule instance,
      RecentlyViewedDAO recentlyViewedDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentlyViewedStore(recentlyViewedDao));
  }

  @Override
  public RecentlyViewedService get() {
    return provideRecentlyViewed(module, daoProvider.get());
  }
}
