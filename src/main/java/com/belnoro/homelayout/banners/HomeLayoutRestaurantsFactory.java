/*
 * Supplies BannerRepositoryImpl for injection: get resolves the HomeLayoutRestaurantsAPI provider
 * and newInstance passes that API to the repository constructor, producing a new repository on
 * each call.
 */
package com.belnoro.homelayout.banners;

import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLayoutRestaurantsFactory implements Factory<BannerRepositoryImpl> {
    private final Provider<HomeLayoutRestaurantsAPI> apiProvider;

    public HomeLayoutRestaurantsFactory(Provider<HomeLayoutRestaurantsAPI> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static HomeLayoutRestaurantsFactory create(Provider<HomeLayoutRestaurantsAPI> apiProvider) {
        return new HomeLayoutRestaurantsFactory(apiProvider);
    }

    public static BannerRepositoryImpl newInstance(HomeLayoutRestaurantsAPI api) {
        return new BannerRepositoryImpl(api);
    }

    @Override
    public BannerRepositoryImpl get() {
        // The API is fetched from the provider on every call, so whether repositories share one
        // API object is decided by that provider.
        return newInstance(apiProvider.get());
    }
}
