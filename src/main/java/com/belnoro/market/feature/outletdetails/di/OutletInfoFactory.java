/*
 * Supplies a MapTracker by passing an AnalyticsTracker2 to OutletDetailsModule.createTracker;
 * OutletPresenterFactory takes this tracker type as its second input. get resolves the tracker
 * provider and delegates to the static provideOutletInfo, which rejects a null module result with
 * NullPointerException.
 */
package com.belnoro.market.feature.outletdetails.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.market.feature.outletdetails.maptracking.MapTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OutletInfoFactory implements Factory<MapTracker> {
  private final OutletDetailsModule module;

  private final Provider<AnalyticsTracker2> outletFilter;

  public OutletInfoFactory(OutletDetailsModule module, Provider<AnalyticsTracker2> outletFilter) {
    this.module = module;
    this.outletFilter = outletFilter;
  }

  public static OutletInfoFactory create(OutletDetailsModule module,
      Provider<AnalyticsTracker2> outletFilter) {
    return new OutletInfoFactory(module, outletFilter);
  }

  public static MapTracker provideOutletInfo(OutletDetailsModule module,
      AnalyticsTracker2 outletFilter) {
    return Preconditions.checkNotNullFromProvides(module.createTracker(outletFilter));
  }

  @Override
  public MapTracker get() {
    // createTracker is called again on every get.
    return provideOutletInfo(module, outletFilter.get());
  }
}
