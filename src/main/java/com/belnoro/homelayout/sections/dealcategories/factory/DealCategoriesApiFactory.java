/*
 * Dagger factory that builds a new DealCategoriesRepositoryImpl on each get() call. It resolves
 * the restaurants API from its provider at that moment and passes it to the repository
 * constructor. create wraps a provider, and newInstance builds directly from an API instance the
 * caller already has.
 */
package com.belnoro.homelayout.sections.dealcategories.factory;

import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealCategoriesApiFactory implements Factory<DealCategoriesRepositoryImpl> {
  private final Provider<HomeLayoutRestaurantsAPI> provider;

  public DealCategoriesApiFactory(Provider<HomeLayoutRestaurantsAPI> provider) {
    this.provider = provider;
  }

  @Override
  public DealCategoriesRepositoryImpl get() {
    // The API is fetched here, on every call, not in the constructor, so each repository gets
    // whatever instance the provider yields at that time.
    return newInstance(provider.get());
  }

  public static DealCategoriesApiFactory create(Provider<HomeLayoutRestaurantsAPI> provider) {
    return new DealCategoriesApiFactory(provider);
  }

  public static DealCategoriesRepositoryImpl newInstance(HomeLayoutRestaurantsAPI restaurantsAPI) {
    return new DealCategoriesRepositoryImpl(restaurantsAPI);
  }
}
