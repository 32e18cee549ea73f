/*
 * Reports a screen view to the app-wide analytics tracker for each filter list type, with one
 * fixed screen name per type; the tracker is taken from the application component at construction.
 */
package com.belnoro.feature.searchresult.filters.list

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.BelnoroApplication

internal class FilterAnalytics {
  private val analytics: AnalyticsTracker2 = BelnoroApplication.applicationComponent.analyticsTracker

  fun trackFilter(type: FilterListType) {
    when (type) {
      FilterListType.LOCATION -> {
        analytics.trackScreen("Filter: Locations")
      }

      FilterListType.CUISINE -> {
        analytics.trackScreen("Filter: Cuisines")
      }
    }
  }

}
