package com.belnoro.homelayout.compactlist;

import androidx.fragment.app.Fragment;

import com.belnoro.core.HomeLayoutProductTypes;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.analytics2.BookingEventLogger;

import e.c.d_2;

/**
 * Builds a CompactRestaurantsListRouterImpl from six dependencies, all resolved on each get().
 * Every call therefore yields a new router holding the instances the providers return at that
 * moment.
 */
public final class NavigationPresenterFactory implements d_2<CompactRestaurantsListRouterImpl> {
    private final g.a.a_2<DeepLinkUrls> linkGeneratorProvider;
    private final g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider;
    private final g.a.a_2<HomeLayoutProductTypes.Reservations> reservationsProvider;
    private final g.a.a_2<Fragment> fragmentProvider;
    private final g.a.a_2<BookingEventLogger> clickTrackerProvider;
    private final g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider;

    /**
     * The parameter order differs from the other navigator factories: the deeplink navigator comes
     * second, the fragment third and DeepLinkUrls fifth. create(), createInstance() and get() all
     * follow this order.
     */
    public NavigationPresenterFactory(
            g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<Fragment> fragmentProvider,
            g.a.a_2<HomeLayoutProductTypes.Reservations> reservationsProvider,
            g.a.a_2<DeepLinkUrls> deepLinkUrlsProvider,
            g.a.a_2<BookingEventLogger> bookingEventLoggerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
        this.fragmentProvider = fragmentProvider;
        this.reservationsProvider = reservationsProvider;
        // linkGeneratorProvider holds DeepLinkUrls and clickTrackerProvider holds the
        // BookingEventLogger.
        this.linkGeneratorProvider = deepLinkUrlsProvider;
        this.clickTrackerProvider = bookingEventLoggerProvider;
    }

    public static NavigationPresenterFactory create(
            g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider,
            g.a.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            g.a.a_2<Fragment> fragmentProvider,
            g.a.a_2<HomeLayoutProductTypes.Reservations> reservationsProvider,
            g.a.a_2<DeepLinkUrls> deepLinkUrlsProvider,
            g.a.a_2<BookingEventLogger> bookingEventLoggerProvider) {
        return new NavigationPresenterFactory(fragmentManagerProvider, deeplinkNavigatorProvider, fragmentProvider, reservationsProvider, deepLinkUrlsProvider, bookingEventLoggerProvider);
    }

    /**
     * The Fragment parameter is named screenNavigator and the DeepLinkUrls parameter is named
     * router.
     */
    public static CompactRestaurantsListRouterImpl createInstance(
            androidx.fragment.app.m fragmentManager,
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
