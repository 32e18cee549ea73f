/*
 * Exposes the ActivitiesRepository binding to whoever needs the reservation service.
 */
package com.belnoro.reservationdata.di

import com.belnoro.reservationdata.service.reservation.ActivitiesRepository

interface ReservationServiceProvider {
    val reservationService: ActivitiesRepository
}
