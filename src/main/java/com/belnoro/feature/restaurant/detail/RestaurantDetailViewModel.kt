package com.belnoro.feature.restaurant.detail

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.common.dialog.nextreservation.ConfirmReservationDialogItem
import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.common.datetime.formatDateTimeRelative
import com.belnoro.core.common.datetime.formatDateTimeRelativeInZone
import com.belnoro.core.common.datetime.formatShortDate
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.datetime.startOfDay
import com.belnoro.core.common.display.toPartySizeRange
import com.belnoro.core.common.event.DistinctLiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.zipLiveData
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.model.api.RestaurantStatus
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.coreui.common.customview.timeslot.TimeSlotClickEvent
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.coreui.common.customview.timeslot.formatLabel
import com.belnoro.feature.promocode.PromoCodeRepository
import com.belnoro.feature.restaurant.RestaurantSource
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics
import com.belnoro.model.api.RestaurantServiceFilter
import com.belnoro.reservationdata.model.request.PromoCodeRequest
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class RestaurantDetailViewModel(
    private val isEditing: Boolean,
    private val editingBookingId: Long?,
    val repository: RestaurantSource,
    private val promoRepository: PromoCodeRepository,
    private val resources: ResourceProvider,
    private val authService: AuthService,
    private val config: AppConfiguration,
    private val restaurantDetailTracker: RestaurantAnalytics
) : ViewModel() {

    val dialogEvents = MutableLiveData<Any>()
    val openDialogClickListener = View.OnClickListener {
        dialogEvents.value = true
    }
    val guestCount: ObservableField<Int> = ObservableField(2)
    private var diningType = ServiceType.DINE_IN
    val diningClickListener = View.OnClickListener {
        requestServiceType()
    }
    val diningTypeChangeEvent = SingleEventLiveData<ServiceType>()
    val takeAwayEvent = SingleEventLiveData<Unit>()
    val dateLabel: ObservableField<String> = ObservableField()
    val promoRequestEvent = SingleEventLiveData<Pair<Boolean, PromoCodeRequest>>()
    val confirmClickListener = View.OnClickListener {
        submitBooking()
    }
    val promoCode: ObservableField<String> = ObservableField("")
    val isTimeEnabled: ObservableField<Boolean> = ObservableField(true)
    val hasPromoCode: ObservableBoolean = ObservableBoolean()
    val isLoading: ObservableField<Boolean> = ObservableField(false)
    val clearPromoClickListener = View.OnClickListener {
        promoRepository.setPromoCode(null)
    }
    val hasTimeSlotError = ObservableField(false)
    val errorMessage: ObservableField<String> = ObservableField("")
    val isRestaurantReady: ObservableField<Boolean> = ObservableField(false)
    val restaurantLoaded: LiveData<Unit> = repository.restaurantDetail
        .filterNotNull()
        .mapLiveData { onRestaurantLoaded(it) }
    val slotCounts: LiveData<Pair<Int, Int>> = repository.restaurantDetail
        .filterNotNull()
        .mapLiveData { it.toPartySizeRange() }
    val dateChanged: LiveData<Unit> = repository.selectedDateLiveData
        .mapLiveData { updateDateLabel() }
    val timeSlots: LiveData<TimeSlots?> = repository.timeSlots
        .zipLiveData(repository.restaurantDetail) { list, item ->
            combineSlots(list, item)
        }
    val timeSlotError: LiveData<Unit> = repository.reservationState
        .mapLiveData { onTimeSlotsError(it) }
    val confirmDialogEvent = DistinctLiveData<ConfirmReservationDialogItem>()
    val slotCountEvent = SingleEventLiveData<Pair<Int, Int>>()
    val promoCodeError: LiveData<Pair<Boolean, String>> = promoRepository.getErrorMessage()
        .mapLiveData { onPromoCodeError(it) }
    val promoApplied: LiveData<Unit> = promoRepository.getPromoCode()
        .mapLiveData { applyPromoCode(it) }
    val onTimeSlotClicked: (TimeSlotClickEvent, Int) -> Unit = { item, _ ->
        selectTimeSlot(item)
    }
    val dateTimeState = MutableLiveData<Pair<Int, DateTime>>()
    val loginRequiredEvent = SingleEventLiveData<Boolean>()
    val isRestaurantOpen = ObservableBoolean(false)
    private var timeZone: DateTimeZone? = config.timeZone
    private var isFirstLoad = true
    val isDineInEnabled = ObservableBoolean(true)
    val serviceFilterChanged: LiveData<Unit> =
        repository.serviceFilters
            .mapLiveData { filters ->
                val diningMode = filters.firstOrNull(RestaurantServiceFilter::isSelected)
                // With no selected filter, dine-in is assumed.
                diningType = diningMode?.type ?: ServiceType.DINE_IN
                if (diningType == ServiceType.TAKE_AWAY) {
                    isDineInEnabled.set(false)
                    isTimeEnabled.set(false)
                } else {
                    isDineInEnabled.set(true)
                    isTimeEnabled.set(true)
                }
                updateDateLabel()
                val detail = repository.restaurantDetail.value
                updateSlotCounts(detail, diningType)
            }

    init {
        // This keeps hasPromoCode in step with every change to the promo text.
        promoCode.observeNotNull { hasPromoCode.set(it.isNotEmpty()) }
    }

    private fun submitBooking() {
        // Booking does nothing until restaurant detail has loaded.
        repository.restaurantDetail.value ?: return
        restaurantDetailTracker.trackTabButtonClick(repository)
        // Only an explicit true counts as signed in; an unset value asks for login.
        if (authService.signedInLive.value == true) {
            promoRequestEvent.value = buildPromoRequest()
        } else {
            loginRequiredEvent.value = true
        }
    }

    private fun hasValidBookingId(bookingId: Long?): Boolean {
        // -1 is treated the same as no id.
        return bookingId != null && bookingId != -1L
    }

    private fun isTimeSlotAvailable(slot: TimeSlotItem?): Boolean {
        return slot?.enable == true
    }

    /**
     * Without a code, the open state of the restaurant decides. With a code, only the item's own
     * isValid flag decides.
     */
    private fun isPromoValid(promoCode: PromoCodeItem?): Boolean {
        val promoCodeStr = promoCode?.code
        if (promoCodeStr.isNullOrEmpty()) {
            val item = repository.restaurantDetail.value
            val isRestaurantOpen = item?.status == RestaurantStatus.LIVE
            return isRestaurantOpen
        } else if (promoCode != null) {
            return true
        }
        return false
    }

    private fun requestServiceType() {
        if (repository.reservationType == ServiceType.TAKE_AWAY) {
            takeAwayEvent.emitUnit()
        } else {
            diningTypeChangeEvent.value = diningType
        }
    }

    private fun onPromoCodeError(errorMessage: String): Pair<Boolean, String> {
        isLoading.set(false)
        // Clearing the text also clears hasPromoCode through the observer set up in init.
        promoCode.set("")
        // This assumes restaurant detail has loaded; a null detail throws here.
        return ((repository.restaurantDetail.value!!.status == RestaurantStatus.LIVE) to errorMessage)
    }

    private fun selectTimeSlot(event: TimeSlotClickEvent?): Boolean {
        val eventId = event?.timeSlotId
        // Take-away and dine-in keep separate selected ids. Tracking fires only on an actual
        // change, and the return value says whether one happened.
        if (repository.reservationType == ServiceType.TAKE_AWAY) {
            return if (repository.timeSlotId != eventId) {
                repository.setTimeSlotId(eventId)
                trackBookingChange(repository.reservationType)
                true
            } else {
                false
            }
        }

        if (repository.defaultTimeSlotId != eventId) {
            repository.setDefaultTimeSlotId(eventId)
            trackBookingChange(repository.reservationType)
            return true
        }
        return false
    }

    private fun updateSlotCounts(detail: RestaurantDetailItem?, type: ServiceType?) {
        if (detail == null) return
        // A missing take-away window counts as 0 and a missing dine-in window as 30. A missing
        // start counts as 0, so dine-in with no data emits (0, 30).
        val availableSlots = if (type == ServiceType.TAKE_AWAY) detail.maxAdvanceOrder ?: 0 else detail.maxAdvanceBooking ?: 30
        slotCountEvent.value = (detail.minAdvanceBooking to availableSlots)
    }

    private fun showUnavailableDateError() {
        this.errorMessage.set(resources.getString(R.string.restaurantDetails_error_unavailabledate))
    }

    private fun showRestaurantSuspendedError() {
        this.errorMessage.set(resources.getString(R.string.restaurantDetails_lostorsuspended))
    }

    private fun trackBookingChange(serviceType: ServiceType?) {
        // Slot changes are not tracked while editing a booking.
        if (isEditing) return
        restaurantDetailTracker.trackDibuttonClick(repository)
    }

    private fun updateDateLabel() {
        val bookingDate = if (repository.reservationType == ServiceType.TAKE_AWAY) {
            // The date for the current reservation type must already be set, or this throws.
            repository.selectedDate!!
        } else {
            repository.defaultDateTime!!
        }
        dateTimeState.value = repository.pax to bookingDate
        guestCount.set(repository.pax)
        val date = bookingDate.let { DateTime(it).withZone(timeZone) }
        // Only the first label is formatted with the zone; later ones use the plain relative
        // format.
        if (isFirstLoad) {
            isFirstLoad = false
            dateLabel.set(formatDateTimeRelativeInZone(date, resources.context, timeZone?.id))
        } else {
            dateLabel.set(formatDateTimeRelative(date, resources.context))
        }
    }

    private fun fetchTimeSlots() {
        val item = repository.restaurantDetail.value
        val pax: Int = item?.minPartySize ?: 0
        // This also returns when detail is missing, since minPax then counts as 0. With minPax 2
        // nothing is fetched; with minPax 4, slots for 4 guests are requested.
        if (pax <= 2) return
        val date = repository.defaultDateTime!!
        repository.getTimeSlots(pax, date, repository.defaultTimeSlotId)
    }

    private var isFirstPromoCheck = true

    // While editing a booking, the first automatic promo validation is skipped.
    private fun consumeFirstPromoCheck(): Boolean {
        if (isFirstPromoCheck && isEditing) {
            isFirstPromoCheck = false
            return false
        } else {
            return true
        }
    }

    private fun submitPromoCode() {
        val code = promoCode.get()!!
        // A blank code returns before the first-check flag is consumed.
        if (code.isBlank()) return
        if (consumeFirstPromoCheck()) {
            isLoading.set(true)
            // The promoCode text is unchanged here, so the init observer does not undo this;
            // applyPromoCode sets it again from the result.
            hasPromoCode.set(false)
            val request = buildPromoRequest().second
            promoRepository.validatePromoCode(
                request.code,
                request.restaurantId,
                request.guestCount,
                request.bookedFor,
                "booking",
                request.discount,
                request.editingBookingId
            )
        }
    }

    private fun isTimeSlotBookable(event: TimeSlotItem?): Boolean {
        val selectedNearTimeSlot = DateTime().withZone(timeZone).withMillis(event?.id ?: 0L)
        val bookingDate = if (repository.reservationType == ServiceType.TAKE_AWAY) {
            repository.selectedDate!!
        } else {
            repository.defaultDateTime!!
        }
        return !(TimeSlotHelper.isSameDay(selectedNearTimeSlot, bookingDate) || !bookingDate.isBefore(selectedNearTimeSlot))
    }

    /**
     * Out-of-range pax is clamped to the nearest limit and reported as invalid. A missing minPax
     * or maxPax disables that bound.
     */
    private fun isGuestCountValid(): Boolean {
        val item = repository.restaurantDetail.value
        val minGuests = item?.minPartySize
        val maxGuests = item?.maxPartySize
        return when {
            minGuests != null && repository.pax < minGuests -> {
                repository.setPax(minGuests)
                guestCount.set(minGuests)
                false
            }
            maxGuests != null && repository.pax > maxGuests -> {
                repository.setPax(maxGuests)
                guestCount.set(maxGuests)
                false
            }
            else -> true
        }
    }

    fun buildPromoRequest(): Pair<Boolean, PromoCodeRequest> {
        val language = config.languageLiveData.value?.code ?: "en"
        val timeSlotPair = findSelectedSlot(
            repository.defaultTimeSlotId,
            repository.timeSlots.value
        )
        // Validity comes from the repository's promo item, not from the text in promoCode.
        val valid = isPromoValid(promoRepository.getPromoCode().value)
        val pcRequest = PromoCodeRequest(
            code = promoCode.get() ?: "",
            restaurantId = repository.restaurantDetail.value!!.id,
            guestCount = repository.pax,
            bookedFor = repository.defaultDateTime?.formatShortDate()!!,
            discount = timeSlotPair.second?.discount ?: 1,
            editingBookingId = editingBookingId,
            languageCode = language
        )
        return (valid to pcRequest)
    }

    fun onRestaurantLoaded(restaurant: RestaurantDetailItem) {
        this.isRestaurantReady.set(true)
        updateDateLabel()
        fetchTimeSlots()
        val item = this.repository.restaurantDetail.value
        updateSlotCounts(item, this.repository.reservationType)
        isRestaurantOpen.set(restaurant.status == RestaurantStatus.LIVE)
    }

    fun onTimeSlotsError(errorResponse: ErrorResponse) {
        this.hasTimeSlotError.set(true)

        // The server's message is shown only for take-away with a non-empty message. Every other
        // error falls back to the generic next-date text.
        val isEmptySlot = errorResponse.customErrorCode == "TIME_SLOTS_EMPTY_ERROR_CODE"
            && errorResponse.throwable?.message?.isNotEmpty() == true
            && repository.reservationType == ServiceType.TAKE_AWAY

        if (isEmptySlot) {
            errorMessage.set(errorResponse.throwable?.message)
        } else {
            errorMessage.set(resources.getString(R.string.restaurantDetails_next_availabledate))
        }
    }

    fun combineSlots(list: List<TimeSlotItem>?, item: RestaurantDetailItem?): TimeSlots? {
        // Without restaurant detail there is nothing to show. A null list is the error case: it
        // shows no message, submits no promo and still yields an empty TimeSlots.
        if (item == null) return null
        val isEmptyError = list == null
        // An empty, non-null list means no slots for the date. Suspension is checked before it, so
        // a suspended restaurant always shows the suspended message.
        val isQuarantine = list?.isEmpty() ?: false
        val isRestaurantSuspended = item.status == RestaurantStatus.SUSPENDED
            || item.status == RestaurantStatus.LOST
        hasTimeSlotError.set(isQuarantine || isRestaurantSuspended)

        if (!isEmptyError) {
            when {
                isRestaurantSuspended -> showRestaurantSuspendedError()
                isQuarantine -> showUnavailableDateError()
                else -> {
                    // The promo is validated before slot selection, while the slot fields are
                    // still as loaded.
                    submitPromoCode()
                    handleTimeSlotSelection()
                }
            }
        }
        return TimeSlots(
            restaurantId = this.repository.restaurantDetail.value!!.id,
            timeSlots = list ?: emptyList(),
            selectedItemPosition = list?.indexOfFirst(TimeSlotItem::selected)?.takeUnless { it == -1 } ?: 0
        )
    }

    fun selectDate(currentGuestValue: Int, date: DateTime) {
        // The date is reduced to the start of its day before slots are requested.
        repository.getTimeSlots(currentGuestValue, date.startOfDay())
    }

    fun onPromoResult(requestCode: Int, resultCode: Int, item: PromoCodeItem?) {
        // Only an OK result for request code 23 with an item is handled, and an item without an id
        // is ignored.
        if (requestCode != 23 || resultCode != Activity.RESULT_OK || item == null) return
        if (item.code.isNotEmpty()) {
            promoRepository.setPromoCode(item)
        }
    }

    fun applyPromoCode(item: PromoCodeItem?) {
        isLoading.set(false)
        hasPromoCode.set(item?.code?.isNotEmpty() == true)
        promoCode.set(item?.code ?: "")
        isRestaurantOpen.set(isPromoValid(item))
    }

    fun handleTimeSlotSelection() {
        val bookingType = repository.reservationType
        val bookingSlotId = when (bookingType) {
            ServiceType.TAKE_AWAY -> repository.timeSlotId
            else -> repository.defaultTimeSlotId
        }
        val (hasSlots, bookingSlot) = findSelectedSlot(bookingSlotId, repository.timeSlots.value)
        // Because findSelectedSlot reports true only for a fallback pick, this is true when a real
        // id was requested but a different enabled slot was chosen.
        val isBookingSlotValid = hasValidBookingId(bookingSlotId) && hasSlots

        val isSlotUnavailable = isTimeSlotBookable(bookingSlot)
        if (isSlotUnavailable) {
            // bookingSlot may be null here, in which case the stored date becomes null.
            val date = bookingSlot?.let { DateTime(it.dateAndTime) }
            if (repository.reservationType == ServiceType.TAKE_AWAY) {
                repository.setSelectedDate(date)
            } else {
                repository.setDefaultDate(date)
            }
        }
        if (isBookingSlotValid) {
            if (repository.reservationType == ServiceType.TAKE_AWAY) {
                repository.setTimeSlotId(bookingSlot?.id)
            } else {
                repository.setDefaultTimeSlotId(bookingSlot?.id)
            }
        }

        // isGuestCountValid clamps repository.pax as a side effect, so this must run before the
        // pax is put into the dialog. With minPax 4 and pax 2, pax becomes 4 and this flag is
        // true.
        val isValidPaxSelected = !isGuestCountValid()
        val isBookingFromToday = bookingSlot?.dateAndTime?.let { TimeSlotHelper.isToday(it) } ?: false
        val shouldShowNoSlotsDialog = isSlotUnavailable
            || (!isBookingFromToday && isBookingSlotValid) || isValidPaxSelected

        // The dialog is only for dine-in and needs a slot to describe.
        if (repository.reservationType == ServiceType.DINE_IN
            && bookingSlot != null
            && shouldShowNoSlotsDialog
        ) {
            confirmDialogEvent.setValue(
                ConfirmReservationDialogItem(
                    R.string.restaurantDetails_noavailable_header,
                    R.string.restaurantDetails_next_availabledate,
                    formatDateTimeRelative(
                        bookingSlot.dateAndTime,
                        resources.context
                    ),
                    repository.pax,
                    bookingSlot.formatLabel(),
                    promoCode.get()!!,
                    isSlotUnavailable,
                    isValidPaxSelected,
                    isBookingSlotValid,
                    false,
                    false
                )
            )
            // This runs after the dialog so the label reflects any date or pax changed above.
            updateDateLabel()
        }
    }

    // The flag is true only when the requested slot was not usable and another enabled slot was picked instead.
    fun findSelectedSlot(
        bookingId: Long?,
        list: List<TimeSlotItem>?
    ): Pair<Boolean, TimeSlotItem?> {
        // An empty list gives (false, null), and so does a null list, because the fallback search
        // needs a list. If the requested id matches an enabled slot, the result is (false,
        // thatSlot). If id 5 is disabled and id 7 is the first enabled slot, the result is (true,
        // slot 7).
        if (list != null && list.isEmpty()) return false to null

        var isTimeSlotFound: Boolean
        var bookingSlot = if (hasValidBookingId(bookingId) && list != null) {
            list.firstOrNull { it.id == bookingId && it.enable }
        } else null

        if (bookingSlot == null && list != null) {
            bookingSlot = list.firstOrNull(::isTimeSlotAvailable)
            isTimeSlotFound = bookingSlot != null
        } else {
            isTimeSlotFound = false
        }
        return isTimeSlotFound to bookingSlot
    }
}
