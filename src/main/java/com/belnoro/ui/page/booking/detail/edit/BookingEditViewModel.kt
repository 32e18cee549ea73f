/*
 * Submits a guest-count change for one booking and reports failure through a state flow.
 * submitEdit marks the state as loading, runs the edit use case with the pax and order id, and
 * returns its result. On failure it records EditFailed with a message and returns null.
 */
package com.belnoro.ui.page.booking.detail.edit

import api.ApiAppException

import bookingedit.EditBookingParams
import bookingedit.EditBookingResult
import bookingedit.EditBookingUseCase

import bookingeditstate.EditFailed
import bookingeditstate.EditLoading

import com.belnoro.R
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.order.OrderRepository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import resources.ResourceProvider

class BookingEditViewModel(
    val bookingId: Long,
    val guestCount: Int,
    val orderRepository: OrderRepository,
    val editUseCase: EditBookingUseCase,
    val resourceProvider: ResourceProvider,
) : BelnoroBaseViewModel() {

    val state = MutableStateFlow(EditLoading)
    val stateFlow = state.asStateFlow()

    suspend fun submitEdit(): EditBookingResult? {
        try {
            state.value = EditLoading

            val param = EditBookingParams(
                pax = guestCount,
                orderId = bookingId,
            )

            return editUseCase.execute(param)
        } catch (e: ApiAppException) {
            // A null errorMessage becomes an empty string, so this failure state carries a
            // non-null message.
            state.value = EditFailed(e.errorMessage.orEmpty())
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            state.value = EditFailed(resourceProvider.getString(R.string.booking_edit_fail_content))
            return null
        }
    }
}
