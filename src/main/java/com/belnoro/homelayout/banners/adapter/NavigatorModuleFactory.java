package com.belnoro.homelayout.banners.adapter;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;

import e.c.d_2;

/**
 * Builds a BrandsNavigator. All four providers are resolved on every get(), so the navigator holds
 * concrete instances rather than providers.
 */
public final class NavigatorModuleFactory implements d_2<BrandsNavigator> {
    private final g.a.a_2<Fragment> fragmentProvider;
    private final g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider;
    private final g.a.a_2<DeeplinkNavigator> handlerProvider;
    private final g.a.a_2<DeepLinkUrls> routerProvider;

    /**
     * The constructor takes the fragment manager first and then the fragment, though the fields
     * are declared the other way round. create(), createInstance() and get() use the same
     * manager-first order.
     */
    public NavigatorModuleFactory(
            g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider,
            g.a.a_2<Fragment> fragmentProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<DeepLinkUrls> deepLinkUrlsProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.fragmentProvider = fragmentProvider;
        this.handlerProvider = deeplinkNavigatorProvider;
        this.routerProvider = deepLinkUrlsProvider;
    }

    public static NavigatorModuleFactory create(
            g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider,
            g.a.a_2<Fragment> fragmentProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<DeepLinkUrls> deepLinkUrlsProvider) {
        return new NavigatorModuleFactory(fragmentManagerProvider, fragmentProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider);
    }

    public static BrandsNavigator createInstance(
            androidx.fragment.app.m fragmentManager,
            Fragment screenNavigator,
            DeeplinkNavigator screenNavigatorHandler,
            DeepLinkUrls router) {
        return new BrandsNavigator(fragmentManager, screenNavigator, screenNavigatorHandler, router);
    }

    @Override
    public BrandsNavigator get() {
        // handlerProvider holds the deeplink navigator and routerProvider the DeepLinkUrls. They
        // fill the third and fourth constructor slots.
        return createInstance(fragmentManagerProvider.get(), fragmentProvider.get(), handlerProvider.get(), routerProvider.get());
    }
}
