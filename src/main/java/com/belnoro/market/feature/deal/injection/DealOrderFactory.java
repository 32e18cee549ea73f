package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.market.feature.deal.analytics.DealAnalyticsTracker;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class DealOrderFactory implements d_2<DealAnalyticsTracker> {
  private final DealComponentModule module;

  private final g.a.a_2<AnalyticsTracker2> trackerProvider;

  private final g.a.a_2<AnalyticsEventSink> pricingProvider;

  private final g.a.a_2<AnalyticsUserProfile> cacheProvider;

  public DealOrderFactory(DealComponentModule module,
      g.a.a_2<AnalyticsTracker2> trackerProvider,
      g.a.a_2<AnalyticsEventSink> pricingProvider,
      g.a.a_2<AnalyticsUserProfile> cacheProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.pricingProvider = pricingProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DealAnalyticsTracker get() {
    // Providers are read in argument order: tracker, event sink, then user profile.
    return proxyProvide(module, trackerProvider.get(), pricingProvider.get(), cacheProvider.get());
  }

  public static DealOrderFactory create(DealComponentModule module,
      g.a.a_2<AnalyticsTracker2> trackerProvider,
      g.a.a_2<AnalyticsEventSink> pricingProvider,
      g.a.a_2<AnalyticsUserProfile> cacheProvider) {
    return new DealOrderFactory(module, trackerProvider, pricingProvider, cacheProvider);
  }

  public static DealAnalyticsTracker proxyProvide(DealComponentModule instance,
      AnalyticsTracker2 tracker, AnalyticsEventSink pricing, AnalyticsUserProfile cache) {
    return g_2.f(instance.provideAnalytics(tracker, pricing, cache));
  }
}
