/*
 * Declares the actions the order screen can ask its host to perform: closing, directions and map,
 * opening links, status or error messages, sharing, and opening another order.
 */
package com.belnoro.feature.myorder

import com.belnoro.feature.reservation.confirmation.ShareDialogData
import com.belnoro.feature.restaurant.map.RestaurantMapData

interface MyOrderNavigator {
    fun close()
    fun showDirections(restaurantMapData: RestaurantMapData)
    fun openUrl(url: String)
    fun showStatusMessage(message: Int?)
    fun showMessage(errorText: String)
    fun showShareDialog(shareDialogData: ShareDialogData)
    fun showRestaurantMap(data: RestaurantMapData)
    fun openOrder(orderId: Long)
}
