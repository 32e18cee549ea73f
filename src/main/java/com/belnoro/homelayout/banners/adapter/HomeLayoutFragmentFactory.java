/*
 * Supplies BannersSectionFactory objects for dependency injection through the Dagger Factory
 * interface. The five providers are stored at construction, and each get() call hands them
 * unchanged to createInstance. createInstance constructs a new BannersSectionFactory around the
 * providers themselves rather than their values, so nothing is resolved here. create and the
 * public constructor are interchangeable ways to build this factory.
 */
package com.belnoro.homelayout.banners.adapter;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;

import dagger.internal.Factory;

public final class HomeLayoutFragmentFactory implements Factory<BannersSectionFactory> {
    /**
     * Holds the BannersRepository provider; get() passes it first, matching the first parameter of
     * BannersSectionFactory.
     */
    private final javax.inject.Provider<BannersRepository> presenterProvider;
    private final javax.inject.Provider<DeeplinkNavigator> routerProvider;
    private final javax.inject.Provider<HomeViewModel> settingsProvider;
    private final javax.inject.Provider<BrandsRouter> navigatorProvider;
    private final javax.inject.Provider<Fragment> fragmentProvider;

    /**
     * Parameter order here must line up with createInstance and with get(); each parameter is
     * saved to the field of the same provider type, whatever that field is called.
     */
    public HomeLayoutFragmentFactory(
            javax.inject.Provider<BannersRepository> repositoryProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<BrandsRouter> brandsRouterProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        presenterProvider = repositoryProvider;
        settingsProvider = viewModelProvider;
        routerProvider = deeplinkNavigatorProvider;
        navigatorProvider = brandsRouterProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static HomeLayoutFragmentFactory create(
            javax.inject.Provider<BannersRepository> repositoryProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<BrandsRouter> brandsRouterProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        return new HomeLayoutFragmentFactory(repositoryProvider, viewModelProvider, deeplinkNavigatorProvider, brandsRouterProvider, fragmentProvider);
    }

    /**
     * Usable without a factory instance when the caller already has the providers; it builds a
     * fresh BannersSectionFactory on every call and keeps no reference to it.
     */
    public static BannersSectionFactory createInstance(
            javax.inject.Provider<BannersRepository> repositoryProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<BrandsRouter> brandsRouterProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        return new BannersSectionFactory(repositoryProvider, viewModelProvider, deeplinkNavigatorProvider, brandsRouterProvider, fragmentProvider);
    }

    @Override
    public BannersSectionFactory get() {
        return createInstance(presenterProvider, settingsProvider, routerProvider, navigatorProvider, fragmentProvider);
    }
}
