/*
 * Backs a search screen. It holds the typed query and waits 200 ms after the last edit before
 * logging non-blank text and choosing between nearby and suggestion results. It also builds a
 * filter caption from the shared party-size and date state. A keyboard search action sets
 * isSearching, and any new query clears it. Search and date-click actions log the current filter
 * to analytics, and the click also fires a one-shot navigation event.
 */
package com.belnoro.feature.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.belnoro.R
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.datetime.formatDateTimeRelative
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.resources.ResourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class SearchViewModel(
    private val resourceService: ResourceProvider,
    private val paxViewModel: PaxDateTimeViewModel,
    private val origin: String?,
    private val service: ServiceType,
    private val searchTracker: SearchAnalytics
) : ViewModel() {

    /**
     * Set to true only by a keyboard search action and reset to false by setQuery, so the view can
     * tell a submitted search from ongoing typing.
     */
    @Suppress("BooleanPropertyNaming")
    val isSearching = ObservableField(false)
    val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        onSearchAction(actionId)
    }
    val navigateEvent = SingleEventLiveData<Unit>()
    /**
     * apply records the screen view once, when the view model is constructed.
     */
    private val tracker = ScreenTracker("Search").apply { trackScreen() }

    init {
        searchTracker.trackSearchOpened(ServiceType.toHomeLayoutProductType(service).type, origin)
    }

    private val queryState = MutableStateFlow("")
    /**
     * debounce passes on only a value that stays unchanged for 200 ms, so typing "p", "pi" and
     * "piz" quickly logs just "piz". WhileSubscribed keeps this upstream, including the tracking,
     * running only while a collector is active, and the initial value is "".
     */
    val query: StateFlow<String> = queryState
            .debounce(DEBOUNCE_INPUT)
            .onEach {
                if (it.isNotBlank()) {
                    searchTracker.trackSearchText(ServiceType.toHomeLayoutProductType(service).type, it)
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Blank text maps to NEARBY and anything else to SUGGESTION. distinctUntilChanged means typing
     * "a" then "ab" emits SUGGESTION once.
     */
    internal val suggestionTypes = query
            .map { if (it.isBlank()) SearchType.NEARBY else SearchType.SUGGESTION }
            .distinctUntilChanged()

    /**
     * combine emits only after both pax and date have emitted once, then rebuilds the caption when
     * either one changes.
     */
    val filterText =
            paxViewModel.shareState.paxLive().asFlow().map { it.toInt() }.combine(paxViewModel.shareState.dateLive().asFlow()) { paxCount, time ->
                val formattedTime = paxViewModel.formatTime(time)
                val formattedDate = formatDateTimeRelative(time, resourceService.context)
                // Take-away captions leave out the guest count. Every other service starts the
                // caption with a pluralised guest phrase.
                when (service) {
                    ServiceType.TAKE_AWAY -> resourceService.getFormattedString(
                            R.string.search_result_today_title,
                            formattedDate,
                            formattedTime
                    )
                    else -> {
                        // paxCount is passed twice: once to pick the plural form and once to fill
                        // its number placeholder.
                        val guestsPlural = resourceService.getQuantityString2(
                                R.plurals.common_people,
                                paxCount,
                                paxCount
                        )
                        resourceService.getFormattedString(
                                R.string.search_result_title,
                                guestsPlural,
                                formattedDate,
                                formattedTime
                        )
                    }
                }
            }

    /**
     * Returning false for other actions lets the TextView apply its default handling. Returning
     * true consumes the search action.
     */
    fun onSearchAction(actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        isSearching.set(true)
        return true
    }

    fun setQuery(text: String) {
        queryState.value = text
        isSearching.set(false)
    }

    fun search() {
        // Reads queryState directly rather than the debounced query, so text typed within the last
        // 200 ms is still logged. The !! reads throw if pax or date has no value yet.
        searchTracker.trackSearchFiltered(
            ServiceType.toHomeLayoutProductType(service).type,
            paxViewModel.shareState.paxLive().value!!.toInt(),
            paxViewModel.shareState.dateLive().value!!,
            formatSavedTime(),
            !paxViewModel.shareState.isDefault(),
            queryState.value
        )
    }

    /**
     * Uses the same time formatter as the caption and throws if no date has been set.
     */
    private fun formatSavedTime(): String {
        return paxViewModel.shareState.dateLive().value!!.let { paxViewModel.formatTime(it) }
    }

    /**
     * Logs the filter before emitting navigation, so the event is recorded even if the screen
     * leaves at once.
     */
    val clickListener = View.OnClickListener {
        searchTracker.trackSearchByDate(
            ServiceType.toHomeLayoutProductType(service).type,
            paxViewModel.shareState.paxLive().value!!.toInt(),
            paxViewModel.shareState.dateLive().value!!,
            formatSavedTime(),
            !paxViewModel.shareState.isDefault(),
            queryState.value
        )
        navigateEvent.emitUnit()
    }

    companion object {
        private const val DEBOUNCE_INPUT = 200L
    }
}
