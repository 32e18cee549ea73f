package com.belnoro.feature.reservation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.common.datetime.formatShortDate
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.mapNotNullLiveData
import com.belnoro.core.common.display.toReservationInfoItem
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.profile.model.UserProfileDetails
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.user.UserRepository
import com.belnoro.reservationdata.model.request.CreateBookingRequest
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.service.db.localnotification.ReservationReminderScheduler
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService
import kotlinx.coroutines.CoroutineScope

/**
 * Remembers the last booking request and referral so that retry resends exactly the same call.
 */
internal class ReservationDetailsRepositoryImpl(
    val userService: UserRepository,
    private val reservationApi: ReservationAPI,
    private val localNotification: ReservationNotificationService,
    private val notificationService: ReservationReminderScheduler,
    val userActivitiesService: ActivitiesRepository,
    val resourceService: ResourceProvider,
    private val locationService: BelnoroLocationServices,
    private val configurationService: AppConfiguration,
    private val restaurantSource: String,
    private val partySize: Int
) : ReservationDetailsRepository {
    private var bookingRequest: CreateBookingRequest? = null
    private var referral: String? = null
    private var restaurant: RestaurantDetailItem? = null
    private val reservationData: MutableLiveData<ReservationInfoItem> = MutableLiveData()
    private val bookingResultData: MutableLiveData<ErrorResponse> = MutableLiveData()
    private val bookingErrorData = MutableLiveData<Throwable?>()

    override val data: LiveData<ReservationInfoItem>
        get() = reservationData

    override val error: LiveData<ErrorResponse>
        get() = bookingResultData

    override val bookingError: LiveData<Throwable?>
        get() = bookingErrorData

    override val userInfo: LiveData<UserProfileDetails?>
        get() = userService.getUser().mapNotNullLiveData { dto: UserDTO? ->
            UserProfileDetails(
                dto?.id,
                dto?.photoUrl,
                dto?.firstName,
                dto?.lastName,
                "${dto?.firstName ?: ""} ${dto?.lastName ?: ""}",
                dto?.primaryPhone,
                dto?.primaryEmail?.email,
                dto?.city?.name
            )
        }

    /**
     * Reads userService.pendingCount, the same value scheduleNotifications compares with a
     * reservation's userId.
     */
    override val userId: Int
        get() = userService.pendingCount

    /**
     * Stays true until a booking succeeds, because only onSuccess writes reservationData.
     */
    override fun isEmpty(): LiveData<Boolean> = reservationData.mapLiveData { item: ReservationInfoItem? -> item == null }

    override fun createBooking(
        reservationInfoItem: ReservationInfoItem,
        name: String,
        phone: String,
        email: String,
        referral: String?
    ): LiveData<ReservationInfoItem?> {
        // The request must be built before callService runs, because building it also records the
        // restaurant that onSuccess reattaches.
        bookingRequest = buildBookingRequest(reservationInfoItem, name, phone, email)
        this.referral = referral
        callService()
        // Every call returns this same LiveData, so a later booking or retry emits into it.
        return reservationData
    }

    /**
     * The scope is ignored. createBooking must have run first, or bookingRequest!! throws.
     */
    override fun retry(scope: CoroutineScope?) {
        callService()
    }

    private fun callService() {
        reservationApi
            .createBooking(
                bookingRequest!!, partySize + 1L, referral
            ).enqueueWithProcessing(
                {
                    // Results are mapped as a NEW booking list type.
                    toReservationInfoItem(BookingListType.NEW, it!!, resourceService)
                },
                success = {
                    reservationData.value = it
                    scheduleNotifications(it!!.copy(restaurant = restaurant), it.token)
                    userActivitiesService.invalidate()
                    userService.getUser(true)
                },
                fail = {
                    bookingResultData.value = it
                    bookingErrorData.value = it.throwable?.cause
                }
            )
    }

    private fun buildBookingRequest(
        item: ReservationInfoItem,
        name: String,
        phone: String,
        email: String
    ): CreateBookingRequest {
        // Without a known location, latitude and longitude are sent as null.
        val location = locationService.getLocation().value
        restaurant = item.restaurant
        return CreateBookingRequest(
            item.restaurant?.id!!,
            item.guestCount,
            item.bookedDateTime.formatShortDate(),
            location?.latitude,
            location?.longitude,
            item.discount,
            item.promoCode?.code ?: "",
            "",
            name,
            phone,
            email,
            source = restaurantSource
        )
    }

    fun scheduleNotifications(reservationItem: ReservationInfoItem, token: String?) {
        // Counts as first when pendingCount is -1 or differs from the reservation's userId.
        val isFirstReservation = userService.pendingCount == -1 ||
                userService.pendingCount != reservationItem.userId

        // A reminder is scheduled only for bookings at least two hours ahead. The confirmation
        // notification is always added.
        if (TimeSlotHelper.isOlderThanHours(reservationItem.bookedDateTime.millis, 2.0f)) {
            notificationService.scheduleReminder(isFirstReservation, reservationItem, token)
        }

        localNotification.addReservationConfirmation(isFirstReservation, reservationItem, token)

        // A gift voucher records its own notification. Any other promo code records one only when
        // its code is non-empty.
        reservationItem.promoCode?.let {
            if (it.isVoucher) {
                localNotification.addGiftVoucher(reservationItem.userId.toLong())
            } else {
                if (!it.code.isNullOrEmpty()) localNotification.addPromoCodeUse(reservationItem.userId.toLong())
            }
        }
    }
}
