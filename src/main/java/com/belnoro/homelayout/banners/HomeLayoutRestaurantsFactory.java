package com.belnoro.homelayout.banners;

import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import e.c.d_2;

import g.a.a_2;

public final class HomeLayoutRestaurantsFactory implements d_2<BannerRepositoryImpl> {
    private final a_2<HomeLayoutRestaurantsAPI> apiProvider;

    public HomeLayoutRestaurantsFactory(a_2<HomeLayoutRestaurantsAPI> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static HomeLayoutRestaurantsFactory create(a_2<HomeLayoutRestaurantsAPI> apiProvider) {
        return new HomeLayoutRestaurantsFactory(apiProvider);
    }

    public static BannerRepositoryImpl newInstance(HomeLayoutRestaurantsAPI api) {
        return new BannerRepositoryImpl(api);
    }

    @Override
    public BannerRepositoryImpl get() {
        // Reads apiProvider on each call and wraps the result in a new BannerRepositoryImpl, so
        // repeated calls give separate repositories.
        return newInstance(apiProvider.get());
    }
}
