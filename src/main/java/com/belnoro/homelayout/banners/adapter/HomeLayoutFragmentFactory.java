package com.belnoro.homelayout.banners.adapter;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;

import e.c.d_2;

/**
 * Builds a BannersSectionFactory from five providers. They are handed over without calling get(),
 * so nothing they supply is resolved here. Each get() still returns a new section object.
 */
public final class HomeLayoutFragmentFactory implements d_2<BannersSectionFactory> {
    private final g.a.a_2<BannersRepository> presenterProvider;
    private final g.a.a_2<DeeplinkNavigator> routerProvider;
    private final g.a.a_2<HomeViewModel> settingsProvider;
    private final g.a.a_2<BrandsRouter> navigatorProvider;
    private final g.a.a_2<Fragment> fragmentProvider;

    public HomeLayoutFragmentFactory(
            g.a.a_2<BannersRepository> repositoryProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<BrandsRouter> brandsRouterProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        // Field names differ from their contents: presenterProvider keeps the repository provider,
        // settingsProvider the view model, routerProvider the deeplink navigator and
        // navigatorProvider the brands router.
        presenterProvider = repositoryProvider;
        settingsProvider = viewModelProvider;
        routerProvider = deeplinkNavigatorProvider;
        navigatorProvider = brandsRouterProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static HomeLayoutFragmentFactory create(
            g.a.a_2<BannersRepository> repositoryProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<BrandsRouter> brandsRouterProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        return new HomeLayoutFragmentFactory(repositoryProvider, viewModelProvider, deeplinkNavigatorProvider, brandsRouterProvider, fragmentProvider);
    }

    public static BannersSectionFactory createInstance(
            g.a.a_2<BannersRepository> repositoryProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<BrandsRouter> brandsRouterProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        return new BannersSectionFactory(repositoryProvider, viewModelProvider, deeplinkNavigatorProvider, brandsRouterProvider, fragmentProvider);
    }

    @Override
    public BannersSectionFactory get() {
        // Arguments follow the constructor order: repository, view model, deeplink navigator,
        // router, fragment.
        return createInstance(presenterProvider, settingsProvider, routerProvider, navigatorProvider, fragmentProvider);
    }
}
