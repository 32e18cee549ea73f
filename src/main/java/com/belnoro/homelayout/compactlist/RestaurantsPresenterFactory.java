package com.belnoro.homelayout.compactlist;

import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import e.c.d_2;

/**
 * Produces a CompactRestaurantsListRepositoryImpl, not a presenter. Each get() resolves the API
 * and builds a new repository around it.
 */
public final class RestaurantsPresenterFactory implements d_2<CompactRestaurantsListRepositoryImpl> {
    private final g.a.a_2<HomeLayoutRestaurantsAPI> apiProvider;

    public RestaurantsPresenterFactory(g.a.a_2<HomeLayoutRestaurantsAPI> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static RestaurantsPresenterFactory create(g.a.a_2<HomeLayoutRestaurantsAPI> apiProvider) {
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
