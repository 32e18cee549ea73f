/*
 * Builds a MyOrderNavigatorImpl from the activity, a DeeplinkNavigator, DeepLinkUrls and a
 * BookingEventLogger. get() resolves all four providers and passes them to newInstance, which
 * calls the constructor directly. Nothing is cached, so every get() yields a new navigator.
 */
package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.analytics2.BookingEventLogger;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import dagger.internal.Factory;

public final class DeepLinkSupportFactory implements Factory<MyOrderNavigatorImpl> {
	private final javax.inject.Provider<AppCompatActivity> activityProvider;
	private final javax.inject.Provider<DeeplinkNavigator> deeplinkManagerProvider;
	private final javax.inject.Provider<DeepLinkUrls> linkGeneratorProvider;
	private final javax.inject.Provider<BookingEventLogger> restaurantProfileClickTrackerProvider;

	/**
	 * The providers are stored as given, without null checks.
	 */
	public DeepLinkSupportFactory(javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<DeeplinkNavigator> deeplinkManagerProvider, javax.inject.Provider<DeepLinkUrls> linkGeneratorProvider, javax.inject.Provider<BookingEventLogger> restaurantProfileClickTrackerProvider) {
		this.activityProvider = activityProvider;
		this.deeplinkManagerProvider = deeplinkManagerProvider;
		this.linkGeneratorProvider = linkGeneratorProvider;
		this.restaurantProfileClickTrackerProvider = restaurantProfileClickTrackerProvider;
	}

	@Override
	public MyOrderNavigatorImpl get() {
		// Each provider is queried once per call, in parameter order. An exception from any one of
		// them stops construction before the navigator exists.
		return newInstance(this.activityProvider.get(), this.deeplinkManagerProvider.get(), this.linkGeneratorProvider.get(), this.restaurantProfileClickTrackerProvider.get());
	}

	/**
	 * create simply wraps the constructor, letting callers build the factory from the four
	 * providers in the same order.
	 */
	public static DeepLinkSupportFactory create(javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<DeeplinkNavigator> deeplinkManagerProvider, javax.inject.Provider<DeepLinkUrls> linkGeneratorProvider, javax.inject.Provider<BookingEventLogger> restaurantProfileClickTrackerProvider) {
		return new DeepLinkSupportFactory(activityProvider, deeplinkManagerProvider, linkGeneratorProvider, restaurantProfileClickTrackerProvider);
	}

	public static MyOrderNavigatorImpl newInstance(AppCompatActivity activity, DeeplinkNavigator deeplinkNavigator, DeepLinkUrls deepLinkUrls, BookingEventLogger eventLogger) {
		// No Preconditions check is needed because a constructor call cannot yield null. Null
		// dependencies are passed through unchanged.
		return new MyOrderNavigatorImpl(activity, deeplinkNavigator, deepLinkUrls, eventLogger);
	}
}
