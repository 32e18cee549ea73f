/*
 * Turns each search request into a filter state once the location result reports success.
 * triggerSearch feeds openSearchTrigger, which filterStateFlow turns into a location submission
 * followed by a read of the current pax and date.
 */
package com.belnoro.feature.search.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.core.common.events.EventFlow
import com.belnoro.coreui.location.binding.LocationViewModel
import com.belnoro.feature.searchresult.filters.FilterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class SearchNearViewModel(private val permissionViewModel: LocationViewModel<Any>,
                          private val filterViewModel: PaxDateTimeViewModel
) : ViewModel() {

    private val openSearchTrigger = EventFlow<Unit>()

    /**
     * flatMapLatest drops the previous result subscription on each new trigger, and onStart
     * submits only after collection starts. Only pairs whose first value is true pass.
     */
    val filterStateFlow: Flow<FilterState> = openSearchTrigger.flatMapLatest { trigger ->
        permissionViewModel.resultPairs.asFlow()
            .onStart { withContext(Dispatchers.Main) { permissionViewModel.submit(trigger) } }
            .filter { it.first }
    }
        .map {
            // Pax "3" becomes 3, while null or non-numeric text such as "two" falls back to 2.
            FilterState.defaultState().copy(
                pax = filterViewModel.shareState.paxLive().value?.toIntOrNull() ?: 2,
                date = filterViewModel.shareState.dateLive().value
            )
        }

        .flowOn(Dispatchers.Main)


    /**
     * Trigger a new search
     */
    fun triggerSearch() {
        openSearchTrigger.emit(Unit)
    }

}
