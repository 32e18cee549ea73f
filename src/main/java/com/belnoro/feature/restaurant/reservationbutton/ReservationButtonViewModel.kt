/*
 * Drives the reservation button. It keeps an enabled flag for data binding, and on click it builds
 * either a takeaway detail or a SelectedRestaurant from the repository's current values and posts
 * it as a single event. Both builders look up the chosen slot with findSelectedSlot and zone its
 * time to the restaurant's city through getReservationTime. Changes to the repository's restaurant
 * data or time slots rerun updateEnabledState through the mapped restaurantChanged and slotChanged
 * streams.
 */
package com.belnoro.feature.restaurant.reservationbutton

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapToUnit
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail
import com.belnoro.feature.promocode.PromoCodeRepository
import com.belnoro.feature.restaurant.RestaurantDetailContract
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics

import javax.inject.Provider

import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ReservationButtonViewModel : ViewModel {
    private val appConfiguration: AppConfiguration
    val clickListener: View.OnClickListener
    private val promoRepository: PromoCodeRepository
    private val repository: RestaurantDetailContract
    private val resourceService: Provider<ResourceProvider>
    private val tracker: RestaurantAnalytics
    val enabled: ObservableField<Boolean>
    val restaurantChanged: LiveData<Unit>
    val selectedRestaurantEvent: SingleEventLiveData<SelectedRestaurant>
    val slotChanged: LiveData<Unit>
    val takeawayEvent: SingleEventLiveData<TakeawayRestaurantDetail>
    
    private fun buildSelectedRestaurant(reservationType: ServiceType?): SelectedRestaurant? {
        val selectedSlot: TimeSlotItem? = findSelectedSlot()
        val reservationDate: DateTime? = getReservationTime()
        if (selectedSlot != null && reservationDate != null) {
            var promoValue: PromoCodeItem? = null
            // Takeaway reservations carry no promo code. Other types take the promo repository's
            // current value, which may be null.
            if (reservationType != ServiceType.TAKE_AWAY) {
                promoValue = promoRepository.getPromoCode().value
            }
            // Rebuilds the slot from selectedSlot's fields, except the second argument, which
            // becomes the city-zoned reservationDate.
            val slot: TimeSlotItem = TimeSlotItem(selectedSlot.id, reservationDate, selectedSlot.time, selectedSlot.discount, selectedSlot.discountText, selectedSlot.now, selectedSlot.enable, selectedSlot.selected)
            // The !! throws if restaurant data has not been loaded.
            return SelectedRestaurant(repository.pax, slot, promoValue, repository.data.value!!)
        }
        return null
    }
    
    private fun buildTakeawayDetail(): TakeawayRestaurantDetail {
        // These !! calls throw when no slot matches the current id or when restaurant data is not
        // loaded.
        val selectedSlot = findSelectedSlot()!!
        val reservationTime: DateTime = getReservationTime()!!
        val restaurant = repository.data.value!!
        return TakeawayRestaurantDetail(selectedSlot.now, selectedSlot.discount, reservationTime, restaurant)
    }
    
    // Takeaway uses its own selected slot id, other types the default one.
    private fun findSelectedSlot(): TimeSlotItem? {
        val timeSlots = repository.timeSlots.value ?: return null
        for (slot in timeSlots) {
            // The id is read on each pass through the loop. With a null id no slot matches and the
            // result is null.
            val timeSlotId: Long? = when (repository.reservationType) {
                ServiceType.TAKE_AWAY -> repository.timeSlotId
                else -> repository.defaultTimeSlotId
            }
            if (timeSlotId != null) {
                if (slot.id == timeSlotId) return slot
            }
        }
        return null
    }
    
    private fun getReservationTime(): DateTime? {
        val selectedSlot = findSelectedSlot()
        val restaurant = repository.restaurantDetail.value
        val timezone = restaurant?.city?.timezone
        // The timezone comes from restaurantDetail, not from data. withZone converts the slot's
        // dateAndTime to the city's zone and keeps the same instant.
        val tz: DateTimeZone = DateTimeZone.forTimeZone(TimeZone.getTimeZone(timezone))
        return DateTime(selectedSlot?.dateAndTime).withZone(tz)
    }
    
    private fun handleClick() {
        tracker.trackTabButtonClick(repository)
        // Each click is tracked first. Then exactly one of the two events is set, chosen by
        // reservation type.
        if (repository.reservationType == ServiceType.TAKE_AWAY) {
            takeawayEvent.setValue(buildTakeawayDetail())
        } else {
            selectedRestaurantEvent.setValue(buildSelectedRestaurant(repository.reservationType))
        }
    }
    
    private fun refreshState() {
        updateEnabledState()
    }
    
    fun updateEnabledState() {
        val hasRestaurant = repository.restaurantDetail.value != null
        val timeSlotId: Long? = when (repository.reservationType) {
            ServiceType.TAKE_AWAY -> repository.timeSlotId
            else -> repository.defaultTimeSlotId
        }
        // Zero and -1 count as no selection. An id of 0 or -1 disables the button just as null
        // does, while an id of 42 passes this check.
        val hasTimeSlot = timeSlotId != null && timeSlotId != 0L && timeSlotId != (-1L as Long)
        val timeSlots: List<TimeSlotItem>? = repository.timeSlots.value
        val hasTimeSlots: Boolean = timeSlots != null && !timeSlots.isEmpty()
        // All three conditions must hold. For example, a loaded restaurant and id 42 with an empty
        // slot list still gives false.
        enabled.set(hasRestaurant && hasTimeSlot && hasTimeSlots)
    }
    
    constructor(repository: RestaurantDetailContract, promoRepository: PromoCodeRepository, resourceService: Provider<ResourceProvider>, tracker: RestaurantAnalytics) : super() {
        selectedRestaurantEvent = SingleEventLiveData()
        takeawayEvent = SingleEventLiveData()
        // Starts disabled until the first refresh.
        enabled = ObservableField(false)
        appConfiguration = BelnoroApplication.applicationComponent.appConfig
        clickListener = View.OnClickListener { view: View -> handleClick() }
        this.repository = repository
        this.promoRepository = promoRepository
        this.resourceService = resourceService
        this.tracker = tracker
        restaurantChanged = mapToUnit(repository.data) { refreshState() }
        slotChanged = mapToUnit(repository.timeSlots) { refreshState() }
        // Filters on the repository are reset each time this view model is constructed.
        repository.resetFilters()
    }
}
