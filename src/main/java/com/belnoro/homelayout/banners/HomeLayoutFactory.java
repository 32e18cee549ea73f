package com.belnoro.homelayout.banners;

import androidx.fragment.app.Fragment;

import com.belnoro.homelayout.HomeViewModel;

import e.c.d_2;

import g.a.a_2;

/**
 * Wire by type, not by field name: navigatorProvider carries HomeViewModel, analyticsProvider
 * carries BannerRouter, and dispatcherProvider carries BannerTracker.
 */
public final class HomeLayoutFactory implements d_2<BannerSectionFactory> {
    private final a_2<BannerRepository> repositoryProvider;

    private final a_2<HomeViewModel> navigatorProvider;

    private final a_2<BannerRouter> analyticsProvider;

    private final a_2<BannerTracker> dispatcherProvider;

    private final a_2<Fragment> fragmentProvider;

    public HomeLayoutFactory(
            a_2<BannerRepository> repositoryProvider,
            a_2<HomeViewModel> navigatorProvider,
            a_2<BannerRouter> analyticsProvider,
            a_2<BannerTracker> dispatcherProvider,
            a_2<Fragment> fragmentProvider) {
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static HomeLayoutFactory create(
            a_2<BannerRepository> repositoryProvider,
            a_2<HomeViewModel> navigatorProvider,
            a_2<BannerRouter> analyticsProvider,
            a_2<BannerTracker> dispatcherProvider,
            a_2<Fragment> fragmentProvider) {
        return new HomeLayoutFactory(repositoryProvider, navigatorProvider, analyticsProvider, dispatcherProvider, fragmentProvider);
    }

    public static BannerSectionFactory newInstance(
            a_2<BannerRepository> repositoryProvider,
            a_2<HomeViewModel> navigatorProvider,
            a_2<BannerRouter> analyticsProvider,
            a_2<BannerTracker> dispatcherProvider,
            a_2<Fragment> fragmentProvider) {
        // The holders themselves are passed on, not their values, so nothing is read here.
        // Argument order must match BannerSectionFactory's constructor.
        return new BannerSectionFactory(repositoryProvider, navigatorProvider, analyticsProvider, dispatcherProvider, fragmentProvider);
    }

    @Override
    public BannerSectionFactory get() {
        // Every call builds a new BannerSectionFactory; nothing is cached.
        return newInstance(repositoryProvider, navigatorProvider, analyticsProvider, dispatcherProvider, fragmentProvider);
    }
}
