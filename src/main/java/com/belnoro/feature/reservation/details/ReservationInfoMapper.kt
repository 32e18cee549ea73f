package com.belnoro.feature.reservation.details

import com.belnoro.R
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.common.datetime.formatDateTimeRelativeInZone
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.model.api.ReservationStatus
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.restaurant.reservationbutton.SelectedRestaurant

internal fun SelectedRestaurant.toReservationItem(
  res: ResourceProvider,
  userId: Int
): ReservationInfoItem {
  // Builds a not-yet-booked item with status UPCOMING and type NEW. The time is formatted in the
  // restaurant city's timezone, which may be null. The offer text combines the slot's display time
  // and discount. No token, grace period or cancellation notice is known before booking.
  return ReservationInfoItem(
      type = BookingListType.NEW,
      bookedDateTime = timeSlot.dateAndTime,
      showingDate = formatDateTimeRelativeInZone(timeSlot.dateAndTime, res.context, restaurant.city?.timezone),
      bookingTimeAndDiscount = String.format(
          res.getString(R.string.my_reservation_time_and_discount),
          timeSlot.time,
          timeSlot.discount
      ),
      guestCount = guestCount,
      discount = timeSlot.discount,
      promoCode = promoCode,
      statusId = ReservationStatus.UPCOMING.id,
      userId = userId,
      id = 0,
      restaurant = restaurant,
      token = null,
      bookingGracePeriodMinutes = 0,
      advanceCancellationTime = 0
  )
}
