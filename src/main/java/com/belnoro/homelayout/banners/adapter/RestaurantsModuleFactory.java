package com.belnoro.homelayout.banners.adapter;

import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import e.c.d_2;

public final class RestaurantsModuleFactory implements d_2<BrandsRepositoryImpl> {
    private final g.a.a_2<HomeLayoutRestaurantsAPI> apiProvider;

    public RestaurantsModuleFactory(g.a.a_2<HomeLayoutRestaurantsAPI> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static RestaurantsModuleFactory create(g.a.a_2<HomeLayoutRestaurantsAPI> apiProvider) {
        return new RestaurantsModuleFactory(apiProvider);
    }

    public static BrandsRepositoryImpl createInstance(HomeLayoutRestaurantsAPI homeRestaurantsAPI) {
        return new BrandsRepositoryImpl(homeRestaurantsAPI);
    }

    @Override
    public BrandsRepositoryImpl get() {
        // Resolves the API on every call, so each get() builds a new BrandsRepositoryImpl around
        // whatever instance the provider returns.
        return createInstance(this.apiProvider.get());
    }
}
