package com.belnoro.feature.searchresult.di;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.feature.searchresult.SearchResultTracker;

@SuppressWarnings("All")
public final  class SearchResultViewModelFactory implements e.c.d_2<SearchResultTracker> {
  private final g.a.a_2<AnalyticsTracker2> analyticsTracker;

  private final g.a.a_2<AnalyticsEventSink> analyticsEventSink;

  private final g.a.a_2<TrackingData> trackingData;

  public SearchResultViewModelFactory(g.a.a_2<AnalyticsTracker2> analyticsTracker,
      g.a.a_2<AnalyticsEventSink> analyticsEventSink,
      g.a.a_2<TrackingData> trackingData) {
    this.analyticsTracker = analyticsTracker;
    this.analyticsEventSink = analyticsEventSink;
    this.trackingData = trackingData;
  }

  @Override
  public SearchResultTracker get() {
    // The values are fetched in argument order on each call; this class keeps no tracker.
    return newSearchTracker(analyticsTracker.get(), analyticsEventSink.get(), trackingData.get());
  }

  public static SearchResultViewModelFactory create(g.a.a_2<AnalyticsTracker2> analyticsTracker,
      g.a.a_2<AnalyticsEventSink> analyticsEventSink,
      g.a.a_2<TrackingData> trackingData) {
    return new SearchResultViewModelFactory(analyticsTracker, analyticsEventSink, trackingData);
  }

  public static SearchResultTracker newSearchTracker(AnalyticsTracker2 analyticsTracker,
      AnalyticsEventSink analyticsEventSink, TrackingData trackingData) {
    // Passed through e.c.g_2.f before being returned.
    return e.c.g_2.f(SearchResultMapModule.createAnalyticsTracker(analyticsTracker, analyticsEventSink, trackingData));
  }
}
