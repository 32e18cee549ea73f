package com.belnoro.homelayout.sections.navigationmenu;

import com.belnoro.core.analytics.AnalyticsEventSink;

import e.c.d_2;

import g.a.a_2;

public final class NavigationMenuSettingsFactory implements d_2<FirebaseProductTracker> {
  private final a_2<AnalyticsEventSink> provider;

  public NavigationMenuSettingsFactory(a_2<AnalyticsEventSink> provider) {
    this.provider = provider;
  }

  @Override
  public FirebaseProductTracker get() {
    // Each get() resolves the analytics sink and wraps it in a new FirebaseProductTracker; nothing
    // is cached here.
    return newInstance(provider.get());
  }

  public static NavigationMenuSettingsFactory create(a_2<AnalyticsEventSink> provider) {
    return new NavigationMenuSettingsFactory(provider);
  }

  public static FirebaseProductTracker newInstance(AnalyticsEventSink analyticsEventSink) {
    return new FirebaseProductTracker(analyticsEventSink);
  }
}
