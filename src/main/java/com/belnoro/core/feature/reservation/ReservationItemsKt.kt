package com.belnoro.core.feature.reservation

import android.content.Context
import com.belnoro.core.common.datetime.formatDateTimeRelativeInZone
import com.belnoro.core.model.api.EmailDTO
import org.joda.time.DateTimeZone

/**
 * Returns a copy with bookedDateTime moved into the restaurant city's timezone and
 * bookingDateAndTime reformatted relative to that zone. Every other field is copied unchanged.
 */
fun ReservationInfoItem.withRestaurantTimezone(context: Context): ReservationInfoItem {
    // A null timezone, from a missing restaurant, city or ID, resolves to Joda's default zone. An
    // unknown ID makes forID throw IllegalArgumentException.
    val bookedDT = bookedDateTime
        .withZone(DateTimeZone.forID(restaurant?.city?.timezone))
    val relativeDateTime = formatDateTimeRelativeInZone(
            bookedDateTime.withZone(DateTimeZone.forID(restaurant?.city?.timezone)),
            context,
            restaurant?.city?.timezone
        )
    return ReservationInfoItem(
        type = type,
        id = id,
        guestCount = guestCount,
        bookedDateTime = bookedDT,
        createDateTime = createDateTime,
        discount = discount,
        confirmationCode = confirmationCode,
        statusId = statusId,
        status = status,
        statusName = statusName,
        statusColor = statusColor,
        showingDate = relativeDateTime,
        promoCode = promoCode,
        bookingTimeAndDiscount = bookingTimeAndDiscount,
        userId = userId,
        bookingGracePeriodMinutes = bookingGracePeriodMinutes,
        restaurant = restaurant,
        booker = booker,
        token = token,
        advanceCancellationTime = advanceCancellationTime,
        qrCodeState = qrCodeState,
        shareUrl = shareUrl
    )
}

fun EmailDTO.toBookerEmail(): ReservationInfoItem.Booker.Email =
    ReservationInfoItem.Booker.Email(verified, email, isPrimary)
