/*
 * Declares navigation from suggestions to a restaurant or a search result.
 */
package com.belnoro.feature.search.screen

import com.belnoro.feature.searchresult.filters.FilterState

interface SearchSuggestionNavigator {

    fun navigateToRestaurant(id: Long)
    fun navigateToSearchResult(event: Pair<String, FilterState>)
}
