package com.belnoro.feature.reservation.edit

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.model.api.api.ReservationDTO
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.reservation.confirmation.SharedFlagStore
import com.belnoro.feature.restaurant.RestaurantSource
import com.belnoro.model.api.RestaurantServiceFilter
import com.belnoro.reservationdata.model.request.UpdateBookingRequest
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.service.restaurant.RestaurantsAPI

import com.belnoro.core.common.display.createPromoCodeItem
import com.belnoro.core.common.display.getCancelTimeMinutes
import com.belnoro.core.common.display.toRestaurantDetailItem
import com.belnoro.core.common.datetime.DateUtils
import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.common.datetime.formatDateOnly
import com.belnoro.core.common.datetime.startOfDay
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.feature.restaurantlist.TimeSlotMapper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ReservationRepository(
    private val reservationId: Long,
    private val userId: Long,
    private val accessToken: String?,
    locationServices: BelnoroLocationServices
) : ErrorRepository<EditReservationItem>, RestaurantSource {
    override val restaurantId: Long
        get() = reservationId

    override val selectedDate: DateTime?
        get() = pickedDateTime

    override val reservationType: ServiceType?
        get() = orderType

    override fun setReservationType(reservationType: ServiceType) {
        orderType = reservationType
    }

    override fun setSelectedDate(value: DateTime?) {
        pickedDateTime = value
    }

    override fun setTimeSlotId(value: Long?) {
        lastTimeSlotId = value
    }

    override fun setDefaultDate(value: DateTime?) {
        defaultDate = value
        selectedDateLiveData.value = defaultDate
    }

    @Inject
    lateinit var reservationAPI: ReservationAPI

    @Inject
    lateinit var userActivitiesService: ActivitiesRepository

    @Inject
    lateinit var restaurantAPI: RestaurantsAPI

    @Inject
    lateinit var authService: AuthService

    override fun getTimeSlots(paxCount: Int, selectedDate: DateTime, orderTypeInt: Long?): LiveData<List<TimeSlotItem>> {
        // Clearing first stops stale slots from showing. It also makes setDefaultTimeSlotId skip
        // remapping the old list while the request is in flight.
        timeSlotsLiveData.value = null
        guestCount = paxCount
        val currentDay = DateTime().startOfDay().millis
        // Throws if restaurant detail has not been loaded, so this must run after handleResult has
        // set restaurantDetailLiveData. A null city timezone gives Joda's default zone.
        val timeZone = DateTimeZone.forID(restaurantDetailLiveData.value!!.city?.timezone)
        // When the restaurant's local day is ahead of the device's, build the date in the restaurant's time zone
        val time =
            if (currentDay < DateTime.now().withZone(timeZone).startOfDay().millis) {
                // Keeps the picked year, month and day but takes the time of day from now in the
                // restaurant zone. For example, if the device is at 23:30 on the 1st and the
                // restaurant is already on the 2nd, picking the 5th gives the 5th in the
                // restaurant zone.
                val newDate = DateTime().withZone(timeZone)
                    .withYear(selectedDate.year)
                    .withMonthOfYear(selectedDate.monthOfYear)
                    .withDayOfMonth(selectedDate.dayOfMonth)
                newDate
            } else
                selectedDate

        // Must come before the request, which reads the date back through getDefaultDateTime.
        setDefaultDate(time)

        val call = restaurantAPI.getRestaurantDineInTimeSlots(
            restaurantDetailLiveData.value!!.id,
            pax,
            defaultDateTime?.let { DateUtils.formatApiDateTime(it.millis) },
            userId
        )

        call.enqueueWithProcessing(
            {
                TimeSlotMapper.mapTimeSlotsDto(
                    it,
                    defaultTimeSlotId,
                    timeZone.id
                )
            },
            success = {
                val selected = it.orEmpty().firstOrNull { it.selected }
                setDefaultTimeSlotId(selected?.id)
                timeSlotsLiveData.value = it
            },
            fail = {
                timeSlotsErrorState.value = it
            })
        return timeSlotsLiveData
    }

    fun fetchReservation() {
        // On success, handleResult stores the booking and then chains a time slot fetch.
        reservationAPI.getBookingDetails(
            userId,
            protectedHeaderValue = getAuthorizationHeader()
        )
            .enqueueWithCallback(
                onSuccess = ::handleResult,
                onError = {
                    errorState.value = it
                })
    }

    var reservation: ReservationDTO? = null
        private set
    private var restaurantDetailItem: RestaurantDetailItem? = null
    private var defaultSlotId: Long? = null
    private var pickedDateTime: DateTime? = null
    private var lastTimeSlotId: Long? = null

    override fun setPax(value: Int) {
        guestCount = value
    }

    override val defaultTimeSlotId: Long?
        get() = defaultSlotId

    override val reservationState: LiveData<ErrorResponse>
        get() = timeSlotsErrorState

    override val data: LiveData<EditReservationItem>
        get() = reservationLiveData

    override val error: LiveData<ErrorResponse>
        get() = errorState

    override val timeSlotId: Long?
        get() = lastTimeSlotId

    var promoCode: String? = null

    override val timeSlots: LiveData<List<TimeSlotItem>>
        get() = timeSlotsLiveData

    val hasPendingChanges: Boolean
        get() = isGuestCountChanged || isDateChanged || isTimeSlotChanged

    override fun setDefaultTimeSlotId(value: Long?) {
        defaultSlotId = value
        // Only remaps a list that is already loaded. It re-marks selection so that exactly the
        // slots whose id equals value are selected.
        if (timeSlotsLiveData.value != null) {
            timeSlotsLiveData.setValueAsync { timeSlots ->
                timeSlots?.map {
                    it.copy(selected = it.id == value)
                } ?: timeSlots
            }
        }
    }

    override val location: LiveData<Location>

    override val defaultDateTime: DateTime?
        get() = defaultDate

    override val restaurantDetail: LiveData<RestaurantDetailItem>
        get() = restaurantDetailLiveData

    override val pax: Int
        get() = guestCount

    private val notes = ""
    private var guestCount = 1
    private var defaultDate: DateTime? = DateTime.now()
    private var dateTimeZone: DateTimeZone?
    val errorMessage = SingleEventLiveData<String>()

    private var orderType: ServiceType = ServiceType.DINE_IN
    override val selectedDateLiveData = MutableLiveData<DateTime>()
    private val reservationLiveData = MutableLiveData<EditReservationItem>()
    private val restaurantDetailLiveData = MutableLiveData<RestaurantDetailItem>()
    private val timeSlotsLiveData = MutableLiveData<List<TimeSlotItem>>()
    val refreshTrigger = SingleEventLiveData<Unit>()
    private val errorState = MutableLiveData<ErrorResponse>()
    private val timeSlotsErrorState = MutableLiveData<ErrorResponse>()
    private var appConfiguration: AppConfiguration
    override val serviceFilters = MutableLiveData<List<RestaurantServiceFilter>>()
    /**
     * Injection runs here, so the lateinit services are usable only after construction.
     */
    init {
        appConfiguration = BelnoroApplication.applicationComponent.appConfig
        dateTimeZone = appConfiguration.timeZone
        @Suppress("UNCHECKED_CAST")
        location = locationServices.getLocation() as LiveData<Location>
        BelnoroApplication.applicationComponent.inject(this)
    }

    fun findSelectedTimeSlot(): TimeSlotItem? {
        return timeSlotsLiveData.value?.firstOrNull { it.selected }
    }

    fun getTimeSlotsLiveData(): MutableLiveData<List<TimeSlotItem>> {
        return timeSlotsLiveData
    }

    val isDateChanged: Boolean get() {
        // With no date chosen, this always reports no change.
        val current = defaultDateTime?.startOfDay()?.millis ?: return false
        return current != reservationLiveData.value?.date?.startOfDay()?.millis
    }

    val isGuestCountChanged: Boolean get() {
        val currentGuests = pax
        // Reports a change while no reservation has loaded.
        val reservedGuests = reservationLiveData.value?.pax ?: return true
        return currentGuests != reservedGuests
    }

    val isTimeSlotChanged: Boolean get() {
        if (defaultTimeSlotId == null) return false
        if (defaultTimeSlotId != reservationLiveData.value?.timeSlot) return true
        // With the id unchanged from the booking, this counts as a change only when the list holds
        // exactly one slot.
        return timeSlotsLiveData.value?.size == 1
    }

    /**
     * The scope is not used; retrying always refetches the reservation.
     */
    override fun retry(coroutineScope: CoroutineScope?) {
        fetchReservation()
    }

    val isPromoCodeChanged: Boolean get() {
        // Two null codes compare equal, so clearing an absent promo code is not a change.
        return promoCode != reservationLiveData.value?.promotionCode?.code
    }

    /**
     * True once the reservation has loaded and both a date and a slot id are set.
     */
    val isReady: Boolean get() {
        return reservationLiveData.value != null
                && defaultDateTime != null
                && defaultTimeSlotId != null
    }

    private fun handleResult(reservation: ReservationDTO?) {
        this@ReservationRepository.reservation = reservation

        // Throws if the booking response had no body.
        this@ReservationRepository.guestCount = reservation!!.guestCount

        val currDate = DateTime().startOfDay().millis
        val restaurantDate = DateTime.now().withZone(dateTimeZone).startOfDay().millis

        val timezone = reservation.restaurant?.city?.timezone
        // Same day comparison as getTimeSlots, but it uses the app configuration zone rather
        // than the restaurant city zone.
        this@ReservationRepository.setDefaultDate(
            if (currDate < restaurantDate) DateTime(reservation.bookedFor).withZone(
                DateTimeZone.forID(
                    timezone
                )
            ) else DateTime(reservation.bookedFor)
        )
        // Time slot ids are epoch milliseconds: the booked instant doubles as the slot id, and
        // updateTimeSlotBooking formats the id back into the booking time.
        this@ReservationRepository.setDefaultTimeSlotId(reservation.bookedFor.time)
        this@ReservationRepository.restaurantDetailLiveData.value =
            reservation.restaurant?.toRestaurantDetailItem()
                ?.copy(country = reservation.country)

        this@ReservationRepository.setRestaurantDetail(restaurantDetailLiveData.value)

        this@ReservationRepository.reservationLiveData.value = EditReservationItem(
            pax = pax,
            date = defaultDateTime!!,
            timeSlot = defaultTimeSlotId!!,
            discount = reservation.discount,
            restaurantId = reservation.restaurantId,
            confirmationCode = reservation.confirmationCode,
            promotionCode = reservation.createPromoCodeItem(),
            createdAt = reservation.createdAt.formatDateOnly(),
            advanceCancellationTime = reservation.getCancelTimeMinutes() ?: 1
        )

        // Runs last, because getTimeSlots needs restaurantDetailLiveData to be set.
        getTimeSlots(pax, defaultDateTime!!)
    }

    fun setRestaurantDetail(it: RestaurantDetailItem?) {
        this.restaurantDetailItem = it
    }

    private fun getAuthorizationHeader(): String? {
        val isSignedIn = authService.isSignedIn()
        // A bearer token is sent only for signed-out users who hold an access token. Signed-in
        // calls send no header.
        return if (isSignedIn || accessToken == null) null else "Bearer $accessToken"
    }

    private fun updateBooking(request: UpdateBookingRequest) {
        reservationAPI.updateBooking(userId, request, getAuthorizationHeader())
            .enqueueWithCallback(
                onSuccess = {
                    refreshTrigger.emitUnit()
                    userActivitiesService.invalidate()
                },
                onError = {
                    when (it.responseType) {
                        // General and not-found failures surface once as a message taken from the
                        // throwable's cause. All other failures go to errorState.
                        ResponseType.GENERAL_ERROR, ResponseType.NOT_FOUND -> errorMessage.value =
                            it.throwable?.cause?.message
                        else -> errorState.value = it
                    }
                })
    }

    fun updateDiscountedBooking() {
        // Does nothing when no reservation is loaded or it has no discount. It keeps the original
        // booked time, so only party size and promo code change.
        val discount = reservation?.discount?.toInt() ?: return
        val formattedDate = DateUtils.formatApiDateTime(reservation!!.bookedFor.time)
        val updateBookingRequest = UpdateBookingRequest(
            bookedFor = formattedDate,
            discount = discount,
            guestCount = pax,
            restaurantId = reservationLiveData.value!!.restaurantId,
            confirmationCode = reservationLiveData.value!!.confirmationCode,
            promotionCode = promoCode
        )
        updateBooking(updateBookingRequest)
    }

    fun updateTimeSlotBooking() {
        // The flag is set even when the method returns below without sending a request.
        SharedFlagStore.cachedFlag = true
        val timeSlot = timeSlotsLiveData.value?.firstOrNull { it.id == defaultTimeSlotId }
        // Stops when the selected id is not in the loaded list or that slot has no discount.
        val discount = timeSlot?.discount?.toInt() ?: return
        val formattedDate = DateUtils.formatApiDateTime(defaultTimeSlotId!!)
        val updateBookingRequest = UpdateBookingRequest(
            bookedFor = formattedDate,
            discount = discount,
            guestCount = pax,
            restaurantId = reservationLiveData.value!!.restaurantId,
            confirmationCode = reservationLiveData.value!!.confirmationCode,
            promotionCode = promoCode
        )
        updateBooking(updateBookingRequest)
    }
}
