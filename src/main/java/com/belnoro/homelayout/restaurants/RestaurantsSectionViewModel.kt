/*
 * Loads one restaurant section from the repository and exposes it as a flow of either a
 * placeholder or the loaded state. The fetch can run again when the clock crosses a five-minute
 * slot boundary or when onSlotChanged asks for a different slot. The view model keeps three shared
 * values: requestedSlot, loadedSlot and loadedItems. toState writes them to cache results, and the
 * repeat condition, onStart and onSectionViewed read them.
 */
package com.belnoro.homelayout.restaurants

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.asFlowNullSafe
import com.belnoro.core.common.datetime.withRepeatControl
import com.belnoro.core.common.event.CurrentTimeLiveData
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ErrorResponseException
import com.belnoro.core.error.ResponseType
import com.belnoro.core.model.Either
import com.belnoro.coreui.injection.auth.PlaceholderState
import com.belnoro.coreui.injection.auth.withTerminalLoading
import com.belnoro.homelayout.restaurants.section.RestaurantsSectionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import org.joda.time.DateTime

class RestaurantsSectionViewModel(
    private val context: Context,
    private val repository: RestaurantsSectionRepository,
    private val section: RestaurantsSection,
    private val tracker: RestaurantSectionTracker
) : ViewModel() {
    /**
     * This is the slot last requested through onSlotChanged. It is volatile because the flow reads
     * it on Dispatchers.Default.
     */
    @Volatile
    private var requestedSlot: Int = 0

    /**
     * This is the current-time slot at which the last result was stored. The repeat condition
     * compares it against the slot of the current time.
     */
    @Volatile
    private var loadedSlot: Int = 0

    /**
     * Holds the last successful state. It is null after a failure or a slot change, which makes
     * the repeat condition true and makes onStart emit Loading.
     */
    private var loadedItems: RestaurantsSectionState? = null
    private val refreshSignal = EventFlow<Unit>()

    /**
     * Turns current-time updates into slot-change booleans and keeps only true, so only slot
     * boundaries act as triggers.
     */
    private val trueSlotChanges = TrueOnlyFlow(SlotChangeFlow((CurrentTimeLiveData(context) as LiveData<DateTime?>).asFlowNullSafe()))

    /**
     * Wraps the repository fetch with withRepeatControl. The triggers are slot boundaries or
     * refreshSignal, and the condition is true when nothing is cached or the slot has moved on.
     */
    val items: Flow<Either<PlaceholderState, RestaurantsSectionState>> = flowOf(suspend { repository.fetch(section.endpointUrl, section.sectionInfo) }).withRepeatControl(
        merge(trueSlotChanges, refreshSignal),
        { loadedItems == null || DateTime.now().slot != loadedSlot }
    )
        .map { io ->
            val slot = requestedSlot
            // The slot is read before io() runs, so a slot change during the fetch leaves the
            // cache untouched in toState.
            toState(slot, io())
        }
        .onStart {
            // A local copy lets the null check and the emit see the same value.
            val loadedItems = loadedItems
            if (loadedItems != null) {
                emit(Either.Right(loadedItems))
            } else {
                emit(Either.Left(PlaceholderState.Loading()))
            }
        }
        .withTerminalLoading()
        .flowOn(Dispatchers.Default)

    private fun toState(
        slot: Int,
        result: Either<Throwable, List<RestaurantsSectionItem>>
    ): Either<PlaceholderState, RestaurantsSectionState> {
        val newResult: Either<Throwable, List<RestaurantsSectionItem>> = when {
            // An empty list is treated as a failure. For example, Right(emptyList) becomes an
            // EMPTY ErrorResponseException and then a Failure placeholder.
            result is Either.Right && result.b.isEmpty() -> {
                Either.Left(ErrorResponseException(ErrorResponse(ResponseType.EMPTY)))
            }
            else -> result
        }

        // Show-all needs at least four items and a non-empty deeplink. With three items it stays
        // hidden.
        val data: Either<PlaceholderState, RestaurantsSectionState> = when (newResult) {
            is Either.Left -> Either.Left(PlaceholderState.Failure())
            is Either.Right -> Either.Right(
                RestaurantsSectionState(
                    items = newResult.b,
                    isShowAllVisible = newResult.b.size >= 4 && !section.viewAllDeeplink.isNullOrEmpty()
                )
            )
        }

        // Results are cached only if no other slot was requested while this one loaded.
        if (requestedSlot == slot) {
            // The stored slot is the slot of the current time, not the requested slot.
            val now = DateTime.now().slot
            when (data) {
                is Either.Left -> {
                    if (data.a is PlaceholderState.Failure) {
                        loadedSlot = now
                        loadedItems = null
                    }
                }
                is Either.Right -> {
                    loadedSlot = now
                    loadedItems = data.b
                }
            }
        }
        return data
    }

    /**
     * A repeated request for the same slot is ignored. Otherwise the cache is cleared and a
     * refresh is emitted.
     */
    fun onSlotChanged(slot: Int) {
        if (requestedSlot == slot) return

        requestedSlot = slot
        loadedItems = null
        refreshSignal.emit(Unit)
    }

    fun onRestaurantClicked(
        restaurant: RestaurantsSectionItem,
        timeslotId: Long?,
        index: Int,
        section: RestaurantsSection
    ) {
        tracker.trackRestaurantClick(restaurant, timeslotId, index, section)
    }

    fun onSectionViewed(section: RestaurantsSection) {
        // Uses the cached items. With nothing cached, the tracker gets a null serviceFilter and a
        // count of 0.
        val restaurants = loadedItems?.items ?: emptyList()
        tracker.trackSectionView(section, restaurants.firstOrNull()?.serviceFilter, restaurants.size)
    }

    companion object {

    }
}

// a slot = 5 minutes
private val DateTime.slot: Int
    get() = minuteOfDay / 5

// Emits whether the time slot changed since the previously received date
private class SlotChangeFlow(
    private val source: Flow<DateTime>
) : Flow<Boolean> {
    /**
     * This field lives on the instance, so it is kept across collections.
     */
    var lastDate: DateTime? = null

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            val lastDate = lastDate
            // The first date only sets the reference, so nothing is emitted for it.
            if (lastDate == null) {
                this.lastDate = it
                return@collect
            }

            // For example, 10:04 (slot 120) followed by 10:05 (slot 121) emits true.
            val isSlotChanged = lastDate.slot != it.slot
            this.lastDate = it
            collector.emit(isSlotChanged)
        }
    }
}

// Emits only true booleans
private class TrueOnlyFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            // False values are dropped.
            if (it) collector.emit(it)
        }
    }
}
