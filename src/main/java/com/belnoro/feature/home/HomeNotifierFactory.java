/*
 * Supplies the HomeTracker that HomePresenterFactory takes as its notifier, built from the host
 * FragmentActivity and three analytics inputs: a tracker, a user profile and an event sink. get()
 * reads the four providers in field order and hands the values through the static proxy to the
 * module. Providers are stored at construction and asked only inside get(), so a failure in any of
 * them surfaces there, before the module runs.
 */
package com.belnoro.feature.home;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;

public final class HomeNotifierFactory implements dagger.internal.Factory<HomeTracker> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider;

  private final javax.inject.Provider<AnalyticsTracker2> analyticsTrackerProvider;

  private final javax.inject.Provider<AnalyticsUserProfile> userProfileProvider;

  /**
   * The event sink goes last, matching the module method's parameter order.
   */
  private final javax.inject.Provider<AnalyticsEventSink> eventSinkProvider;

  public HomeNotifierFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider,
      javax.inject.Provider<AnalyticsTracker2> analyticsTrackerProvider,
      javax.inject.Provider<AnalyticsUserProfile> userProfileProvider,
      javax.inject.Provider<AnalyticsEventSink> eventSinkProvider) {
    this.hostProvider = hostProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userProfileProvider = userProfileProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public HomeTracker get() {
    return proxyProvideHomeNotifier(hostProvider.get(), analyticsTrackerProvider.get(), userProfileProvider.get(), eventSinkProvider.get());
  }

  /**
   * Forwards the same four providers to the constructor, in the same order.
   */
  public static HomeNotifierFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider, javax.inject.Provider<AnalyticsTracker2> analyticsTrackerProvider, javax.inject.Provider<AnalyticsUserProfile> userProfileProvider, javax.inject.Provider<AnalyticsEventSink> eventSinkProvider) {
    return new HomeNotifierFactory(hostProvider, analyticsTrackerProvider, userProfileProvider, eventSinkProvider);
  }

  public static HomeTracker proxyProvideHomeNotifier(androidx.fragment.app.FragmentActivity host, AnalyticsTracker2 analyticsTracker, AnalyticsUserProfile userProfile, AnalyticsEventSink eventSink) {
    // The module method is createTracker. Its result passes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.home.HomeModule.createTracker(host, analyticsTracker, userProfile, eventSink));
  }
}
