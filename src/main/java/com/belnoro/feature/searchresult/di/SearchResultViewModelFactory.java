/*
 * Supplies a SearchResultTracker for injection, built by
 * SearchResultMapModule.createAnalyticsTracker from an AnalyticsTracker2, an AnalyticsEventSink
 * and TrackingData. get() unwraps the three providers and hands the values to the static
 * newSearchTracker. Unlike most of the factories beside it, it takes no Fragment as an input.
 */
package com.belnoro.feature.searchresult.di;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.feature.searchresult.SearchResultTracker;

@SuppressWarnings("All")
public final  class SearchResultViewModelFactory implements dagger.internal.Factory<SearchResultTracker> {
  /**
   * Providers are kept instead of values, so each get() fetches all three again and may build a
   * separate tracker each time.
   */
  private final javax.inject.Provider<AnalyticsTracker2> analyticsTracker;

  private final javax.inject.Provider<AnalyticsEventSink> analyticsEventSink;

  private final javax.inject.Provider<TrackingData> trackingData;

  public SearchResultViewModelFactory(javax.inject.Provider<AnalyticsTracker2> analyticsTracker,
      javax.inject.Provider<AnalyticsEventSink> analyticsEventSink,
      javax.inject.Provider<TrackingData> trackingData) {
    this.analyticsTracker = analyticsTracker;
    this.analyticsEventSink = analyticsEventSink;
    this.trackingData = trackingData;
  }

  @Override
  public SearchResultTracker get() {
    // Values are taken in the order tracker, event sink, tracking data, which is the parameter
    // order of createAnalyticsTracker.
    return newSearchTracker(analyticsTracker.get(), analyticsEventSink.get(), trackingData.get());
  }

  public static SearchResultViewModelFactory create(javax.inject.Provider<AnalyticsTracker2> analyticsTracker,
      javax.inject.Provider<AnalyticsEventSink> analyticsEventSink,
      javax.inject.Provider<TrackingData> trackingData) {
    return new SearchResultViewModelFactory(analyticsTracker, analyticsEventSink, trackingData);
  }

  public static SearchResultTracker newSearchTracker(AnalyticsTracker2 analyticsTracker,
      AnalyticsEventSink analyticsEventSink, TrackingData trackingData) {
    // Passed through Preconditions.checkNotNullFromProvides before being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createAnalyticsTracker(analyticsTracker, analyticsEventSink, trackingData));
  }
}
