/*
 * Supplies CompactRestaurantsListRouterImpl objects for dependency injection. Six providers are
 * stored at construction, and each get() call resolves all of them eagerly, left to right in
 * constructor order. It passes those values to createInstance, which builds a new router. Besides
 * the navigation dependencies, the router receives a HomeLayoutProductTypes.Reservations value and
 * a BookingEventLogger. If any provider throws, the later providers are not called and no router
 * is built.
 */
package com.belnoro.homelayout.compactlist;

import androidx.fragment.app.Fragment;

import com.belnoro.core.HomeLayoutProductTypes;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.analytics2.BookingEventLogger;

import dagger.internal.Factory;

public final class NavigationPresenterFactory implements Factory<CompactRestaurantsListRouterImpl> {
    private final javax.inject.Provider<DeepLinkUrls> linkGeneratorProvider;
    private final javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider;
    /**
     * Holds the Reservations provider, resolved fourth in get().
     */
    private final javax.inject.Provider<HomeLayoutProductTypes.Reservations> reservationsProvider;
    private final javax.inject.Provider<Fragment> fragmentProvider;
    /**
     * Holds the BookingEventLogger provider, resolved last.
     */
    private final javax.inject.Provider<BookingEventLogger> clickTrackerProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider;

    /**
     * Here DeeplinkNavigator comes before Fragment, unlike in NavigatorModuleFactory and
     * HomeLayoutNavigatorFactory; create, createInstance and get() all follow this order.
     */
    public NavigationPresenterFactory(
            javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<Fragment> fragmentProvider,
            javax.inject.Provider<HomeLayoutProductTypes.Reservations> reservationsProvider,
            javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider,
            javax.inject.Provider<BookingEventLogger> bookingEventLoggerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
        this.fragmentProvider = fragmentProvider;
        this.reservationsProvider = reservationsProvider;
        this.linkGeneratorProvider = deepLinkUrlsProvider;
        this.clickTrackerProvider = bookingEventLoggerProvider;
    }

    public static NavigationPresenterFactory create(
            javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<Fragment> fragmentProvider,
            javax.inject.Provider<HomeLayoutProductTypes.Reservations> reservationsProvider,
            javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider,
            javax.inject.Provider<BookingEventLogger> bookingEventLoggerProvider) {
        return new NavigationPresenterFactory(fragmentManagerProvider, deeplinkNavigatorProvider, fragmentProvider, reservationsProvider, deepLinkUrlsProvider, bookingEventLoggerProvider);
    }

    /**
     * Takes already resolved values, so a router can be built directly without providers; the
     * argument order matches the constructor's.
     */
    public static CompactRestaurantsListRouterImpl createInstance(
            androidx.fragment.app.FragmentActivity fragmentManager,
            DeeplinkNavigator deeplinkNavigator,
            Fragment screenNavigator,
            HomeLayoutProductTypes.Reservations reservations,
            DeepLinkUrls router,
            BookingEventLogger bookingEventLogger) {
        return new CompactRestaurantsListRouterImpl(fragmentManager, deeplinkNavigator, screenNavigator, reservations, router, bookingEventLogger);
    }

    @Override
    public CompactRestaurantsListRouterImpl get() {
        return createInstance(fragmentManagerProvider.get(), deeplinkNavigatorProvider.get(), fragmentProvider.get(), reservationsProvider.get(), linkGeneratorProvider.get(), clickTrackerProvider.get());
    }
}
