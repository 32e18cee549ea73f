/*
 * Maps each contact-us subject to a label resource and a color resource, with a private numeric id
 * per entry; only the four reservation statuses have a distinct label and color of their own.
 */
package com.belnoro.coreui.feature.contactus

import com.belnoro.coreui.ColorIds
import com.belnoro.coreui.CoreUiResources

/**
 * Contact-us subjects with their label and color resources
 */
enum class ContactSubject(
    private val id: Int,
    val labelRes: Int,
    val colorRes: Int
) {
    RESERVATION_STATUS_ATTENDED(0, CoreUiResources.reservationAttended, ColorIds.statusAttended),
    RESERVATION_STATUS_CANCELLED(1, CoreUiResources.reservationCancelled, ColorIds.statusCancelled),
    RESERVATION_STATUS_UPCOMING(2, CoreUiResources.reservationUpcoming, ColorIds.statusUpcoming),
    RESERVATION_STATUS_NO_SHOW(3, CoreUiResources.reservationNoShow, ColorIds.statusNoShow),
    /**
     * These four subjects pass 0 as their label resource and reuse colors from the reservation
     * statuses.
     */
    MARKET_COMMON(4, 0, ColorIds.statusAttended),
    MARKET_PAYMENT_FAILED(5, 0, ColorIds.statusAttended),
    MARKET_TRANSACTION(6, 0, ColorIds.statusAttended),
    SUSPENDED_ACCOUNT(7, 0, ColorIds.statusNoShow);
}
