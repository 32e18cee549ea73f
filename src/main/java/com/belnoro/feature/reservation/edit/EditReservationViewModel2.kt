package com.belnoro.feature.reservation.edit

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.common.dialog.nextreservation.ConfirmReservationDialogItem
import com.belnoro.core.common.datetime.formatDateTimeRelative
import com.belnoro.core.common.datetime.formatTime
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.post
import com.belnoro.core.common.filterNonNullBy
import com.belnoro.core.common.mapValues
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.coreui.common.customview.timeslot.formatTimeLabel
import com.belnoro.feature.promocode.PromoCodeRepository
import org.joda.time.DateTime
import java.util.Date

/**
 * Drives the edit reservation screen. It loads the booking on creation, reacts to repository
 * changes and decides when confirm is enabled.
 */
class EditReservationViewModel2(
    private val resources: ResourceProvider,
    private val repository: ReservationRepository,
    private val promoRepository: PromoCodeRepository
) : ViewModel() {

    private val isLoading = ObservableBoolean(true)
    val selectedIndex = ObservableField<Int?>()
    val isConfirmEnabled = ObservableBoolean(false)
    val buttonTextRes = ObservableInt(R.string.editReservation_button_grey)

    val editClickListener = View.OnClickListener {
        onEditClick()
    }

    val restaurantLiveData = repository.restaurantDetail.mapValues {
        updateGuestLimits(it)
    }
    val locationLiveData = repository.location
    val timeSlotLiveData = repository.timeSlots.mapValues {
        refreshButtonState()
    }

    val dateLiveData = repository.selectedDateLiveData.mapValues {
        refreshButtonState()
    }

    val promoCodeLiveData = promoRepository.getPromoCode().mapValues {
        applyPromoCode(it)
    }

    val confirmDialogEvent = SingleEventLiveData<ConfirmReservationDialogItem>()
    val newBookingDialogEvent = SingleEventLiveData<ConfirmReservationDialogItem>()
    /**
     * The booking is written back only while a booking or promo change is pending. Otherwise a
     * selection change does nothing.
     */
    val selectionChangedAction: () -> Unit = {
        if (repository.hasPendingChanges || repository.isPromoCodeChanged) {
            repository.updateTimeSlotBooking()
        }
    }
    val clearAction: () -> Unit = {
        repository.updateDiscountedBooking()
    }
    val closeEvent = repository.refreshTrigger
    val errorEvent = repository.errorMessage

    val guestLimitsEvent = SingleEventLiveData<Pair<Int, Int>>()

    private val analyticsTracker = ReservationAnalytics()

    init {
        // Loading starts once per instance, as soon as the ViewModel is created.
        repository.fetchReservation()
    }

    fun getBookingUpdates() = repository.data
        .filterNonNullBy { true }
        .onBeforeValue {
            onReservationDataUpdated(it)
        }

    private fun updateGuestLimits(restaurant: RestaurantDetailItem?) {
        restaurant?.let {
            // Missing limits fall back to 0 and 30 guests. Nothing is posted while the restaurant
            // is null.
            val min = it.minPartySize ?: 0
            val max = it.maxPartySize ?: 30
            guestLimitsEvent.post(min to max)
        }
    }

    private fun applyPromoCode(code: PromoCodeItem?) {
        // A null item clears the promo code. The button state is recomputed after every promo
        // change.
        repository.promoCode = code?.code
        refreshButtonState()
    }

    private fun onEditClick() {
        // Booking changes take priority over a promo-only change. With booking changes but no
        // selected slot, the click does nothing. With only a promo change and no slot, the
        // new-booking dialog is shown instead.
        when {
            repository.hasPendingChanges -> {
                val item = getSelectedTimeSlot() ?: return
                emitUpdateConfirmation(item)
            }
            repository.isPromoCodeChanged -> {
                val item = getSelectedTimeSlot()
                if (item != null) {
                    emitUpdateConfirmation(item)
                } else {
                    emitNewBookingConfirmation()
                }
            }
        }
    }

    private fun emitUpdateConfirmation(item: TimeSlotItem?) {
        val date = formatDateTimeRelative(
            repository.defaultDateTime,
            resources.context)
        val timezone = repository.restaurantDetail.value?.city?.timezone
        // This is non-null here. Both callers pass a found slot, and getSelectedTimeSlot passes
        // its id on when no default was set. Date(Long) reads the id as epoch milliseconds.
        val time = Date(repository.defaultTimeSlotId!!).formatTime(timezone)
        // The selected slot's discount comes first, then the booking's, then 0.
        val discount = (if (item != null) item.discount else repository.data.value?.discount) ?: 0
        val timeSlot = formatTimeLabel(time, discount)
        // The code is shown upper-cased. No code gives an empty string, which the dialog omits.
        val promoCode = repository.promoCode?.uppercase() ?: ""
        confirmDialogEvent.post(
            ConfirmReservationDialogItem(
                R.string.editReservation_prompt_topline,
                R.string.editReservation_prompt_secondline,
                date,
                repository.pax,
                timeSlot,
                promoCode,
                repository.isDateChanged,
                repository.isGuestCountChanged,
                repository.isTimeSlotChanged,
                repository.isPromoCodeChanged,
                true
            )
        )
    }

    private fun emitNewBookingConfirmation() {
        val date = formatDateTimeRelative(
            repository.defaultDateTime,
            resources.context)
        val timezone = repository.restaurantDetail.value?.city?.timezone
        // On this path no slot is selected, so the time comes from the original booking. Joda's
        // DateTime treats a null argument as the current time.
        val time = DateTime(repository.reservation?.bookedFor).toDate().formatTime(timezone)
        val discount = repository.reservation?.discount ?: 0
        val timeSlot = formatTimeLabel(time, discount)
        val promoCode = repository.promoCode?.uppercase() ?: ""
        newBookingDialogEvent.post(
            ConfirmReservationDialogItem(
                R.string.editReservation_prompt_topline,
                R.string.editReservation_prompt_secondline,
                date,
                repository.pax,
                timeSlot,
                promoCode,
                repository.isDateChanged,
                repository.isGuestCountChanged,
                repository.isTimeSlotChanged,
                repository.isPromoCodeChanged,
                true
            )
        )
    }

    private fun refreshButtonState() {
        // Confirm is enabled for booking changes once the repository is ready, or for a promo-only
        // change. The red and grey labels follow the same flag.
        val canEnableConfirm =
            (repository.hasPendingChanges && repository.isReady) ||
                (repository.isPromoCodeChanged && !repository.hasPendingChanges)
        isConfirmEnabled.set(canEnableConfirm)
        if (canEnableConfirm) {
            buttonTextRes.set(R.string.editReservation_button_red)
        } else {
            buttonTextRes.set(R.string.editReservation_button_grey)
        }
    }

    private fun onReservationDataUpdated(item: EditReservationItem) {
        val restaurantName = repository.restaurantDetail.value?.name ?: ""
        analyticsTracker.trackScreenView(restaurantName)
        // The stored code goes back into promoRepository, and from there it reaches applyPromoCode
        // through promoCodeLiveData.
        item.promotionCode?.let { promoRepository.setPromoCode(it) }
        selectedIndex.set(item.advanceCancellationTime)
    }

    private fun getSelectedTimeSlot(): TimeSlotItem? {
        val item = repository.findSelectedTimeSlot()
        // The first slot found becomes the default only while none is set. Later lookups do not
        // overwrite it.
        if (repository.defaultTimeSlotId == null) {
            repository.setDefaultTimeSlotId(item?.id)
        }
        return item
    }
}
