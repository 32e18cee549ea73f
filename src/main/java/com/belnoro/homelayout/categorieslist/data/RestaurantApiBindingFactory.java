/*
 * Supplies CategoriesPanelRepositoryImpl objects for injection: each get() resolves the
 * HomeLayoutRestaurantsAPI provider and wraps the result in a new repository through
 * createInstance. This is the same repository type that ProviderBindingFactory receives as a
 * provider.
 */
package com.belnoro.homelayout.categorieslist.data;

import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import dagger.internal.Factory;

public final class RestaurantApiBindingFactory implements Factory<CategoriesPanelRepositoryImpl> {
    private final javax.inject.Provider<HomeLayoutRestaurantsAPI> apiProvider;

    public RestaurantApiBindingFactory(javax.inject.Provider<HomeLayoutRestaurantsAPI> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static RestaurantApiBindingFactory create(javax.inject.Provider<HomeLayoutRestaurantsAPI> apiProvider) {
        return new RestaurantApiBindingFactory(apiProvider);
    }

    public static CategoriesPanelRepositoryImpl createInstance(HomeLayoutRestaurantsAPI homeRestaurantsAPI) {
        return new CategoriesPanelRepositoryImpl(homeRestaurantsAPI);
    }

    @Override
    public CategoriesPanelRepositoryImpl get() {
        return createInstance(apiProvider.get());
    }
}
