/*
 * Loads cancellation reasons, keeps track of the selected one and cancels the reservation through
 * the reservation API. fetchReasons fills data, selectReason updates both selectedReason and the
 * isSelected flags in data, and close uses the selection to send the requests. Failures go to
 * error and a successful cancellation goes to closeEvent, both for the view model to observe.
 * retry reruns the fetch or the cancellation, depending on whether a reason is selected.
 */
package com.belnoro.feature.reservation.cancellation

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.user.UserRepository
import com.belnoro.reservationdata.model.request.BookingAbsenceRequest
import com.belnoro.reservationdata.model.request.BookingStatusRequest
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.service.db.localnotification.ReservationReminderScheduler
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService
import okhttp3.Headers
import okhttp3.ResponseBody
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ReservationCancellationRepositoryImpl(

    private val api: ReservationAPI,
    private val configService: AppConfiguration,
    private val authService: AuthService,
    val userService: UserRepository,
    val notificationService: ReservationReminderScheduler,
    val userActivitiesService: ActivitiesRepository,
    private val localNotificationService: ReservationNotificationService,
    reservationInfoItem: ReservationInfoItem,
    val accessToken: String?
) : CancellationRepository {

    override val reservationItem = reservationInfoItem

    override val data = MutableLiveData<List<CancellationReason>>()

    /**
     * Nothing happens until a reason is chosen. The absence report and the cancellation are sent
     * independently: the report's outcome is ignored, and only the cancellation's result reaches
     * closeEvent or error.
     */
    override fun close() {
        val reservationId = reservationItem.id
        val reason = selectedReason.value ?: return
        val absenceBody = BookingAbsenceRequest(reason.id, reservationId, reason.customReason)

        // report absence
        api.absenceBooking(reservationId, absenceBody, authorizationHeader).enqueueWithCallback(
            IgnoreBookingResultAction::handle,
            IgnoreStatusResultAction::handle,
            IgnoreErrorAction::handle
        )

        api.cancelBooking(reservationId, bookingStatusRequest(reservationId, reason), authorizationHeader).enqueueWithCallback(
            {
                // On success closeEvent fires first, then the reminder is cancelled, a
                // cancellation notification is saved and the activities cache is invalidated.
                closeEvent.emitUnit()

                notificationService.cancelReminder(reservationItem)
                // The booker is replaced entirely and keeps only the guest flag, which is true
                // when pendingCount is -1.
                val cancelledItem = reservationItem.copy(booker = ReservationInfoItem.Booker(isGuestUser = userService.pendingCount == -1))
                // A missing token is passed on as an empty string.
                saveNotification(cancelledItem, accessToken?:"")
                userActivitiesService.invalidate()
            },
            onError = {
                error.value = it
                it.throwable?.let(Timber::d)
            }
        )
    }

    private fun bookingStatusRequest(reservationId: Long, reason: CancellationReason) = BookingStatusRequest(
        bookingId = reservationId,
        eventName = "cancel",
        bookingAbsenceConfigID = reason.configId,
        reasonRemarks = reason.customReason
    )

    private fun saveNotification(reservationItem: ReservationInfoItem?, token: String) {
        if (reservationItem == null) return
        localNotificationService.addReservationCancellation(reservationItem, token)
    }

    override val error = MutableLiveData<ErrorResponse>()

    override val closeEvent = SingleEventLiveData<Unit>()

    override val selectedReason = MutableLiveData<CancellationReason>()

    override fun selectReason(reason: CancellationReason) {
        selectedReason.value = reason
        // Each reason gets isSelected set by matching its id. If no list has loaded yet, data
        // stays empty.
        data.run { value = value?.map { it.copy(isSelected = it.id == reason.id) } }
    }

    override fun fetchReasons() {
        val country = configService.country?.code
        val lang = configService.languageLiveData.value?.code
        // Without both a country and a language the fetch is skipped silently, and data and error
        // stay unchanged.
        if (country == null || lang == null) return

        api.getCancellationReasons(country, lang, authorizationHeader).enqueueWithProcessing(
            { toCancellationReasons(it) },
            { data.value = it },
            fail = {
                error.value = it
                it.throwable?.let(Timber::d)
            }
        )
    }

    /**
     * With no reason selected this reloads the list; otherwise it resends the cancellation. The
     * scope argument is not used.
     */
    override fun retry(scope: CoroutineScope?) = when (selectedReason.value) {
        null -> fetchReasons()
        else -> close()
    }

    /**
     * This is evaluated once at construction. A Bearer header is sent only when the user is not
     * signed in and a token exists; otherwise it is null.
     */
    private val authorizationHeader =
        if (authService.signedInLive.value != true && accessToken != null) "Bearer $accessToken" else null

    /**
     * No-op handlers for the absence report's success, status and error callbacks.
     */
    private object IgnoreBookingResultAction {
        fun handle(body: ResponseBody) {}
    }

    private object IgnoreStatusResultAction {
        fun handle(status: Headers?) {}
    }

    private object IgnoreErrorAction {
        fun handle(it: ErrorResponse) {}
    }

    companion object
}
