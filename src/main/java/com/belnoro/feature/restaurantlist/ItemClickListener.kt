/*
 * Callback for a list item click, with its open-restaurant event and position.
 */
package com.belnoro.feature.restaurantlist

import com.belnoro.feature.restaurantlist.big.OpenRestaurantEvent

interface ItemClickListener {
    fun onItemClick(event: OpenRestaurantEvent, position: Int)
}
