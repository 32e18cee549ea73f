/*
 * Reuses the restaurant detail reservation screen for reservation editing. It builds a
 * ReservationScreen from the activity alone, then supplies the reservation and time-slot bindings
 * and the shared view models afterwards.
 */
package com.belnoro.feature.reservation.edit.reservation

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.binding.RestaurantInfoBinding2
import com.belnoro.binding.RestaurantListBinding2
import com.belnoro.feature.restaurant.RestaurantViewModel
import com.belnoro.feature.restaurant.detail.ReservationScreen
import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel

class ReservationEditBinder(activity: AppCompatActivity,
                            reservationBinding: RestaurantInfoBinding2,
                            timeSlotsBinding: RestaurantListBinding2,
                            paxDateTimeShareViewModel: PaxDateTimeViewModel,
                            restaurantViewModel: RestaurantViewModel,
                            reservationViewModel: RestaurantDetailViewModel
): ReservationScreen(activity) {
    init {
        // The superclass constructor has already finished when this init block runs, so
        // ReservationScreen is fully set up before these dependencies reach it.
        bindDependencies(reservationBinding, timeSlotsBinding, paxDateTimeShareViewModel, restaurantViewModel, reservationViewModel)
    }
}
