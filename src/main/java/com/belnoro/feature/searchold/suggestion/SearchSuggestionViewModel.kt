/*
 * Contract for a suggestion source: runs a search and reports data and errors.
 */
package com.belnoro.feature.searchold.suggestion

import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.model.search.SearchSuggestion

interface SearchSuggestionViewModel : ErrorRepository<SearchSuggestion> {
    fun search(query: String)
}
