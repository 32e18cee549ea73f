/*
 * Reports a screen name for page 0 or 1; other positions, or a null tracker, report nothing.
 */
package com.belnoro.feature.myactivities

import com.belnoro.core.common.base.tracker.BaseTracker

class MyActivitiesTracker : BaseTracker() {
  override fun trackPage(position: Int) {
    when (position) {
      0 -> tracker?.trackScreen("My Reservations: Upcoming")
      1 -> tracker?.trackScreen("My Reservations: Historical")
    }
  }
}
