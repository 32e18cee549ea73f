package com.belnoro.homelayout.sections.dealcategories.factory;

import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import e.c.d_2;

import g.a.a_2;

public final class DealCategoriesApiFactory implements d_2<DealCategoriesRepositoryImpl> {
  private final a_2<HomeLayoutRestaurantsAPI> provider;

  public DealCategoriesApiFactory(a_2<HomeLayoutRestaurantsAPI> provider) {
    this.provider = provider;
  }

  @Override
  public DealCategoriesRepositoryImpl get() {
    // Resolves the API on every call, so each get() builds a new repository around whatever
    // instance the provider returns.
    return newInstance(provider.get());
  }

  public static DealCategoriesApiFactory create(a_2<HomeLayoutRestaurantsAPI> provider) {
    return new DealCategoriesApiFactory(provider);
  }

  public static DealCategoriesRepositoryImpl newInstance(HomeLayoutRestaurantsAPI restaurantsAPI) {
    return new DealCategoriesRepositoryImpl(restaurantsAPI);
  }
}
