/*
 * Carries one entry of a list of bookings as plain values, with status and code colours ready for
 * display.
 */
package com.belnoro.core.model

import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.analytics2.BookingStatus
import com.belnoro.core.analytics2.ProductType
import com.belnoro.core.common.display.StatusColor

/**
 * Only activityType, statusText and codeText may be null, and data class equality compares all
 * thirteen fields.
 */
data class ActivitiesListItem(
    val id: Long,
    val itemType: BookingListType,
    val activityType: ProductType?,
    val typeIcon: Int,
    val restaurantName: String,
    val date: String,
    val time: String,
    val status: BookingStatus,
    val statusText: String?,
    val statusStyle: StatusColor,
    val codeText: String?,
    val isTakeaway: Boolean,
    val codeStyle: StatusColor
)
