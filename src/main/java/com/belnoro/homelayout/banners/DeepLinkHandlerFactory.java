package com.belnoro.homelayout.banners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import e.c.d_2;

import g.a.a_2;

/**
 * Builds BannerRouterImpl from an activity, a Fragment, a DeeplinkNavigator and DeepLinkUrls.
 */
public final class DeepLinkHandlerFactory implements d_2<BannerRouterImpl> {
    private final a_2<m> activityProvider;

    private final a_2<Fragment> fragmentProvider;

    private final a_2<DeeplinkNavigator> routerProvider;

    private final a_2<DeepLinkUrls> resolverProvider;

    public DeepLinkHandlerFactory(
            a_2<m> activityProvider,
            a_2<Fragment> fragmentProvider,
            a_2<DeeplinkNavigator> routerProvider,
            a_2<DeepLinkUrls> resolverProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.routerProvider = routerProvider;
        this.resolverProvider = resolverProvider;
    }

    public static DeepLinkHandlerFactory create(
            a_2<m> activityProvider,
            a_2<Fragment> fragmentProvider,
            a_2<DeeplinkNavigator> routerProvider,
            a_2<DeepLinkUrls> resolverProvider) {
        return new DeepLinkHandlerFactory(activityProvider, fragmentProvider, routerProvider, resolverProvider);
    }

    public static BannerRouterImpl newInstance(m activity, Fragment fragment, DeeplinkNavigator router, DeepLinkUrls resolver) {
        // Arguments are positional and must stay in the order of BannerRouterImpl's constructor.
        return new BannerRouterImpl(activity, fragment, router, resolver);
    }

    @Override
    public BannerRouterImpl get() {
        // All four holders are read in order on every call, and each call returns a new router.
        return newInstance(activityProvider.get(), fragmentProvider.get(), routerProvider.get(), resolverProvider.get());
    }
}
