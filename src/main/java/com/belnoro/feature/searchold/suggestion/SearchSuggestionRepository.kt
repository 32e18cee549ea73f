/*
 * Fetches suggestions for a query and publishes either data or an error through LiveData. Each
 * search first clears data, remembers the query for retry, and replaces the previous job with a
 * debounced call.
 */
package com.belnoro.feature.searchold.suggestion

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.network2.debounce
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.network2.isCancelledOrClosed
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.model.search.SearchSuggestion
import com.belnoro.service.suggestions.SearchSuggestionAPI
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

class SearchSuggestionRepository(
        private val api: SearchSuggestionAPI,
        private val appConfig: AppConfiguration
) : SearchSuggestionViewModel {




    /**
     * Only the latest query's call and job are kept in these fields.
     */
    private var currentCall: Call<SearchSuggestion>? = null
    private var searchJob: Job? = null

    override val data = MutableLiveData<SearchSuggestion>()

    override val error = MutableLiveData<ErrorResponse>()

    private var query: String = ""

    /**
     * A null suggestion, or one whose areas, neighborhoods and cuisine are empty and whose
     * restaurants list is empty or null, counts as having no results.
     */
    fun hasResults(suggestion: SearchSuggestion?) = suggestion != null && (suggestion.areas.isNotEmpty() ||
            suggestion.neighborhoods.isNotEmpty() ||
            suggestion.cuisine.isNotEmpty() ||
            suggestion.restaurants?.isNotEmpty() == true)

    /**
     * Ignores the scope and reruns the last query given to search.
     */
    override fun retry(scope: CoroutineScope?) {
        search(query)
    }

    override fun search(query: String) {
        // Clears shown suggestions at once so that results from the previous query do not linger
        // while the new one loads.
        data.setValue(SearchSuggestion())
        this.query = query
        searchJob?.cancel()
        currentCall = api.getSuggestions(appConfig.cityId, query, ServiceType.DINE_IN.apiValue)
        searchJob = currentCall?.let { call ->
            call.debounce(lambdaCall = { debouncedCall ->
                debouncedCall?.enqueueWithCallback({ res ->
                    if (hasResults(res)) {
                        data.setValue(res)
                    } else {
                        // An empty response is reported as an EMPTY error, not as data.
                        error.setValue(ErrorResponse(ResponseType.EMPTY))
                    }
                },
                        onError = {
                            if (it.throwable?.isCancelledOrClosed() == true) {
                                // A cancelled or closed call resets data to an empty suggestion
                                // instead of raising an error.
                                data.setValue(SearchSuggestion())
                            } else {
                                error.setValue(it)
                            }
                        }
                )
            })
        }


    }
}
