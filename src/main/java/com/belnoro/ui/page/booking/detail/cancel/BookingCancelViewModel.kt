/*
 * Holds the state for cancelling one booking. It keeps the booking id with its repository, use
 * case and policy provider, a reason state that starts at CancelIdle, and a shared event stream,
 * and exposes the state and the stream through read-only views.
 */
package com.belnoro.ui.page.booking.detail.cancel

import bookingcancel.CancelIdle

import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.order.OrderRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import resources.ResourceProvider

import usecase.CancelBookingUseCase

class BookingCancelViewModel(
    val bookingId: Long,
    val orderRepository: OrderRepository,
    val cancelUseCase: CancelBookingUseCase,
    val cancelPolicy: ResourceProvider,
) : BelnoroBaseViewModel() {

    /**
     * The type parameter is inferred from CancelIdle, so only values of that type can be assigned.
     */
    val reasonState = MutableStateFlow(CancelIdle)
    val reasonStateFlow = reasonState.asStateFlow()

    val events3 = MutableSharedFlow<Any>()
    val eventsFlow: SharedFlow<Any> = events3.asSharedFlow()
}
