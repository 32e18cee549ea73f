/*
 * Supplies BrandsNavigator objects for dependency injection. get() resolves every dependency at
 * once: it calls get() on each of the four stored providers, left to right, and passes the
 * resulting values to the BrandsNavigator constructor through createInstance. A new
 * BrandsNavigator is built on each get() call, and if any provider throws, no navigator is built.
 */
package com.belnoro.homelayout.banners.adapter;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;

import dagger.internal.Factory;

public final class NavigatorModuleFactory implements Factory<BrandsNavigator> {
    private final javax.inject.Provider<Fragment> fragmentProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider;
    private final javax.inject.Provider<DeeplinkNavigator> handlerProvider;
    private final javax.inject.Provider<DeepLinkUrls> routerProvider;

    /**
     * The FragmentActivity provider comes first, then the Fragment, DeeplinkNavigator and
     * DeepLinkUrls providers; createInstance and get() keep this same order.
     */
    public NavigatorModuleFactory(
            javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider,
            javax.inject.Provider<Fragment> fragmentProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.fragmentProvider = fragmentProvider;
        this.handlerProvider = deeplinkNavigatorProvider;
        this.routerProvider = deepLinkUrlsProvider;
    }

    public static NavigatorModuleFactory create(
            javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider,
            javax.inject.Provider<Fragment> fragmentProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider) {
        return new NavigatorModuleFactory(fragmentManagerProvider, fragmentProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider);
    }

    /**
     * Takes already resolved values rather than providers, so callers outside the injection graph
     * can build a BrandsNavigator directly.
     */
    public static BrandsNavigator createInstance(
            androidx.fragment.app.FragmentActivity fragmentManager,
            Fragment screenNavigator,
            DeeplinkNavigator screenNavigatorHandler,
            DeepLinkUrls router) {
        return new BrandsNavigator(fragmentManager, screenNavigator, screenNavigatorHandler, router);
    }

    @Override
    public BrandsNavigator get() {
        return createInstance(fragmentManagerProvider.get(), fragmentProvider.get(), handlerProvider.get(), routerProvider.get());
    }
}
