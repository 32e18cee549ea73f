/*
 * Supplies BrandsRepositoryImpl objects for injection: each get() asks the stored provider for a
 * HomeLayoutRestaurantsAPI and wraps that value in a new BrandsRepositoryImpl via createInstance,
 * so the API is fetched once per repository built.
 */
package com.belnoro.homelayout.banners.adapter;

import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import dagger.internal.Factory;

public final class RestaurantsModuleFactory implements Factory<BrandsRepositoryImpl> {
    private final javax.inject.Provider<HomeLayoutRestaurantsAPI> apiProvider;

    public RestaurantsModuleFactory(javax.inject.Provider<HomeLayoutRestaurantsAPI> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static RestaurantsModuleFactory create(javax.inject.Provider<HomeLayoutRestaurantsAPI> apiProvider) {
        return new RestaurantsModuleFactory(apiProvider);
    }

    /**
     * Builds a repository from an API object already in hand, with no provider involved.
     */
    public static BrandsRepositoryImpl createInstance(HomeLayoutRestaurantsAPI homeRestaurantsAPI) {
        return new BrandsRepositoryImpl(homeRestaurantsAPI);
    }

    @Override
    public BrandsRepositoryImpl get() {
        return createInstance(this.apiProvider.get());
    }
}
