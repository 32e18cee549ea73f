package com.belnoro.feature.reservation.details

/**
 * Callbacks a screen implements to show an error message and to scroll to its focused field.
 */
interface ReservationDetailsView {
    fun showError(message: String)
    fun scrollToFocusField()
}
