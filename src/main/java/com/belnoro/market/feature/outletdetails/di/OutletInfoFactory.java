package com.belnoro.market.feature.outletdetails.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.market.feature.outletdetails.maptracking.MapTracker;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Supplies the MapTracker type that OutletPresenterFactory consumes, built by createTracker from
 * an AnalyticsTracker2.
 */
public final class OutletInfoFactory implements d_2<MapTracker> {
  private final OutletDetailsModule module;

  private final a_2<AnalyticsTracker2> outletFilter;

  public OutletInfoFactory(OutletDetailsModule module, a_2<AnalyticsTracker2> outletFilter) {
    this.module = module;
    this.outletFilter = outletFilter;
  }

  public static OutletInfoFactory create(OutletDetailsModule module,
      a_2<AnalyticsTracker2> outletFilter) {
    return new OutletInfoFactory(module, outletFilter);
  }

  public static MapTracker provideOutletInfo(OutletDetailsModule module,
      AnalyticsTracker2 outletFilter) {
    return g_2.f(module.createTracker(outletFilter));
  }

  @Override
  public MapTracker get() {
    // The analytics tracker is looked up on every call, not at construction.
    return provideOutletInfo(module, outletFilter.get());
  }
}
