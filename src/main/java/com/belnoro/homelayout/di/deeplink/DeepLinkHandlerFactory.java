package com.belnoro.homelayout.di.deeplink;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;
import com.belnoro.homelayout.restaurant.factory.DeepLinkParser;
import com.belnoro.homelayout.restaurants.RestaurantsSectionListener;

import e.c.d_2;

/**
 * Produces a RecentlyViewedSectionDefinition, not a handler. Its five providers go to the section
 * unresolved, so the parser, listener and navigation dependencies are not fetched here.
 */
public final class DeepLinkHandlerFactory implements d_2<RecentlyViewedSectionDefinition> {
    private final g.a.a_2<DeepLinkParser> parserProvider;
    private final g.a.a_2<Fragment> fragmentProvider;
    private final g.a.a_2<RestaurantsSectionListener> resolverProvider;
    private final g.a.a_2<HomeViewModel> settingsProvider;
    private final g.a.a_2<DeeplinkNavigator> routerProvider;

    public DeepLinkHandlerFactory(
            g.a.a_2<DeepLinkParser> parserProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<RestaurantsSectionListener> listenerProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        this.parserProvider = parserProvider;
        // settingsProvider keeps the view model, routerProvider the deeplink navigator and
        // resolverProvider the RestaurantsSectionListener.
        settingsProvider = viewModelProvider;
        routerProvider = deeplinkNavigatorProvider;
        resolverProvider = listenerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static DeepLinkHandlerFactory create(
            g.a.a_2<DeepLinkParser> parserProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<RestaurantsSectionListener> listenerProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        return new DeepLinkHandlerFactory(parserProvider, viewModelProvider, deeplinkNavigatorProvider, listenerProvider, fragmentProvider);
    }

    public static RecentlyViewedSectionDefinition createInstance(
            g.a.a_2<DeepLinkParser> parserProvider,
            g.a.a_2<HomeViewModel> viewModelProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<RestaurantsSectionListener> listenerProvider,
            g.a.a_2<Fragment> fragmentProvider) {
        return new RecentlyViewedSectionDefinition(parserProvider, viewModelProvider, deeplinkNavigatorProvider, listenerProvider, fragmentProvider);
    }

    @Override
    public RecentlyViewedSectionDefinition get() {
        // The order is parser, view model, deeplink navigator, listener, fragment, matching the
        // constructor.
        return createInstance(parserProvider, settingsProvider, routerProvider, resolverProvider, fragmentProvider);
    }
}
