/*
 * Holds one reservation's editable values: party size, date, time slot, discount, restaurant,
 * codes, creation time and cancellation lead time.
 */
package com.belnoro.feature.reservation.edit

import com.belnoro.core.feature.promocode.PromoCodeItem
import org.joda.time.DateTime

data class EditReservationItem(
    val pax: Int,
    val date: DateTime,
    val timeSlot: Long,
    val discount: Int,
    val restaurantId: Long,
    val confirmationCode: String,
    val promotionCode: PromoCodeItem?,
    val createdAt: String,
    val advanceCancellationTime: Int
)
