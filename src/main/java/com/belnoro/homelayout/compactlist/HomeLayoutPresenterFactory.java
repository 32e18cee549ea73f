/*
 * Supplies CompactRestaurantsListSection objects for dependency injection. The constructor stores
 * five providers, and each get() call passes them unresolved to createInstance, which constructs a
 * new section holding the providers; no dependency value is fetched here. create is the static
 * form of the constructor, with the same parameter order.
 */
package com.belnoro.homelayout.compactlist;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;

import dagger.internal.Factory;

public final class HomeLayoutPresenterFactory implements Factory<CompactRestaurantsListSection> {
    /**
     * Holds the Fragment provider, which get() passes as the last argument.
     */
    private final javax.inject.Provider<Fragment> settingsProvider;
    private final javax.inject.Provider<DeeplinkNavigator> deeplinkManagerProvider;
    private final javax.inject.Provider<CompactRestaurantsListRouter> navigatorProvider;
    /**
     * Holds the HomeViewModel provider, which get() passes second.
     */
    private final javax.inject.Provider<HomeViewModel> fragmentProvider;
    /**
     * Holds the CompactRestaurantsListRepository provider, passed first.
     */
    private final javax.inject.Provider<CompactRestaurantsListRepository> presenterProvider;

    /**
     * Each parameter goes to the field whose provider type matches it.
     */
    public HomeLayoutPresenterFactory(
            javax.inject.Provider<CompactRestaurantsListRepository> repositoryProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<CompactRestaurantsListRouter> routerProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        this.presenterProvider = repositoryProvider;
        this.fragmentProvider = viewModelProvider;
        this.deeplinkManagerProvider = deeplinkNavigatorProvider;
        this.navigatorProvider = routerProvider;
        this.settingsProvider = fragmentProvider;
    }

    public static HomeLayoutPresenterFactory create(
            javax.inject.Provider<CompactRestaurantsListRepository> repositoryProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<CompactRestaurantsListRouter> routerProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        return new HomeLayoutPresenterFactory(repositoryProvider, viewModelProvider, deeplinkNavigatorProvider, routerProvider, fragmentProvider);
    }

    public static CompactRestaurantsListSection createInstance(
            javax.inject.Provider<CompactRestaurantsListRepository> repositoryProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<CompactRestaurantsListRouter> routerProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        return new CompactRestaurantsListSection(repositoryProvider, viewModelProvider, deeplinkNavigatorProvider, routerProvider, fragmentProvider);
    }

    @Override
    public CompactRestaurantsListSection get() {
        // Each field is placed by the type it holds, not by its name: fragmentProvider fills the
        // HomeViewModel slot and settingsProvider fills the Fragment slot. Since all five slots
        // take providers of different types, a swap here would not compile.
        return createInstance(this.presenterProvider, this.fragmentProvider, this.deeplinkManagerProvider, this.navigatorProvider, this.settingsProvider);
    }
}
