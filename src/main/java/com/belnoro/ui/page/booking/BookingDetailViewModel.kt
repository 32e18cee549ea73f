/*
 * Loads one booking's details for a screen reached through a typed navigation route. Construction
 * reads BookingDetailRoute from the SavedStateHandle, fixes the booking id, seeds the loading flag
 * from the route, and launches loadBooking only when the route asks for it. A second init block
 * starts the refresh observer. loadBooking passes the repository call through launchLoading and
 * wrapFlow, then hands the values to a collector built around this view model.
 */
package com.belnoro.ui.page.booking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import analytics.BookingAnalytics

import bookingdetail.BookingDetailCollector

import bookingdomain.BookingMapper
import bookingdomain.BookingRefresher

import com.bumptech.glide.c_2
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.order.OrderRepository

import formatting.BookingFormatter

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import resources.ResourceProvider

import routes.BookingDetailRoute

import tasks.ScopedFlow

class BookingDetailViewModel(
    val orderRepository: OrderRepository,
    val bookingRefresher: BookingRefresher,
    val bookingUseCase: ResourceProvider,
    val bookingMapper: BookingMapper,
    val bookingFormatter: BookingFormatter,
    val bookingAnalytics: BookingAnalytics,
    savedStateHandle: SavedStateHandle,
) : BelnoroBaseViewModel() {

    val isLoading = MutableStateFlow(false)

    val events2 = MutableSharedFlow<Any>()
    val eventsFlow: SharedFlow<Any> = events2.asSharedFlow()

    val bookingId: Long

    /**
     * Initializers and init blocks run top to bottom, so errorState, isRefreshing and messages2
     * below are not yet assigned while this block executes.
     */
    init {
        val bookingRouteArgs = savedStateHandle.toRoute<BookingDetailRoute>()
        bookingId = bookingRouteArgs.bookingId
        isLoading.update { bookingRouteArgs.isLoading }
        if (bookingRouteArgs.loadOnStart) {
            viewModelScope.launch {
                loadBooking()
            }
        }
    }

    val errorState = MutableStateFlow<String?>(null)
    val errorStateFlow: StateFlow<String?> = errorState.asStateFlow()

    val isRefreshing = MutableStateFlow(false)
    val messages2 = MutableSharedFlow<Any>()
    val messagesFlow: SharedFlow<Any> = messages2.asSharedFlow()

    init {
        viewModelScope.launch { observeRefresh() }
    }

    suspend fun loadBooking() {
        val detail = c_2.o1(wrapFlow(launchLoading(orderRepository.getBookingDetail(bookingId))))
        // collect suspends loadBooking until the scoped flow finishes, and each value goes to a
        // BookingDetailCollector holding this view model.
        ScopedFlow(1, detail, this).collect(BookingDetailCollector(this, 0))
    }
}
