package com.belnoro.feature.home;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;

/**
 * Yields HomeTracker, which HomePresenterFactory takes as its notifier. This class is named after
 * that role, not after the result type.
 */
public final class HomeNotifierFactory implements e.c.d_2<HomeTracker> {
  private final g.a.a_2<androidx.fragment.app.m> hostProvider;

  private final g.a.a_2<AnalyticsTracker2> analyticsTrackerProvider;

  private final g.a.a_2<AnalyticsUserProfile> userProfileProvider;

  private final g.a.a_2<AnalyticsEventSink> eventSinkProvider;

  public HomeNotifierFactory(g.a.a_2<androidx.fragment.app.m> hostProvider,
      g.a.a_2<AnalyticsTracker2> analyticsTrackerProvider,
      g.a.a_2<AnalyticsUserProfile> userProfileProvider,
      g.a.a_2<AnalyticsEventSink> eventSinkProvider) {
    this.hostProvider = hostProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userProfileProvider = userProfileProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public HomeTracker get() {
    // Host, tracker, user profile and event sink are resolved in that order on every call, and
    // none are kept between calls.
    return proxyProvideHomeNotifier(hostProvider.get(), analyticsTrackerProvider.get(), userProfileProvider.get(), eventSinkProvider.get());
  }

  public static HomeNotifierFactory create(g.a.a_2<androidx.fragment.app.m> hostProvider, g.a.a_2<AnalyticsTracker2> analyticsTrackerProvider, g.a.a_2<AnalyticsUserProfile> userProfileProvider, g.a.a_2<AnalyticsEventSink> eventSinkProvider) {
    return new HomeNotifierFactory(hostProvider, analyticsTrackerProvider, userProfileProvider, eventSinkProvider);
  }

  public static HomeTracker proxyProvideHomeNotifier(androidx.fragment.app.m host, AnalyticsTracker2 analyticsTracker, AnalyticsUserProfile userProfile, AnalyticsEventSink eventSink) {
    // The module method is createTracker. Its result passes through e.c.g_2.f before it is
    // returned.
    return e.c.g_2.f(com.belnoro.feature.home.HomeModule.createTracker(host, analyticsTracker, userProfile, eventSink));
  }
}
