/*
 * Immutable bundle of map content: selected position, pax, time slot, date as a Long, service type
 * and medium restaurant list items.
 */
package com.belnoro.feature.map

import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem
import org.joda.time.DateTime

data class BelnoroMapContentItem(
    val selectedPosition: Int,
    val pax: Int,
    val timeSlot: DateTime,
    val date: Long,
    val service: ServiceType,
    val list: List<RestaurantMediumListItem>)
