/*
 * Holds the loaded restaurant list; hasRestaurants reports whether it is non-empty.
 */
package com.belnoro.feature.homeold.viewallaz

import com.belnoro.model.api.RestaurantsAtoZ

class ViewAllAzListHolder {

     var restaurants: List<RestaurantsAtoZ> = listOf()

    fun hasRestaurants(): Boolean {
        return this.restaurants.isNotEmpty()
    }

}
