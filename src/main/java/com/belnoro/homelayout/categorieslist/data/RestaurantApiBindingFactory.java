package com.belnoro.homelayout.categorieslist.data;

import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import e.c.d_2;

/**
 * Each get() resolves the API and wraps it in a new CategoriesPanelRepositoryImpl. The same API
 * type also feeds the banner and compact-list repositories.
 */
public final class RestaurantApiBindingFactory implements d_2<CategoriesPanelRepositoryImpl> {
    private final g.a.a_2<HomeLayoutRestaurantsAPI> apiProvider;

    public RestaurantApiBindingFactory(g.a.a_2<HomeLayoutRestaurantsAPI> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static RestaurantApiBindingFactory create(g.a.a_2<HomeLayoutRestaurantsAPI> apiProvider) {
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
