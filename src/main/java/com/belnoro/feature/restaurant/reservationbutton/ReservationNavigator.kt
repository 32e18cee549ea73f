/*
 * Opens the next screen after a reservation button click. It starts either reservation details or
 * the takeaway menu from the held activity.
 */
package com.belnoro.feature.restaurant.reservationbutton

import androidx.appcompat.app.AppCompatActivity

import com.belnoro.core.screen.contextScreenName
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail
import com.belnoro.feature.menucart.TakeAwayMenuActivity
import com.belnoro.feature.reservation.details.ReservationDetailsActivity

class ReservationNavigator {
    private val activity: AppCompatActivity
    
    constructor(activity: AppCompatActivity) {
        this.activity = activity
    }
    
    fun openReservationDetails(item: SelectedRestaurant, restaurantSource: String, partySize: Int) {
        // Both routes pass the current activity's screen name, taken by contextScreenName, along
        // with the source and the party size.
        ReservationDetailsActivity.start(activity, item, contextScreenName(activity), restaurantSource, partySize)
    }
    
    fun openTakeAwayMenu(cartRestaurant: TakeawayRestaurantDetail, restaurantSource: String, partySize: Int) {
        TakeAwayMenuActivity.start(activity, contextScreenName(activity), cartRestaurant, restaurantSource, partySize)
    }
}
