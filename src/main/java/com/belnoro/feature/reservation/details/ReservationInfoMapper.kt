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
  // and discount. Points and cancellation reason start empty.
  return ReservationInfoItem(
      type = BookingListType.NEW,
      date = timeSlot.dateTime,
      time = timeSlot.dateTime.formatDateTimeRelativeInZone(res.context, restaurant.city?.timezone),
      offerTime = String.format(
          res.getString(R.string.my_reservation_time_and_discount),
          timeSlot.displayTime,
          timeSlot.discount
      ),
      guests = guestCount,
      discount = timeSlot.discount,
      promoCode = promoCode,
      status = ReservationStatus.UPCOMING.id,
      userId = userId,
      restaurantId = 0,
      restaurant = restaurant,
      cancellationReason = null,
      pointsEarned = 0
  )
}
