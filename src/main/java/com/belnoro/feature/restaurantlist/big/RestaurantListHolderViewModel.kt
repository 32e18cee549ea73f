/*
 * Holds a nullable repository reference that stays null until something assigns it.
 */
package com.belnoro.feature.restaurantlist.big

import androidx.lifecycle.ViewModel
import com.belnoro.feature.restaurantlist.RestaurantListContract

class RestaurantListHolderViewModel : ViewModel() {
    var repository: RestaurantListContract? = null
}
