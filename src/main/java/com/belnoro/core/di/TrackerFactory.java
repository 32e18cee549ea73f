package com.belnoro.core.di;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Tracker by delegating to ServiceModule2.provideTracker. No instance is kept here, so
 * every get() builds through the module again.
 */
public final class TrackerFactory implements Factory<Tracker> {
   private final ServiceModule2 module;
   private final Provider<GoogleAnalytics> analyticsProvider;

   public TrackerFactory(ServiceModule2 module, Provider<GoogleAnalytics> analyticsProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
   }

   public static TrackerFactory create(ServiceModule2 module, Provider<GoogleAnalytics> analyticsProvider) {
      return new TrackerFactory(module, analyticsProvider);
   }

   /**
    * This static form takes an already resolved GoogleAnalytics. The module result passes through
    * checkNotNullFromProvides before it is returned.
    */
   public static Tracker provideTracker(ServiceModule2 module, GoogleAnalytics analytics) {
      return Preconditions.checkNotNullFromProvides(module.provideTracker(analytics));
   }

   @Override
   public Tracker get() {
      return provideTracker(this.module, this.analyticsProvider.get());
   }
}
