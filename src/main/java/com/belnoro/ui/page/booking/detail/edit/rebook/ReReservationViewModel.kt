/*
 * Drives a rebooking screen where the user changes an existing booking's party size and picks a
 * new time. The constructor's edit state seeds the first availability, and updatePax sends each
 * size change to the booking edit API, feeding the result through applyResult into availability.
 * Init collectors copy the current availability's selection flow into selectedTimeState, clear the
 * message when the party-size text changes, and reset isSubmitting on each new time. A failed
 * change opens a dialog whose buttons either emit a navigation event or clear isSubmitting.
 */
package com.belnoro.ui.page.booking.detail.edit.rebook

import android.text.format.DateFormat
import androidx.lifecycle.viewModelScope
import bookingedit.Availability
import bookingedit.AvailabilityState
import bookingedit.AvailabilityStateMapper
import bookingedit.BookingEditRepository
import bookingedit.BookingEditState
import bookingedit.BookingEditTracker
import bookingedit.PaxChangeRequest
import com.belnoro.R
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.LocaleManager
import com.evlebex.belnoro.repository.order.OrderRepository
import dialogs.AlertDialogState
import dialogs.DialogButton
import editsummary.EditInfo
import editsummary.EditSummary
import flowutil.emitIn
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localeutil.resolveLocale
import resource.ResourceProvider

class ReReservationViewModel(
    val bookingId: Long,
    pax: Int,
    val orderNumber: String,
    editor: EditInfo,
    state: BookingEditState,
    val resources: ResourceProvider,
    val orderRepository: OrderRepository,
    val bookingEditRepository: BookingEditRepository,
    val localeManager: LocaleManager,
    val availabilityMapper: AvailabilityStateMapper,
    val tracker: BookingEditTracker
) : BelnoroBaseViewModel() {
    /**
     * A non-positive party size is shown as "-", so 0 gives "-" and 4 gives "4"; updatePax applies
     * the same rule to the new summary.
     */
    val originalSummary = EditSummary(editor, if (pax > 0) pax.toString() else "-")
    /**
     * Starts with no editor and "-" until updatePax sets a new party size.
     */
    val newSummaryState = MutableStateFlow(EditSummary(null, "-"))
    val newSummary = newSummaryState.asStateFlow()
    val initialStateFlow = MutableStateFlow<BookingEditState?>(state)
    val initialState = initialStateFlow.asStateFlow()
    val availabilityState = MutableStateFlow<AvailabilityState?>(null)
    val availability = availabilityState.asStateFlow()
    val messageState = MutableStateFlow("")
    val message = messageState.asStateFlow()
    val selectedTimeState = MutableStateFlow<Any?>(null)
    /**
     * Started eagerly, so the text form stays current even with no collector; a null selection
     * maps to null.
     */
    val selectedTime = selectedTimeState.map { it?.toString() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val isSubmitting = MutableStateFlow(false)
    val navigationEvents = MutableSharedFlow<Unit>()
    val navigationEvent = navigationEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels the copy from the previous availability's selection flow when
            // a new availability arrives, so only the newest one feeds selectedTimeState.
            availability.collectLatest { current ->
                current?.selectedTime?.collect { selectedTimeState.value = it }
            }
        }
        viewModelScope.launch {
            // Every distinct party-size text, including the first, clears the message, so a
            // party-size warning lasts only until the size changes.
            newSummary.map { it.paxText }.distinctUntilChanged().collect { messageState.value = "" }
        }
        viewModelScope.launch {
            // Any newly emitted selected time ends a pending submission state.
            selectedTime.collect { isSubmitting.value = false }
        }
        // The initial availability is only applied while the booked party size is still offered
        if (state.paxOptions.any { it.count == pax }) {
            state.availability?.let(this::applyResult)
        } else {
            // The party size is passed both as the plural quantity and as the format argument, so
            // a pax of 3 selects the plural form for 3 and inserts 3.
            messageState.value = resources.getQuantityString(R.plurals.booking_edit_pax_not_available, pax, pax)
        }
    }

    /**
     * Properties and init blocks run in declaration order, so this flow and dateFormatter are
     * still unset while the first init block runs; that block must not show dialogs or format
     * dates.
     */
    val dialogEvents = MutableSharedFlow<AlertDialogState>()
    val dialog = dialogEvents.asSharedFlow()
    val dateFormatter: DateTimeFormatter

    init {
        val locale = resolveLocale(localeManager)
        // The best pattern for the MMMdd skeleton gives an abbreviated month and a two-digit day,
        // ordered as the resolved locale expects.
        dateFormatter = DateTimeFormatter.ofPattern(
            DateFormat.getBestDateTimePattern(
                locale, "MMMdd"
            ), locale
        )
    }

    fun applyResult(it: Availability) {
        // Passing the current selection flow into the mapper keeps a chosen time across
        // availability refreshes; only the first result gets a fresh null flow.
        availabilityState.update { currentState ->
            availabilityMapper.map(
                it,
                currentState?.selectedTime ?: MutableStateFlow(null)
            )
        }
    }

    companion object {
        @JvmStatic
        suspend fun ReReservationViewModel.updatePax(newPax: Int) {
            // The displayed size changes before the request, so the summary shows the new value
            // even when the request fails.
            newSummaryState.update {
                it.copy(
                    paxText = if (newPax > 0) newPax.toString() else "-"
                )
            }
            try {
                val request = PaxChangeRequest(newPax, bookingId)
                // On success the response replaces availability through applyResult.
                applyResult(bookingEditRepository.apiCall.execute {
                    bookingEditRepository.api.changePax(request)
                })
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the caller's coroutine still stops; every other
                // failure opens the failure dialog.
                throw e
            } catch (t: Throwable) {
                showEditFailure()
            }
        }

        @JvmStatic
        fun ReReservationViewModel.showEditFailure() {
            val content = resources.getString(R.string.booking_edit_fail_content)
            // Emitted through viewModelScope, so this function needs no suspending caller; the
            // dialog has a reselect button, a cancel button and a trailing callback.
            dialogEvents.emitIn(viewModelScope, AlertDialogState(
                resources.getString(R.string.booking_edit_uneditable_title),
                content,
                DialogButton(resources.getString(R.string.booking_edit_fail_reselect)) {
                    // Reselect emits a navigation event instead of retrying the change.
                    navigationEvents.emitIn(viewModelScope, Unit)
                },
                DialogButton(resources.getString(R.string.general_cancel)) {
                    isSubmitting.value = false
                },
                {
                    // The trailing callback, like cancel, only clears isSubmitting.
                    isSubmitting.value = false
                }
            ))
        }
    }
}
