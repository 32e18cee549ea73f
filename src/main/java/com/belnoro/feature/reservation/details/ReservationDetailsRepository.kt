/*
 * Defines the data contract for creating a reservation booking, extending the generic error
 * repository over ReservationInfoItem with streams for booking errors and the user profile, plus
 * the user id.
 */
package com.belnoro.feature.reservation.details

import androidx.lifecycle.LiveData
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.profile.model.UserProfileDetails
import com.belnoro.coreui.errorloading.ErrorRepository

interface ReservationDetailsRepository : ErrorRepository<ReservationInfoItem> {

    val bookingError: LiveData<Throwable?>
    val userInfo: LiveData<UserProfileDetails?>
    val userId: Int

    /**
     * The result arrives as LiveData of a nullable item, and referral is the only optional input.
     */
    fun createBooking(
        reservationInfoItem: ReservationInfoItem,
        name: String,
        phone: String,
        email: String,
        referral: String?
    ): LiveData<ReservationInfoItem?>
}
