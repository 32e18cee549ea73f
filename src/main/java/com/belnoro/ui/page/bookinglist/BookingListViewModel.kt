/*
 * Keeps the booking list for the screen and reloads it whenever the member's guest-status flow
 * emits. Each load tags itself with a number from an atomic counter and stores its result only if
 * no newer load has begun, so stale responses are discarded.
 */
package com.belnoro.ui.page.bookinglist

import androidx.lifecycle.viewModelScope
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.order.OrderRepository
import hc.BookingListResources
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sb.ListService
import java.util.concurrent.atomic.AtomicInteger

class BookingListViewModel(
    private val resources: BookingListResources,
    private val orderRepository: OrderRepository,
    private val listService: ListService,
    private val memberManager: MemberRefManager
) : BelnoroBaseViewModel() {

    /**
     * Null until a load has stored a result.
     */
    private val _bookings = MutableStateFlow<List<BookingUIModel>?>(null)
    val bookings: StateFlow<List<BookingUIModel>?> = _bookings.asStateFlow()

    private val loadGeneration = AtomicInteger(0)

    private val _events = MutableSharedFlow<BookingListEvent>()
    val eventFlow = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            memberManager.isGuestFlow().collect { loadBookings() }
        }
    }

    fun loadBookings() {
        val generation = loadGeneration.incrementAndGet()
        viewModelScope.launchInViewModelScope {
            val result = orderRepository.getBookings()
            // Example: loads 1 and 2 overlap; if load 1 returns last, its 1 differs from the
            // counter's 2 and its result is dropped.
            if (generation == loadGeneration.get()) _bookings.value = result
        }
    }
}
