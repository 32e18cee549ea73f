/*
 * Declares the navigation requests a reservation confirmation screen can make: the first group
 * receives display data such as map data, policy text, share data or a QR code string, while the
 * second receives coordinates, the reservation or ids, and the implementation decides how each is
 * carried out.
 */
package com.belnoro.feature.reservation.confirmation

import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.feature.restaurant.map.RestaurantMapData

interface ConfirmationNavigator {
    fun showRestaurantMap(data: RestaurantMapData)
    fun showRestaurantPolicy(policy: String)
    fun showShareDialog(data: ShareDialogData)
    fun showTermsDialog(cancellationTimeMinutes: Int?)
    /**
     * onCancel is passed as a callback; when or whether it runs is left to the implementation.
     */
    fun showCancelDialog(onCancel: () -> Unit)
    fun showGuestAccountDialog()
    fun showQrCodeDialog(redeemQrCode: String)

    fun showRestaurantOnMap(latitude: Double?, longitude: Double?)
    fun openCancellation(reservation: ReservationInfoItem, restaurantSource: String?)
    fun openRestaurantDetail(restaurantId: Long)
    fun openEditReservation(restaurantId: Long, reservationId: Long?)
}
