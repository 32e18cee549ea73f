package com.belnoro.market.feature.activateddeal.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.market.feature.activateddeal.tracking.RedemptionTracker;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class ActivatedDealUseCaseFactory implements d_2<RedemptionTracker> {
  private final g.a.a_2<AnalyticsTracker2> moduleProvider;

  private final g.a.a_2<Long> idProvider;

  private final g.a.a_2<AnalyticsUserProfile> cacheProvider;

  public ActivatedDealUseCaseFactory(g.a.a_2<AnalyticsTracker2> moduleProvider,
      g.a.a_2<Long> idProvider, g.a.a_2<AnalyticsUserProfile> cacheProvider) {
    this.moduleProvider = moduleProvider;
    this.idProvider = idProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RedemptionTracker get() {
    // idProvider yields a Long but proxyProvide takes a long, so a null id throws
    // NullPointerException during unboxing here.
    return proxyProvide(moduleProvider.get(), idProvider.get(), cacheProvider.get());
  }

  public static ActivatedDealUseCaseFactory create(g.a.a_2<AnalyticsTracker2> moduleProvider,
      g.a.a_2<Long> idProvider, g.a.a_2<AnalyticsUserProfile> cacheProvider) {
    return new ActivatedDealUseCaseFactory(moduleProvider, idProvider, cacheProvider);
  }

  public static RedemptionTracker proxyProvide(AnalyticsTracker2 module,
      long transactionId, AnalyticsUserProfile cache) {
    return g_2.f(ActivatedDealModule.createTracker(module, transactionId, cache));
  }
}
