/*
 * Builds an AnalyticsTracker2 by asking AnalyticsModule.provideAnalyticsTracking for one, given a
 * GoogleAnalytics and a Tracker. get() pulls each input from its Provider on every call and passes
 * them to the static provideAnalyticsHelper, which callers already holding both inputs can also
 * use directly. Nothing is cached here, so each get() calls the module again.
 */
package com.belnoro.core.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsHelperFactory implements Factory<AnalyticsTracker2> {
   private final AnalyticsModule module;
   private final Provider<GoogleAnalytics> analyticsProvider;
   private final Provider<Tracker> trackerProvider;

   public AnalyticsHelperFactory(AnalyticsModule module, Provider<GoogleAnalytics> analyticsProvider, Provider<Tracker> trackerProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
      this.trackerProvider = trackerProvider;
   }

   public static AnalyticsHelperFactory create(AnalyticsModule module, Provider<GoogleAnalytics> analyticsProvider, Provider<Tracker> trackerProvider) {
      return new AnalyticsHelperFactory(module, analyticsProvider, trackerProvider);
   }

   public static AnalyticsTracker2 provideAnalyticsHelper(AnalyticsModule module, GoogleAnalytics analytics, Tracker tracker) {
      // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
      // method either yields a non-null tracker or throws.
      return Preconditions.checkNotNullFromProvides(module.provideAnalyticsTracking(analytics, tracker));
   }

   @Override
   public AnalyticsTracker2 get() {
      return provideAnalyticsHelper(this.module, this.analyticsProvider.get(), this.trackerProvider.get());
   }
}
