/*
 * Loads one reservation's details from ReservationAPI and publishes them through LiveData.
 * getReservation saves the type, id and guest token, clears the current item and starts a request,
 * while retry repeats the request with those saved values. Because type is lateinit and is read
 * when the response is converted, retry relies on getReservation having run first. A successful
 * response is converted by toReservationInfoItem and posted to data. A failure posts the
 * ErrorResponse to error and its cause message to confirmationCode.
 */
package com.belnoro.feature.reservation.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.belnoro.core.common.display.toReservationInfoItem
import com.belnoro.core.common.filterLiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.user.UserRepository
import com.belnoro.feature.BelnoroApplication
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.service.db.localnotification.ReservationReminderScheduler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class ReservationConfirmationRepositoryImpl : ReservationConfirmationRepository {
    @Inject
    lateinit
    var reservationAPI: ReservationAPI

    @Inject
    lateinit
    var resourceService: ResourceProvider

    @Inject
    lateinit
    var reservationRepository: ActivitiesRepository

    @Inject
    lateinit
    var eventTracker: LocalNotificationService

    @Inject
    lateinit
    var localNotificationStore: ReservationReminderScheduler

    @Inject
    lateinit
    var userService: UserRepository

    @Inject
    lateinit
    var authService: AuthService

    lateinit
    var type: BookingListType

    /**
     * Stays 0 until getReservation sets it; retry sends the same id again.
     */
    private var reservationId: Long = 0
    private var token: String? = null

    private val reservationInfoData = MediatorLiveData<ReservationInfoItem>()
    private val errorMessageData = MediatorLiveData<String>()
    private val resultData = MediatorLiveData<ErrorResponse>()

    /**
     * Emits the cause message of a failed request rather than anything from a successful one, and
     * may emit null when the failure has no cause.
     */
    override val confirmationCode: LiveData<String>
        get() = errorMessageData
    override val data: LiveData<ReservationInfoItem>
        get() = reservationInfoData
    override val error: LiveData<ErrorResponse>
        get() = resultData
    override fun isEmpty(): LiveData<Boolean> =
        reservationInfoData.filterLiveData { false }.mapLiveData { false }

    init {
        // Injection runs during construction, so the lateinit dependencies are filled before any
        // method can use them.
        BelnoroApplication.getComponent().inject(this)
    }

    override fun getReservation(
            type: BookingListType,
            id: Long,
            guestToken: String?
    ): LiveData<ReservationInfoItem> {
        this.type = type
        reservationId = id
        // Observers get null before the new request, so an item from an earlier id is not left
        // showing while the request is under way.
        reservationInfoData.value = null
        token = guestToken

        fetchReservation(guestToken)

        return reservationInfoData
    }

    /**
     * The scope argument is not read here.
     */
    override fun retry(scope: CoroutineScope?) {
        reservationInfoData.value = null
        fetchReservation(token)
    }

    private fun fetchReservation(guestToken: String?) {
        // Guest token is only sent when the user is not logged in
        val authToken = if (authService.signedInLive.value != true && guestToken != null) {
            "Bearer $guestToken"
        } else {
            null
        }
        // The response is converted to a ReservationInfoItem with the stored type before success
        // receives it.
        reservationAPI.getBookingDetails(reservationId, protectedHeaderValue = authToken).enqueueWithProcessing(
                preProcessing = { toReservationInfoItem(type, it, resourceService) },
                success = {
                    reservationInfoData.value = it
                },
                fail = {
                    resultData.value = it
                    errorMessageData.value = it.throwable?.cause?.message
                }
        )
    }

}
