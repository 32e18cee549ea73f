package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.analytics2.BookingEventLogger;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import e.c.d_2;

/**
 * Builds a new MyOrderNavigatorImpl on every get(). deeplinkManagerProvider supplies the
 * DeeplinkNavigator, linkGeneratorProvider the DeepLinkUrls, and
 * restaurantProfileClickTrackerProvider the BookingEventLogger.
 */
public final class DeepLinkSupportFactory implements d_2<MyOrderNavigatorImpl> {
	private final g.a.a_2<AppCompatActivity> activityProvider;
	private final g.a.a_2<DeeplinkNavigator> deeplinkManagerProvider;
	private final g.a.a_2<DeepLinkUrls> linkGeneratorProvider;
	private final g.a.a_2<BookingEventLogger> restaurantProfileClickTrackerProvider;

	public DeepLinkSupportFactory(g.a.a_2<AppCompatActivity> activityProvider, g.a.a_2<DeeplinkNavigator> deeplinkManagerProvider, g.a.a_2<DeepLinkUrls> linkGeneratorProvider, g.a.a_2<BookingEventLogger> restaurantProfileClickTrackerProvider) {
		this.activityProvider = activityProvider;
		this.deeplinkManagerProvider = deeplinkManagerProvider;
		this.linkGeneratorProvider = linkGeneratorProvider;
		this.restaurantProfileClickTrackerProvider = restaurantProfileClickTrackerProvider;
	}

	@Override
	public MyOrderNavigatorImpl get() {
		// All four dependencies are resolved eagerly, in the constructor's parameter order.
		return newInstance(this.activityProvider.get(), this.deeplinkManagerProvider.get(), this.linkGeneratorProvider.get(), this.restaurantProfileClickTrackerProvider.get());
	}

	public static DeepLinkSupportFactory create(g.a.a_2<AppCompatActivity> activityProvider, g.a.a_2<DeeplinkNavigator> deeplinkManagerProvider, g.a.a_2<DeepLinkUrls> linkGeneratorProvider, g.a.a_2<BookingEventLogger> restaurantProfileClickTrackerProvider) {
		return new DeepLinkSupportFactory(activityProvider, deeplinkManagerProvider, linkGeneratorProvider, restaurantProfileClickTrackerProvider);
	}

	public static MyOrderNavigatorImpl newInstance(AppCompatActivity activity, DeeplinkNavigator deeplinkNavigator, DeepLinkUrls deepLinkUrls, BookingEventLogger eventLogger) {
		return new MyOrderNavigatorImpl(activity, deeplinkNavigator, deepLinkUrls, eventLogger);
	}
}
