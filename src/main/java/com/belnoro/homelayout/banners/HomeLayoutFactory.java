/*
 * Supplies BannerSectionFactory instances for injection. Unlike the factories beside it, get does
 * not resolve its five providers: it passes the Provider objects themselves to newInstance, so the
 * BannerRepository, HomeViewModel, BannerRouter, BannerTracker and Fragment are obtained only when
 * BannerSectionFactory calls get on them. navigatorProvider supplies the HomeViewModel,
 * analyticsProvider the BannerRouter and dispatcherProvider the BannerTracker.
 */
package com.belnoro.homelayout.banners;

import androidx.fragment.app.Fragment;

import com.belnoro.homelayout.HomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLayoutFactory implements Factory<BannerSectionFactory> {
    private final Provider<BannerRepository> repositoryProvider;

    private final Provider<HomeViewModel> navigatorProvider;

    private final Provider<BannerRouter> analyticsProvider;

    private final Provider<BannerTracker> dispatcherProvider;

    private final Provider<Fragment> fragmentProvider;

    public HomeLayoutFactory(
            Provider<BannerRepository> repositoryProvider,
            Provider<HomeViewModel> navigatorProvider,
            Provider<BannerRouter> analyticsProvider,
            Provider<BannerTracker> dispatcherProvider,
            Provider<Fragment> fragmentProvider) {
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static HomeLayoutFactory create(
            Provider<BannerRepository> repositoryProvider,
            Provider<HomeViewModel> navigatorProvider,
            Provider<BannerRouter> analyticsProvider,
            Provider<BannerTracker> dispatcherProvider,
            Provider<Fragment> fragmentProvider) {
        return new HomeLayoutFactory(repositoryProvider, navigatorProvider, analyticsProvider, dispatcherProvider, fragmentProvider);
    }

    /**
     * Takes providers rather than values so lookups stay deferred; the order repository, view
     * model, router, tracker, fragment must match the BannerSectionFactory constructor.
     */
    public static BannerSectionFactory newInstance(
            Provider<BannerRepository> repositoryProvider,
            Provider<HomeViewModel> navigatorProvider,
            Provider<BannerRouter> analyticsProvider,
            Provider<BannerTracker> dispatcherProvider,
            Provider<Fragment> fragmentProvider) {
        return new BannerSectionFactory(repositoryProvider, navigatorProvider, analyticsProvider, dispatcherProvider, fragmentProvider);
    }

    @Override
    public BannerSectionFactory get() {
        // Builds a new BannerSectionFactory on each call while reusing the same five provider
        // objects, so every instance resolves its dependencies through the same providers.
        return newInstance(repositoryProvider, navigatorProvider, analyticsProvider, dispatcherProvider, fragmentProvider);
    }
}
