/*
 * Receives the bookings to display; the signature lets callers pass null.
 */
package com.belnoro.feature.newsfeed.noshow.common

import com.belnoro.core.service.pushnotification.handler.Booking

interface NoShowListView {
  fun showItems(items: List<Booking>?)
}
