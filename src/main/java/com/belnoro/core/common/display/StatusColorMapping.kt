/*
 * Maps each booking status to a display style. Upcoming, initiated, pending, preparing, picked-up
 * and driver-assigning statuses are orange. Attended, complete and completed are green, cancelled
 * is red, and no-show and expired are grey.
 */
package com.belnoro.core.common.display

import com.belnoro.core.analytics2.BookingStatus

fun BookingStatus.toStatusColor(): StatusColor {
    // Any status not listed here falls through to grey in the else branch.
    return when (this) {
        BookingStatus.UPCOMING -> StatusColor.ORANGE
        BookingStatus.ATTENDED -> StatusColor.GREEN
        BookingStatus.CANCELLED -> StatusColor.RED
        BookingStatus.COMPLETE -> StatusColor.GREEN
        BookingStatus.NO_SHOW -> StatusColor.GREY
        BookingStatus.INITIATED -> StatusColor.ORANGE
        BookingStatus.PENDING -> StatusColor.ORANGE
        BookingStatus.COMPLETED -> StatusColor.GREEN
        BookingStatus.EXPIRED -> StatusColor.GREY
        BookingStatus.PICKED_UP -> StatusColor.ORANGE
        BookingStatus.PREPARING -> StatusColor.ORANGE
        BookingStatus.ASSIGNING_DRIVER -> StatusColor.ORANGE
        else -> StatusColor.GREY
    }
}
