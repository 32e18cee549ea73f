/*
 * Builds a BannerRouterImpl for dependency injection from four providers: a FragmentActivity, a
 * Fragment, a DeeplinkNavigator and DeepLinkUrls. create wraps the providers, and get resolves
 * each one and hands the values to newInstance, which calls the BannerRouterImpl constructor in
 * that same argument order.
 */
package com.belnoro.homelayout.banners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkHandlerFactory implements Factory<BannerRouterImpl> {
    private final Provider<FragmentActivity> activityProvider;

    private final Provider<Fragment> fragmentProvider;

    private final Provider<DeeplinkNavigator> routerProvider;

    private final Provider<DeepLinkUrls> resolverProvider;

    public DeepLinkHandlerFactory(
            Provider<FragmentActivity> activityProvider,
            Provider<Fragment> fragmentProvider,
            Provider<DeeplinkNavigator> routerProvider,
            Provider<DeepLinkUrls> resolverProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.routerProvider = routerProvider;
        this.resolverProvider = resolverProvider;
    }

    public static DeepLinkHandlerFactory create(
            Provider<FragmentActivity> activityProvider,
            Provider<Fragment> fragmentProvider,
            Provider<DeeplinkNavigator> routerProvider,
            Provider<DeepLinkUrls> resolverProvider) {
        return new DeepLinkHandlerFactory(activityProvider, fragmentProvider, routerProvider, resolverProvider);
    }

    /**
     * Lets a caller build the router directly when the four values are already at hand; the
     * argument order must match the BannerRouterImpl constructor.
     */
    public static BannerRouterImpl newInstance(FragmentActivity activity, Fragment fragment, DeeplinkNavigator router, DeepLinkUrls resolver) {
        return new BannerRouterImpl(activity, fragment, router, resolver);
    }

    @Override
    public BannerRouterImpl get() {
        // Each call resolves all four providers once and builds a new BannerRouterImpl; nothing is
        // cached here, so whether callers share parts is decided by the providers passed in.
        return newInstance(activityProvider.get(), fragmentProvider.get(), routerProvider.get(), resolverProvider.get());
    }
}
