package com.belnoro.analytics.tracking

import com.belnoro.R
import com.belnoro.core.analytics.AnalyticsTracker2 as AnalyticsTracker
import com.belnoro.core.analytics.CompositeAnalyticsTracker
import com.belnoro.core.analytics.GoogleAnalyticsTracker
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

/**
 * A convenient class to encapsulate Tracking creation using Google Analytics.
 *
 * Provides methods to create the reservations tracker and its tracking, and
 * combines both tracking instances (default tracking and reservations tracking) into one
 * tracking.
 */
class TrackerFactory {
  /**
   * Builds a separate tracker configured from the reservations_tracker XML resource, distinct from
   * the default tracker.
   */
  fun createTracker(analytics: GoogleAnalytics): Tracker {
    return analytics.newTracker(R.xml.reservations_tracker)
  }

  fun createTracking(analytics: GoogleAnalytics, tracker: Tracker): AnalyticsTracker = GoogleAnalyticsTracker(
      analytics = analytics,
      tracker = tracker
  )

  /**
   * Order matters: mainTracking becomes defaultTracker and reservationsTracking becomes
   * reservationsTracker.
   */
  fun combineTracking(
    mainTracking: AnalyticsTracker,
    reservationsTracking: AnalyticsTracker
  ): AnalyticsTracker = CompositeAnalyticsTracker(
      mainTracking,
      reservationsTracking
  )

  companion object
}
