/*
 * Supplies RecentlyViewedSectionDefinition objects for dependency injection. The five providers,
 * for a DeepLinkParser, a HomeViewModel, a DeeplinkNavigator, a RestaurantsSectionListener and a
 * Fragment, are stored as given. Each get() call forwards the providers themselves to
 * createInstance, which constructs a new definition. No provider's get() is called here, so
 * creating the definition fetches none of its dependencies.
 */
package com.belnoro.homelayout.di.deeplink;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;
import com.belnoro.homelayout.restaurant.factory.DeepLinkParser;
import com.belnoro.homelayout.restaurants.RestaurantsSectionListener;

import dagger.internal.Factory;

public final class DeepLinkHandlerFactory implements Factory<RecentlyViewedSectionDefinition> {
    private final javax.inject.Provider<DeepLinkParser> parserProvider;
    private final javax.inject.Provider<Fragment> fragmentProvider;
    /**
     * Holds the RestaurantsSectionListener provider, passed fourth.
     */
    private final javax.inject.Provider<RestaurantsSectionListener> resolverProvider;
    /**
     * Holds the HomeViewModel provider, passed second.
     */
    private final javax.inject.Provider<HomeViewModel> settingsProvider;
    /**
     * Holds the DeeplinkNavigator provider, passed third.
     */
    private final javax.inject.Provider<DeeplinkNavigator> routerProvider;

    public DeepLinkHandlerFactory(
            javax.inject.Provider<DeepLinkParser> parserProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<RestaurantsSectionListener> listenerProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        this.parserProvider = parserProvider;
        settingsProvider = viewModelProvider;
        routerProvider = deeplinkNavigatorProvider;
        resolverProvider = listenerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static DeepLinkHandlerFactory create(
            javax.inject.Provider<DeepLinkParser> parserProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<RestaurantsSectionListener> listenerProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        return new DeepLinkHandlerFactory(parserProvider, viewModelProvider, deeplinkNavigatorProvider, listenerProvider, fragmentProvider);
    }

    /**
     * Static, so callers holding the providers can build a definition without this factory; every
     * call returns a new object.
     */
    public static RecentlyViewedSectionDefinition createInstance(
            javax.inject.Provider<DeepLinkParser> parserProvider,
            javax.inject.Provider<HomeViewModel> viewModelProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<RestaurantsSectionListener> listenerProvider,
            javax.inject.Provider<Fragment> fragmentProvider) {
        return new RecentlyViewedSectionDefinition(parserProvider, viewModelProvider, deeplinkNavigatorProvider, listenerProvider, fragmentProvider);
    }

    @Override
    public RecentlyViewedSectionDefinition get() {
        // The field order matches the createInstance parameter types one for one, and the distinct
        // Provider types make a misordering a compile error.
        return createInstance(parserProvider, settingsProvider, routerProvider, resolverProvider, fragmentProvider);
    }
}
