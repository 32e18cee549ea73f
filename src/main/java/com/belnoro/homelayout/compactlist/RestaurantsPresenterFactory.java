/*
 * Supplies CompactRestaurantsListRepositoryImpl objects for injection. Each get() resolves the
 * HomeLayoutRestaurantsAPI provider once and wraps the result in a new repository via
 * createInstance. Called on its own, createInstance builds one from an API object already in hand.
 */
package com.belnoro.homelayout.compactlist;

import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import dagger.internal.Factory;

public final class RestaurantsPresenterFactory implements Factory<CompactRestaurantsListRepositoryImpl> {
    private final javax.inject.Provider<HomeLayoutRestaurantsAPI> apiProvider;

    public RestaurantsPresenterFactory(javax.inject.Provider<HomeLayoutRestaurantsAPI> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static RestaurantsPresenterFactory create(javax.inject.Provider<HomeLayoutRestaurantsAPI> apiProvider) {
        return new RestaurantsPresenterFactory(apiProvider);
    }

    public static CompactRestaurantsListRepositoryImpl createInstance(HomeLayoutRestaurantsAPI homeRestaurantsAPI) {
        return new CompactRestaurantsListRepositoryImpl(homeRestaurantsAPI);
    }

    @Override
    public CompactRestaurantsListRepositoryImpl get() {
        return createInstance(apiProvider.get());
    }
}
