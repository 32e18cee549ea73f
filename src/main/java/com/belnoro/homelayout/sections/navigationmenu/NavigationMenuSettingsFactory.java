/*
 * Dagger factory that creates a new product tracker implementation on each get() call, giving it
 * the AnalyticsEventSink resolved from the provider at that moment. create wraps a provider, and
 * newInstance builds from a sink the caller already has.
 */
package com.belnoro.homelayout.sections.navigationmenu;

import com.belnoro.core.analytics.AnalyticsEventSink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationMenuSettingsFactory implements Factory<FirebaseProductTracker> {
  private final Provider<AnalyticsEventSink> provider;

  public NavigationMenuSettingsFactory(Provider<AnalyticsEventSink> provider) {
    this.provider = provider;
  }

  @Override
  public FirebaseProductTracker get() {
    // The sink is fetched on every call, so whether trackers share one sink depends on the
    // provider's scope.
    return newInstance(provider.get());
  }

  public static NavigationMenuSettingsFactory create(Provider<AnalyticsEventSink> provider) {
    return new NavigationMenuSettingsFactory(provider);
  }

  public static FirebaseProductTracker newInstance(AnalyticsEventSink analyticsEventSink) {
    return new FirebaseProductTracker(analyticsEventSink);
  }
}
