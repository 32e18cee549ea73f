/*
 * Callback for a restaurant tap, given its id and list position.
 */
package com.belnoro.feature.homeold.viewallaz

interface RestaurantClickHandler {
    fun onClick(restaurantId: Long, position: Int)
}
