/*
 * Checks that a notification has visible text, and copies an ErNoShow's booking fields into a
 * Booking.
 */
package com.belnoro.core.service.pushnotification.handler

fun PushNotification.hasTitleAndMessage(): Boolean {
  return (this.title.isNotBlank() && this.message.isNotBlank())
}

fun ErNoShow.toBooking(): Booking {
  return Booking(restaurantName, bookingDate, confirmationCode)
}
