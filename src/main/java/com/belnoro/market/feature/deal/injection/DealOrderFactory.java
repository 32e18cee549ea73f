/*
 * Supplies a DealAnalyticsTracker by asking DealComponentModule.provideAnalytics to combine an
 * AnalyticsTracker2, an AnalyticsEventSink and an AnalyticsUserProfile. The module is held
 * directly, while the three analytics dependencies are resolved from providers on each get. The
 * module's result is null-checked before it is returned. No DealDetailView is needed to build it.
 */
package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.market.feature.deal.analytics.DealAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DealOrderFactory implements Factory<DealAnalyticsTracker> {
  private final DealComponentModule module;

  private final javax.inject.Provider<AnalyticsTracker2> trackerProvider;

  private final javax.inject.Provider<AnalyticsEventSink> pricingProvider;

  private final javax.inject.Provider<AnalyticsUserProfile> cacheProvider;

  public DealOrderFactory(DealComponentModule module,
      javax.inject.Provider<AnalyticsTracker2> trackerProvider,
      javax.inject.Provider<AnalyticsEventSink> pricingProvider,
      javax.inject.Provider<AnalyticsUserProfile> cacheProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.pricingProvider = pricingProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DealAnalyticsTracker get() {
    // Arguments follow provideAnalytics's order: tracker, event sink, then user profile.
    return proxyProvide(module, trackerProvider.get(), pricingProvider.get(), cacheProvider.get());
  }

  public static DealOrderFactory create(DealComponentModule module,
      javax.inject.Provider<AnalyticsTracker2> trackerProvider,
      javax.inject.Provider<AnalyticsEventSink> pricingProvider,
      javax.inject.Provider<AnalyticsUserProfile> cacheProvider) {
    return new DealOrderFactory(module, trackerProvider, pricingProvider, cacheProvider);
  }

  public static DealAnalyticsTracker proxyProvide(DealComponentModule instance,
      AnalyticsTracker2 tracker, AnalyticsEventSink pricing, AnalyticsUserProfile cache) {
    // Throws NullPointerException if provideAnalytics returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(tracker, pricing, cache));
  }
}
