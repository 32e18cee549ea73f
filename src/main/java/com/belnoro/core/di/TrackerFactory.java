/*
 * Derives a Google Analytics Tracker from a GoogleAnalytics instance through
 * AnalyticsModule.provideTracker. This is the same Tracker type that AnalyticsHelperFactory takes
 * as one of its inputs.
 */
package com.belnoro.core.di;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Tracker by delegating to AnalyticsModule.provideTracker. No instance is kept here, so
 * every get() builds through the module again.
 */
public final class TrackerFactory implements Factory<Tracker> {
   private final AnalyticsModule module;
   private final Provider<GoogleAnalytics> analyticsProvider;

   public TrackerFactory(AnalyticsModule module, Provider<GoogleAnalytics> analyticsProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
   }

   public static TrackerFactory create(AnalyticsModule module, Provider<GoogleAnalytics> analyticsProvider) {
      return new TrackerFactory(module, analyticsProvider);
   }

   public static Tracker provideTracker(AnalyticsModule module, GoogleAnalytics analytics) {
      // get() resolves the GoogleAnalytics argument just before this call; a null Tracker from the
      // module throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideTracker(analytics));
   }

   @Override
   public Tracker get() {
      return provideTracker(this.module, this.analyticsProvider.get());
   }
}
