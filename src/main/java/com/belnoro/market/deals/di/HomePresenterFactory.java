/*
 * Supplies a DealsTracker by resolving an AnalyticsTracker2 on each get() and passing it to
 * DealsModule.provideTracker through provideHomePresenter. A null result from the module throws
 * instead of being returned.
 */
package com.belnoro.market.deals.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.market.deals.tracking.DealsTracker;

import dagger.internal.Preconditions;

public final class HomePresenterFactory implements dagger.internal.Factory<DealsTracker> {
  private final DealsModule dealsModule;

  private final javax.inject.Provider<AnalyticsTracker2> analyticsTrackerProvider;

  public HomePresenterFactory(DealsModule dealsModule,
      javax.inject.Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    this.dealsModule = dealsModule;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static HomePresenterFactory create(DealsModule dealsModule,
      javax.inject.Provider<AnalyticsTracker2> analyticsTrackerProvider) {
    return new HomePresenterFactory(dealsModule, analyticsTrackerProvider);
  }

  public static com.belnoro.market.deals.tracking.DealsTracker provideHomePresenter(
      com.belnoro.market.deals.di.DealsModule dealsModule,
      com.belnoro.core.analytics.AnalyticsTracker2 analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(dealsModule.provideTracker(analyticsTracker));
  }

  @Override
  public com.belnoro.market.deals.tracking.DealsTracker get() {
    // The analytics tracker is resolved per call while the module stays the one given at
    // construction.
    return provideHomePresenter(dealsModule, analyticsTrackerProvider.get());
  }
}
