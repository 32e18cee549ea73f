/*
 * Holds what is needed to open a restaurant: its id and title plus optional party size, time slot,
 * date, service, sort and filter state; equality compares all fields.
 */
package com.belnoro.feature.restaurantlist.big

import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.restaurantlist.SortOrder
import com.belnoro.feature.searchresult.filters.FilterState
import org.joda.time.DateTime

data class OpenRestaurantEvent(
    val restaurantId: Long,
    val restaurantTitle: String,
    val pax: Int? = null,
    val timeSlot: Long? = null,
    val date: Long? = null,
    val serviceFilter: ServiceType?,
    val dateTime: DateTime? = null,
    val totalRestaurantsCount: Int? = null,
    val sortOrder: SortOrder? = null,
    val filter: FilterState?
)
