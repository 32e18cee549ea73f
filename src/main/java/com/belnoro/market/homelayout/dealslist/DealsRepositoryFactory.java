/*
 * Builds a DealsListRepositoryImpl from a DealsAPI and a ResourceProvider, both resolved from
 * their providers on each get(). provideDealsRepository calls the constructor directly, so no
 * module is involved and no null check is needed.
 */
package com.belnoro.market.homelayout.dealslist;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.service.deals.DealsAPI;

import javax.inject.Provider;

public final class DealsRepositoryFactory implements dagger.internal.Factory<DealsListRepositoryImpl> {
  private final Provider<DealsAPI> dealsApiProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public DealsRepositoryFactory(Provider<DealsAPI> dealsApiProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.dealsApiProvider = dealsApiProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static DealsRepositoryFactory create(Provider<DealsAPI> dealsApiProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new DealsRepositoryFactory(dealsApiProvider, resourceProviderProvider);
  }

  public static com.belnoro.market.homelayout.dealslist.DealsListRepositoryImpl provideDealsRepository(
      com.belnoro.market.service.deals.DealsAPI dealsApi,
      com.belnoro.core.resources.ResourceProvider resourceProvider) {
    return new DealsListRepositoryImpl(dealsApi, resourceProvider);
  }

  @Override
  public com.belnoro.market.homelayout.dealslist.DealsListRepositoryImpl get() {
    // Every get() creates a new repository object; sharing one instance depends on how callers
    // wrap this factory.
    return provideDealsRepository(dealsApiProvider.get(), resourceProviderProvider.get());
  }
}
