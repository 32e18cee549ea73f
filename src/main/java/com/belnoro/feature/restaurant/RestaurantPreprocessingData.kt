/*
 * Bundles a restaurant's detail item, two time slot lists (the second for takeaway) and an
 * operating-hours string into one immutable value.
 */
package com.belnoro.feature.restaurant

import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem

data class RestaurantPreprocessingData(
	val restaurant: RestaurantDetailItem,
	val timeSlots: List<TimeSlotItem>,
	val timeslotsTakeaway: List<TimeSlotItem>,
	val operatingHours: String)
