package com.belnoro.feature.reservation.confirmation

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.common.datetime.formatDate
import com.belnoro.core.common.datetime.formatDateTime
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.filterNonNullBy
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.feature.reservation.visibility.VisibilityState
import com.belnoro.core.feature.reservation.withRestaurantTimezone
import com.belnoro.core.model.api.ReservationStatus
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.reservation.edit.ReservationAnalytics
import com.belnoro.feature.restaurant.map.RestaurantMapData
import com.belnoro.reservationdata.model.request.UpdateBookingRequestCleverTapTracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Screen state for one booking. The title, the action buttons and the cancel/rebook flags follow
 * bookingPhase, and clicks become one-shot events for the view.
 */
class ReservationConfirmationViewModel(
    private val repository: ReservationConfirmationRepository,
    private var bookingPhase: BookingListType?,
    private val bookingId: Long,
    private val tracker: ConfirmationAnalytics,
    private val booker: ReservationInfoItem.Booker?,
    private val reference: String?,
    private val context: Context
) : ViewModel() {

    private val resources = BelnoroApplication.getComponent().secureStorage

    val title = ObservableField<String>()
    val reservation = ObservableField<ReservationInfoItem>()
    val textColor = ObservableField(0)
    val showActions = ObservableField(true)
    val showCancelButton = ObservableBoolean(false)
    val showRebookButton = ObservableBoolean(false)

    // events
    val mapEvent = SingleEventLiveData<RestaurantMapData?>()
    val coordinatesEvent = SingleEventLiveData<Pair<Double?, Double?>>()
    val phoneNumberEvent = SingleEventLiveData<String?>()
    val restaurantIdEvent = SingleEventLiveData<Long?>()
    val editEvent = SingleEventLiveData<EditEvent>()
    val guestCountEvent = SingleEventLiveData<Int?>()
    val cancelConfirmEvent = SingleEventLiveData<Pair<ReservationInfoItem?, String?>?>()
    val confirmDialogEvent = SingleEventLiveData<(() -> Unit)?>()
    val completeEvent = SingleEventLiveData<Unit>()
    val shareEvent = SingleEventLiveData<ShareDialogData?>()
    val summaryEvent = SingleEventLiveData<ContactInfo?>()
    val snackbarEvent = SingleEventLiveData<Unit>()

    private fun onCancelReservationConfirmed() {
        // Emits nothing while the repository holds no reservation yet.
        repository.data.value?.let {
            cancelConfirmEvent.value = it to reference
        }
    }

    /**
     * Runs only when the phase changes to HISTORICAL, so the historical title is applied once. A
     * cancelled or attended booking opened as NEW or UPCOMING is switched here.
     */
    private fun moveToHistoricalIfEnded(status: ReservationStatus?) {
        if (bookingPhase != BookingListType.HISTORICAL &&
            (status == ReservationStatus.CANCELLED || status == ReservationStatus.ATTENDED)
        ) {
            bookingPhase = BookingListType.HISTORICAL
            applyBookingState()
        }
    }

    private fun showHistoricalState() {
        title.set(resources.getString(R.string.myReservations_historical))
        showActions.set(false)
    }

    private fun showNewState() {
        title.set(resources.getString(R.string.myReservations_thankyou))
        // Only the new state sets a text colour. The others keep whatever was set before, 0 at
        // first.
        textColor.set(resources.getColor(R.color.belnoro_red))
        showActions.set(true)
        // Guest bookers also get completeEvent, on top of the snackbar.
        snackbarEvent.emitUnit()
        if (booker?.isGuestUser == true) {
            completeEvent.emitUnit()
        }
    }

    private fun showUpcomingState() {
        title.set(resources.getString(R.string.myReservations_upcoming))
        showActions.set(false)
    }

    // listeners - views emit those events
    val contactClickListener = View.OnClickListener {
        postSummary()
    }

    val directionsClickListener = View.OnClickListener {
        val restaurant = reservation.get()?.restaurant
        coordinatesEvent.value = restaurant?.lat to restaurant?.lon

    }

    val mapClickListener = View.OnClickListener {
        val restaurant = reservation.get()?.restaurant
        mapEvent.value = restaurant?.run { RestaurantMapData(lat, lon) }
    }

    val phoneClickListener = View.OnClickListener {
        val reservation = repository.data.value
        // The restaurant's policy is its note, as My order's policy row shows it (the phone number was shown here).
        phoneNumberEvent.value = reservation?.restaurant?.note
        tracker.trackPolicyView()
    }

    val guestCountClickListener = View.OnClickListener {
        guestCountEvent.value = reservation.get()?.bookingGracePeriodMinutes
        tracker.trackTermsView()
    }

    val restaurantClickListener = View.OnClickListener {
        restaurantIdEvent.value = reservation.get()?.restaurant?.id
    }

    val cancelClickListener = View.OnClickListener {
        // Passes a callback rather than cancelling. The cancel request is only emitted once the
        // dialog invokes it.
        confirmDialogEvent.value = ::onCancelReservationConfirmed
    }

    val editClickListener = View.OnClickListener {
        // Falls back to 0 when the reservation or its restaurant is missing.
        val restaurantId = reservation.get()?.restaurant?.id ?: 0L
        editEvent.value = EditEvent(restaurantId, bookingId)
    }

    val shareClickListener = View.OnClickListener {
        val shareData = reservation.get()?.run {
            ShareDialogData(
                shareUrl = shareUrl,
                confirmationCode = confirmationCode,
                statusColor = statusColor,
                statusName = statusName,
                restaurantName = restaurant?.name,
                listCoverImage = restaurant?.listCoverImageURL,
                showingDate = showingDate,
                showGuests = true,
                guestCount = guestCount,
                username = booker?.username,
                bookingTimeAndDiscount = bookingTimeAndDiscount,
                neighborhood = restaurant?.neighborhood,
                promoCodeRenderString = promoCode?.renderString,
                promoCodeIsCashVoucher = promoCode?.isCashVoucher
            )
        }
        shareEvent.value = shareData
    }

    private fun postSummary() {
        // Throws if no city has been loaded yet.
        val city = BelnoroApplication.coreComponent.appConfig.cityLiveData.value!!

        val data = reservation.get()?.run {
            ContactInfo(
                restaurantPhone = restaurant?.phoneNumber,
                reservationStatus = status,
                confirmationCode = confirmationCode,
                restaurantName = restaurant?.name,
                bookerName = booker?.username,
                bookerEmail = booker?.email,
                bookerPhone = booker?.phone
            )
        }
        summaryEvent.value = data
    }

    /**
     * A visible QR code hides both cancel and rebook, whatever the phase.
     */
    private fun updateActionButtons() {
        if (reservation.get()?.qrCodeState == VisibilityState.VISIBLE) {
            setActionFlags(cancel = false, rebook = false)
        } else {
            when (bookingPhase) {
                BookingListType.NEW -> setActionFlags(cancel = true, rebook = false)
                BookingListType.UPCOMING -> setActionFlags(cancel = true, rebook = false)
                BookingListType.HISTORICAL -> setActionFlags(cancel = false, rebook = true)
                // With no known phase the status decides. Any status id other than UPCOMING, a
                // missing one included, counts as past and offers rebook.
                BookingListType.UNKNOWN, null -> {
                    if (reservation.get()?.statusId != ReservationStatus.UPCOMING.id) {
                        setActionFlags(cancel = false, rebook = true)
                    } else {
                        setActionFlags(cancel = true, rebook = false)
                    }
                }
            }
        }
    }

    private fun applyBookingState() {
        when (bookingPhase) {
            BookingListType.NEW -> showNewState()
            BookingListType.UPCOMING -> showUpcomingState()
            BookingListType.HISTORICAL -> showHistoricalState()
            BookingListType.UNKNOWN, null -> {
                // UNKNOWN picks the title from each non-null reservation as it is set, rather than
                // once.
                reservation.observeNotNull { info ->
                    if (info.statusId == ReservationStatus.UPCOMING.id) {
                        showUpcomingState()
                    } else {
                        showHistoricalState()
                    }
                }
            }
        }
    }

    private fun setActionFlags(cancel: Boolean, rebook: Boolean) {
        showCancelButton.set(cancel)
        showRebookButton.set(rebook)
    }

    fun observeReservation(): LiveData<ReservationInfoItem> {
        // Throws if the view model was built with a null bookingPhase.
        return repository.getReservation(bookingPhase!!, bookingId, reference)
            .filterNonNullBy { true }
            .onBeforeValue { applyReservation(it) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // Only these two request codes with RESULT_OK reload the booking, using the stored
            // reservation's type and id.
            if (requestCode == 142 || requestCode == 8787) {
                val res = reservation.get()
                res?.let {
                    repository.getReservation(it.type, it.id, reference)
                }
            }
        }
    }

    fun applyReservation(reservation: ReservationInfoItem) {
        // The restaurant-timezone copy is stored first, so click handlers and the action-button
        // checks below read the converted reservation.
        this.reservation.set(reservation.withRestaurantTimezone(context))
        // A set flag reports the updated booking when true and is cleared when false
        val flag = SharedFlagStore.cachedFlag
        // A null flag skips tracking. True reports the update and leaves the flag set. False
        // resets it to null.
        if (null != flag) {
            val isFromCard: Boolean = SharedFlagStore.cachedFlag ?: false
            if (isFromCard) {
                val withRestTimeZoneCalendar = Calendar.getInstance()
                withRestTimeZoneCalendar.timeZone =
                    TimeZone.getTimeZone(reservation.restaurant?.city?.timezone)
                val bookedDateTimeFormatted = reservation.bookedDateTime
                // Formats the current time, not the booked time, as day/month/year.
                val dateTimeFormatted = SimpleDateFormat("dd/MM/yyyy").format(withRestTimeZoneCalendar.time)
                val date = bookedDateTimeFormatted.toDate()
                val day = date.formatDate("dd/MM/yyyy", reservation.restaurant?.city?.timezone)
                val time = bookedDateTimeFormatted.toDateTime().formatDateTime("HH:mm:ss", reservation.restaurant?.city?.timezone)
                val pax = reservation.guestCount
                val v = reservation.discount
                val id = reservation.restaurant?.id
                // Holds the promo code's string form, or "null" when there is none.
                val city = reservation.promoCode.toString()
                val id2 = reservation.restaurant?.name ?: ""

                val updateBookingRequestCleverTapTracker = UpdateBookingRequestCleverTapTracker(
                    id,
                    id2,
                    dateTimeFormatted,
                    day,
                    time,
                    pax,
                    v,
                    city
                )
                ReservationAnalytics().trackUpdateBooking(updateBookingRequestCleverTapTracker)
            } else {
                SharedFlagStore.cachedFlag = null
            }
        }
        // Status and confirmation code must be present; a reservation without either throws here.
        val status = reservation.status!!
        tracker.trackReservation(status, reservation.confirmationCode!!)
        // Must run before updateActionButtons so the buttons reflect a phase just moved to
        // HISTORICAL.
        moveToHistoricalIfEnded(reservation.status)
        updateActionButtons()
    }

    fun observeStatusText(): LiveData<String> {
        return repository.confirmationCode
    }

    data class EditEvent(
        val restaurantId: Long,
        val bookingId: Long
    )
}
