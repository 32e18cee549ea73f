/*
 * Contract for showing restaurant items; a null list is allowed.
 */
package com.belnoro.feature.restaurant.view

import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem

interface MediumListRenderer {
    fun render(items: List<RestaurantMediumListItem>?)
}
