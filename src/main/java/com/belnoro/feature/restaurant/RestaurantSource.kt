/*
 * Read and write access to one restaurant's detail data. LiveData streams carry the detail item,
 * reservation errors, time slots, service filters, location and selected date. Plain properties
 * and setters hold the current choices: party size, date, time slot and reservation type. Default
 * and selected values for date and time slot are kept apart.
 */
package com.belnoro.feature.restaurant

import android.location.Location
import androidx.lifecycle.LiveData
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.error.ErrorResponse
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.model.api.RestaurantServiceFilter
import org.joda.time.DateTime

interface RestaurantSource {

    val restaurantDetail: LiveData<RestaurantDetailItem>

    val reservationState: LiveData<ErrorResponse>

    val timeSlots: LiveData<List<TimeSlotItem>>

    /**
     * Current party size, changed through setPax.
     */
    val pax: Int

    /**
     * Null until a date is chosen; setSelectedDate may set it back to null.
     */
    val selectedDate: DateTime?

    fun getTimeSlots(pax: Int, date: DateTime, timeSlotId: Long? = null): LiveData<List<TimeSlotItem>>

    val serviceFilters: LiveData<List<RestaurantServiceFilter>>

    val location: LiveData<Location>

    val timeSlotId: Long?

    val restaurantId: Long
    fun setTimeSlotId(id: Long?)
    fun setPax(pax: Int)
    fun setDefaultDate(date: DateTime?)

    fun setSelectedDate(date: DateTime?)
    fun setDefaultTimeSlotId(id: Long?)

    /**
     * Kept apart from timeSlotId so the starting slot is still known after the user picks another.
     */
    val defaultTimeSlotId: Long?
    fun setReservationType(reservationType: ServiceType)
    val reservationType: ServiceType?

    val selectedDateLiveData: LiveData<DateTime>
    val defaultDateTime: DateTime?
}
