/*
 * Builds a DealUpcomingTracker by passing an AnalyticsTracker2 and an AnalyticsUserProfile to
 * provideTracker on a held DealUpcomingModule, rejecting a null result. The tracker it produces is
 * the type that UpcomingViewFactory reads from its tracker provider.
 */
package com.belnoro.market.feature.dealactivation.upcoming.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.market.feature.dealactivation.upcoming.analytics.DealUpcomingTracker;

import dagger.internal.Preconditions;

public final class UpcomingPresenterFactory implements dagger.internal.Factory<DealUpcomingTracker> {
  private final DealUpcomingModule module;

  private final javax.inject.Provider<AnalyticsTracker2> trackerProvider;

  private final javax.inject.Provider<AnalyticsUserProfile> userProfileProvider;

  public UpcomingPresenterFactory(
      DealUpcomingModule module,
      javax.inject.Provider<AnalyticsTracker2> trackerProvider,
      javax.inject.Provider<AnalyticsUserProfile> userProfileProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public DealUpcomingTracker get() {
    // Both providers are read on every call, tracker first, so a new tracker is requested from the
    // module each time.
    return provideUpcomingPresenter(
        module, trackerProvider.get(), userProfileProvider.get());
  }

  public static UpcomingPresenterFactory create(
      DealUpcomingModule module,
      javax.inject.Provider<AnalyticsTracker2> trackerProvider,
      javax.inject.Provider<AnalyticsUserProfile> userProfileProvider) {
    // Only calls the constructor; no argument is validated.
    return new UpcomingPresenterFactory(module, trackerProvider, userProfileProvider);
  }

  /** Proxies {@link DealUpcomingModule#provideTracker}. */
  public static DealUpcomingTracker provideUpcomingPresenter(
      DealUpcomingModule instance,
      AnalyticsTracker2 analyticsTracker,
      AnalyticsUserProfile analyticsUserProfile) {
    // Throws NullPointerException when provideTracker returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(analyticsTracker, analyticsUserProfile));
  }
}
