package com.belnoro.homelayout.compactlist;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;

import e.c.d_2;

/**
 * Builds a CompactRestaurantsListSection from five providers passed through unresolved, so no
 * dependency is fetched here.
 */
public final class HomeLayoutPresenterFactory implements d_2<CompactRestaurantsListSection> {
    private final g.a.a_2<Fragment> settingsProvider;
    private final g.a.a_2<DeeplinkNavigator> deeplinkManagerProvider;
    private final g.a.a_2<CompactRestaurantsListRouter> navigatorProvider;
    private final g.a.a_2<HomeViewModel> fragmentProvider;
    private final g.a.a_2<CompactRestaurantsListRepository> presenterProvider;

    public HomeLayoutPresenterFactory(
            g.a.a_2<CompactRestaurantsListRepository> repositoryProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<CompactRestaurantsListRouter> routerProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        // The names here are crossed: fragmentProvider keeps the HomeViewModel provider and
        // settingsProvider the Fragment provider. presenterProvider keeps the repository.
        this.presenterProvider = repositoryProvider;
        this.fragmentProvider = viewModelProvider;
        this.deeplinkManagerProvider = deeplinkNavigatorProvider;
        this.navigatorProvider = routerProvider;
        this.settingsProvider = fragmentProvider;
    }

    public static HomeLayoutPresenterFactory create(
            g.a.a_2<CompactRestaurantsListRepository> repositoryProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<CompactRestaurantsListRouter> routerProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        return new HomeLayoutPresenterFactory(repositoryProvider, viewModelProvider, deeplinkNavigatorProvider, routerProvider, fragmentProvider);
    }

    public static CompactRestaurantsListSection createInstance(
            g.a.a_2<CompactRestaurantsListRepository> repositoryProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<CompactRestaurantsListRouter> routerProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        return new CompactRestaurantsListSection(repositoryProvider, viewModelProvider, deeplinkNavigatorProvider, routerProvider, fragmentProvider);
    }

    @Override
    public CompactRestaurantsListSection get() {
        // this.fragmentProvider goes into the view-model slot and this.settingsProvider into the
        // fragment slot, matching the constructor order.
        return createInstance(this.presenterProvider, this.fragmentProvider, this.deeplinkManagerProvider, this.navigatorProvider, this.settingsProvider);
    }
}
