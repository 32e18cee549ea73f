package com.belnoro.market.deals.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.market.deals.tracking.DealsTracker;

import e.c.g_2;

/**
 * Supplies a DealsTracker, whatever the class name says, built by DealsModule.provideTracker from
 * an AnalyticsTracker2.
 */
public final class HomePresenterFactory implements e.c.d_2<DealsTracker> {
  private final DealsModule dealsModule;

  private final g.a.a_2<AnalyticsTracker2> analyticsTrackerProvider;

  public HomePresenterFactory(DealsModule dealsModule,
      g.a.a_2<AnalyticsTracker2> analyticsTrackerProvider) {
    this.dealsModule = dealsModule;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static HomePresenterFactory create(DealsModule dealsModule,
      g.a.a_2<AnalyticsTracker2> analyticsTrackerProvider) {
    return new HomePresenterFactory(dealsModule, analyticsTrackerProvider);
  }

  public static com.belnoro.market.deals.tracking.DealsTracker provideHomePresenter(
      com.belnoro.market.deals.di.DealsModule dealsModule,
      com.belnoro.core.analytics.AnalyticsTracker2 analyticsTracker) {
    return g_2.f(dealsModule.provideTracker(analyticsTracker));
  }

  @Override
  public com.belnoro.market.deals.tracking.DealsTracker get() {
    // The AnalyticsTracker2 is fetched on every call; the module instance stays fixed.
    return provideHomePresenter(dealsModule, analyticsTrackerProvider.get());
  }
}
