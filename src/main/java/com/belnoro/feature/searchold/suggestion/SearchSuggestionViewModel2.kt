/*
 * Turns repository search suggestions into a flat, highlighted list for the suggestion screen, and
 * turns a tapped text suggestion into a filter selection. updateQuery stores the query and asks
 * the repository to search. Repository data reaches setSuggestions through searchSuggestions,
 * which clears suggestionItems and then refills it from buildItems. A repository error empties
 * suggestionItems through resetSource. A click posted to suggestionClicks reaches
 * postFilterSelection through selectedSuggestion, which emits the query paired with a FilterState.
 */
package com.belnoro.feature.searchold.suggestion

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.network2.setValueAsync
import com.belnoro.coreui.common.helper.SpannableHelper
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.filters.list.FilterItemType
import com.belnoro.feature.searchresult.filters.list.FilterListItem
import com.belnoro.model.search.SearchSuggestion
import com.belnoro.model.search.SuggestAreaItem
import com.belnoro.model.search.SuggestCuisineItem
import com.belnoro.model.search.SuggestNeighborhoodItem
import com.belnoro.model.search.SuggestRestaurantItem
import com.belnoro.model.search.SuggestionGroup

class SearchSuggestionViewModel2(
    private val resources: ResourceProvider,
    val repository: SearchSuggestionRepository
) : ViewModel() {

    val suggestionItems = MutableLiveData<List<SuggestionItem>>()
    /**
     * Nothing sets this mediator's own value. It only exists so that repository data reaches
     * setSuggestions, and MediatorLiveData runs that source only while something observes it.
     */
    val searchSuggestions = MediatorLiveData<SearchSuggestion>().apply {
        addSource(repository.data) { setSuggestions(it) }
    }
    /**
     * This must be observed for a repository error to clear the list. It never holds a value of
     * its own.
     */
    val resetSource = MediatorLiveData<SearchSuggestion>().apply {
        addSource(repository.error) {
            suggestionItems.value = emptyList()
        }
    }

    val filterSelections = SingleEventLiveData<Pair<String, FilterState>>()

    val restaurantSelections = SingleEventLiveData<Pair<SuggestionRestaurantItem, Int>>()

    val suggestionClicks = SingleEventLiveData<SuggestionTextItem>()
    /**
     * Clicks turn into filter selections only while this mediator has an active observer.
     */
    val selectedSuggestion = MediatorLiveData<SuggestionTextItem?>().apply {
        addSource(suggestionClicks) { source ->
            postFilterSelection(source!!)
        }
    }

    /**
     * This is the last non-empty query. Every mapper uses it to highlight names, and
     * postFilterSelection pairs it with the filter state.
     */
    private var highlightQuery: String = ""

    fun updateQuery(query: String) {

        // An empty query starts no search and leaves highlightQuery and the current list
        // unchanged.
        if (query.isNotEmpty()) {
            highlightQuery = query
            repository.search(query)
        }
    }

    private fun toAreaItem(item: SuggestAreaItem): SuggestionTextItem {
        val spannable = SpannableHelper.highlight(
            item.name.orEmpty(),
            highlightQuery,
            resources.getColor(R.color.belnoro_orange)
        )
        // A missing restaurant count becomes 0.
        return SuggestionTextItem(
            item.areaId,
            spannable,
            item.restaurantCounts ?: 0,
            SuggestionType.AREA
        )
    }

    private fun toCuisineItem(item: SuggestCuisineItem): SuggestionTextItem {
        val spannable = SpannableHelper.highlight(
            item.name.orEmpty(),
            highlightQuery,
            resources.getColor(R.color.belnoro_orange)
        )
        return SuggestionTextItem(
            item.cuisineId,
            spannable,
            item.restaurantCounts ?: 0,
            SuggestionType.CUISINE
        )
    }

    private fun toNeighborhoodItem(item: SuggestNeighborhoodItem): SuggestionTextItem {
        val spannable = SpannableHelper.highlight(
            item.name.orEmpty(),
            highlightQuery,
            resources.getColor(R.color.belnoro_orange)
        )
        return SuggestionTextItem(
            item.neighborhoodId,
            spannable,
            item.restaurantCounts ?: 0,
            SuggestionType.NEIGHBORHOOD
        )
    }

    private fun toRestaurantItem(item: SuggestRestaurantItem): SuggestionRestaurantItem {
        val spannable = SpannableHelper.highlight(
            item.name.orEmpty(),
            highlightQuery,
            resources.getColor(R.color.belnoro_orange)
        )
        return SuggestionRestaurantItem(
            item.id,
            spannable,
            item.thumbnail,
            item.neighborhood
        )
    }

    private fun postFilterSelection(item: SuggestionTextItem) {
        filterSelections.value = Pair(highlightQuery, toFilterState(item))
    }

    private fun setSuggestions(suggestion: SearchSuggestion?) {
        suggestion ?: return

        // The list is emptied right away, before setValueAsync is given buildItems, so the old
        // results are dropped first.
        suggestionItems.value = emptyList()
        suggestionItems.setValueAsync {
            buildItems(suggestion)
        }
    }

    fun toFilterState(suggestion: SuggestionTextItem): FilterState {
        val item = FilterListItem(
            id = suggestion.id,
            name = suggestion.name.toString(),
            type = when (suggestion.type) {
                SuggestionType.AREA -> FilterItemType.AREA
                SuggestionType.NEIGHBORHOOD -> FilterItemType.NEIGHBORHOOD
                SuggestionType.CUISINE -> FilterItemType.CUISINE
            },
            checked = true
        )
        // Areas and neighborhoods both go into locations, and cuisines go into cuisines. Every
        // other field keeps defaultState. For example, a CUISINE item with id 7 gives defaultState
        // with cuisines holding one checked item with id 7.
        val state = when (suggestion.type) {
            SuggestionType.AREA, SuggestionType.NEIGHBORHOOD -> {
                FilterState.defaultState()
                    .copy(
                        locations = arrayListOf<FilterListItem>().apply {
                            this.add(item)
                        }
                    )
            }
            SuggestionType.CUISINE -> {
                FilterState.defaultState()
                    .copy(
                        cuisines = arrayListOf<FilterListItem>().apply {
                            this.add(item)
                        }
                    )
            }
        }
        return state
    }

    /**
     * The order is: one LOCATION header if there are any areas or neighborhoods, then areas, then
     * neighborhoods, then a CUISINE header with cuisines, then a RESTAURANTS header with
     * restaurants. For example, 2 areas, no neighborhoods, 1 cuisine and null restaurants give 5
     * items: LOCATION, area, area, CUISINE, cuisine.
     */
    fun buildItems(result: SearchSuggestion): List<SuggestionItem> = ArrayList<SuggestionItem>().apply {

        if (result.areas.isNotEmpty() || result.neighborhoods.isNotEmpty()) {
            add(SuggestionGroupItem(SuggestionGroup.LOCATION))
        }

        if (result.areas.isNotEmpty()) {
            addAll(result.areas.map(::toAreaItem))
        }

        if (result.neighborhoods.isNotEmpty()) {
            addAll(result.neighborhoods.map(::toNeighborhoodItem))
        }

        if (result.cuisine.isNotEmpty()) {
            add(SuggestionGroupItem(SuggestionGroup.CUISINE))
            addAll(result.cuisine.map(::toCuisineItem))
        }

        // Unlike the other lists, restaurants can be null. A null or empty list adds no header.
        result.restaurants?.let {

            if (it.isNotEmpty()) {
                add(SuggestionGroupItem(SuggestionGroup.RESTAURANTS))
                addAll(it.map(::toRestaurantItem))
            }
        }
    }
}
