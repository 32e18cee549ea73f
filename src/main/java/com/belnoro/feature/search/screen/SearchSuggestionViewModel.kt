package com.belnoro.feature.search.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.belnoro.R
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.model.Either
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.helper.SpannableHelper
import com.belnoro.coreui.p.adapter.ClickEvent
import com.belnoro.coreui.injection.auth.AuthStateSource
import com.belnoro.coreui.injection.auth.PlaceholderState
import com.belnoro.coreui.injection.auth.withCommonExceptionHandlingList
import com.belnoro.feature.search.SearchViewModel
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.filters.list.FilterItemType
import com.belnoro.feature.searchresult.filters.list.FilterListItem
import com.belnoro.model.search.SearchSuggestion
import com.belnoro.model.search.SuggestAreaItem
import com.belnoro.model.search.SuggestAtmosphereItem
import com.belnoro.model.search.SuggestCuisineItem
import com.belnoro.model.search.SuggestNeighborhoodItem
import com.belnoro.model.search.SuggestRestaurantItem
import com.belnoro.model.search.SuggestionGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import org.joda.time.DateTime

/**
 * Turns the debounced search query, pax and date into grouped suggestion rows. It also publishes
 * the user's picks as one-off events.
 */
class SearchSuggestionViewModel(
    private val searchViewModel: SearchViewModel,
    private val filterViewModel: PaxDateTimeViewModel,
    private val partialScreenRepository: AuthStateSource,
    val repository: SearchSuggestionRepository,
    private val resources: ResourceProvider,
    private val config: AppConfiguration
) : ViewModel() {

    /**
     * A replay of one keeps the latest query so onSuggestionClicked can read it from replayCache.
     * The cache stays empty until something collects this flow.
     */
    private val debouncedQuery = searchViewModel.query
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)
    private val refreshEvent = EventFlow<Unit>()

    // Searches again whenever the query, pax or date changes
    val items: Flow<Either<PlaceholderState, List<SuggestionItem>>> =
        combine(
            debouncedQuery,
            filterViewModel.shareState.paxLive().asFlow(),
            filterViewModel.shareState.dateLive().asFlow()
        ) { query, pax, time ->
            suspend {
                // The query is trimmed only for the request. Highlighting gets the untrimmed text.
                // A pax that is not a number, or is empty, is sent as null.
                when (val response = repository.search(query.trim(), pax.toIntOrNull(), time)) {
                    is Either.Left -> response
                    is Either.Right -> Either.Right(buildSuggestionList(response.b, query))
                }
            }
        }
            .withCommonExceptionHandlingList(partialScreenRepository)

    /**
     * Carries the query together with a FilterState built from the tapped area, neighborhood,
     * cuisine or atmosphere.
     */
    private val filterSelection = EventFlow<Pair<String, FilterState>>()
    private val restaurantSelection = EventFlow<SuggestionRestaurantItem>()

    fun getRestaurantSelections(): EventFlow<SuggestionRestaurantItem> {
        return restaurantSelection
    }

    fun getFilterSelections(): EventFlow<Pair<String, FilterState>> {
        return filterSelection
    }

    /**
     * Missing restaurantCounts become 0. Matches of the query inside the name are coloured orange.
     */
    private fun toAreaItem(item: SuggestAreaItem, query: String): SuggestionTextItem {
        return SuggestionTextItem(
            item.areaId,
            SpannableHelper.highlight(
                item.name.orEmpty(),
                query,
                resources.getColor(R.color.belnoro_orange)
            ),
            item.restaurantCounts ?: 0,
            SuggestionType.AREA
        )
    }

    private fun toAtmosphereItem(item: SuggestAtmosphereItem, query: String): SuggestionTextItem {
        return SuggestionTextItem(
            item.atmosphereId,
            SpannableHelper.highlight(
                item.name.orEmpty(),
                query,
                resources.getColor(R.color.belnoro_orange)
            ),
            item.restaurantCounts ?: 0,
            SuggestionType.ATMOSPHERE
        )
    }

    private fun toCuisineItem(item: SuggestCuisineItem, query: String): SuggestionTextItem {
        return SuggestionTextItem(
            item.cuisineId,
            SpannableHelper.highlight(
                item.name.orEmpty(),
                query,
                resources.getColor(R.color.belnoro_orange)
            ),
            item.restaurantCounts ?: 0,
            SuggestionType.CUISINE
        )
    }

    private fun toNeighborhoodItem(item: SuggestNeighborhoodItem, query: String): SuggestionTextItem {
        return SuggestionTextItem(
            item.neighborhoodId,
            SpannableHelper.highlight(
                item.name.orEmpty(),
                query,
                resources.getColor(R.color.belnoro_orange)
            ),
            item.restaurantCounts ?: 0,
            SuggestionType.NEIGHBORHOOD
        )
    }

    private fun toRestaurantItem(item: SuggestRestaurantItem, query: String): SuggestionRestaurantItem {
        return SuggestionRestaurantItem(
            item.id,
            SpannableHelper.highlight(
                item.name.orEmpty(),
                query,
                resources.getColor(R.color.belnoro_orange)
            ),
            item.thumbnail,
            item.neighborhood
        )
    }

    fun onRestaurantClicked(event: ClickEvent<SuggestionRestaurantItem>) {
        restaurantSelection.emit(event.src)
    }

    fun onSuggestionClicked(event: ClickEvent<SuggestionTextItem>) {
        // Nothing is emitted if no query has reached the replay cache yet.
        val query = debouncedQuery.replayCache.lastOrNull() ?: return
        val suggestion = event.src
        // Pax and date are read now, at click time, not from the search that produced the row.
        filterViewModel.shareState.let {
            filterSelection.emit(
                Pair(
                    query,
                    buildFilterState(
                        suggestion,
                        it.paxLive().value?.toIntOrNull(),
                        it.dateLive().value
                    )
                )
            )
        }
    }

    /**
     * Puts the single suggestion, marked selected, into exactly one list of FilterState.defaultState().
     * Areas and neighborhoods both go to locations. All other fields keep the factory values.
     */
    fun buildFilterState(
        suggestion: SuggestionTextItem,
        pax: Int?,
        time: DateTime?
    ): FilterState {
        val item = FilterListItem(
            suggestion.id,
            suggestion.name.toString(),
            when (suggestion.type) {
                SuggestionType.AREA -> FilterItemType.AREA
                SuggestionType.NEIGHBORHOOD -> FilterItemType.NEIGHBORHOOD
                SuggestionType.CUISINE -> FilterItemType.CUISINE
                SuggestionType.ATMOSPHERE -> FilterItemType.ATMOSPHERE
            },
            true
        )
        val filteredList = arrayListOf(item)
        return when (suggestion.type) {
            SuggestionType.AREA,
            SuggestionType.NEIGHBORHOOD -> {
                FilterState.defaultState().copy(
                    locations = filteredList,
                    pax = pax,
                    date = time
                )
            }
            SuggestionType.CUISINE -> {
                FilterState.defaultState().copy(
                    cuisines = filteredList,
                    pax = pax,
                    date = time
                )
            }
            SuggestionType.ATMOSPHERE -> {
                FilterState.defaultState().copy(
                    atmospheres = filteredList,
                    pax = pax,
                    date = time
                )
            }
        }
    }

    /**
     * The order is fixed: locations, cuisines, atmospheres, restaurants. A header is added only
     * when its section has rows. For example, 2 areas, no neighborhoods and 1 restaurant give
     * [LOCATION, area, area, RESTAURANTS, restaurant], five items.
     */
    fun buildSuggestionList(result: SearchSuggestion, query: String): List<SuggestionItem> {
        val list = ArrayList<SuggestionItem>()
        // Areas and neighborhoods share one LOCATION header.
        if (result.areas.isNotEmpty() || result.neighborhoods.isNotEmpty()) {
            list.add(SuggestionGroupItem(SuggestionGroup.LOCATION))
        }
        if (result.areas.isNotEmpty()) {
            list.addAll(result.areas.map { toAreaItem(it, query) })
        }
        if (result.neighborhoods.isNotEmpty()) {
            list.addAll(result.neighborhoods.map { toNeighborhoodItem(it, query) })
        }
        if (result.cuisine.isNotEmpty()) {
            list.add(SuggestionGroupItem(SuggestionGroup.CUISINE))
            list.addAll(result.cuisine.map { toCuisineItem(it, query) })
        }
        // Atmospheres and restaurants may be null. Null is skipped like an empty list.
        if (result.atmospheres.isNullOrEmpty().not()) {
            list.add(SuggestionGroupItem(SuggestionGroup.ATMOSPHERES))
            list.addAll(result.atmospheres.map { toAtmosphereItem(it, query) })
        }
        if (result.restaurants.isNullOrEmpty().not()) {
            list.add(SuggestionGroupItem(SuggestionGroup.RESTAURANTS))
            list.addAll(result.restaurants.map { toRestaurantItem(it, query) })
        }
        return list
    }
}
