/*
 * Fetches the A-to-Z list for the configured city's dine-in service and republishes it filtered by
 * a name prefix. load cancels any in-flight request and clears the published list. On a non-empty
 * response it stores the items in the shared AlphabetListState and reapplies the last query
 * through filter. filter matches names off the main thread, replacing any earlier filter job, then
 * posts the matches to data. Empty responses, empty matches and failures other than cancellation
 * are sent once through error, and retry simply calls load again.
 */
package com.belnoro.feature.alphabet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.network2.isCancelledOrClosed
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.feature.BelnoroApplication
import com.belnoro.model.api.RestaurantsAtoZ
import com.belnoro.service.restaurant.RestaurantsAPI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call

class AlphabetRepositoryImpl : AlphabetRepository {

    private val restaurantsApi: RestaurantsAPI = BelnoroApplication.getComponent().restaurantsApi()
    /**
     * Set by the inject call in init; load reads cityId from it.
     */
    @Inject lateinit var appConfig: AppConfiguration

    private val results = AlphabetListState()
    private val liveResults = MutableLiveData<List<RestaurantsAtoZ>>()
    override val data: LiveData<List<RestaurantsAtoZ>>
        get() = liveResults

    private val state = SingleEventLiveData<ErrorResponse>()
    override val error: LiveData<ErrorResponse>
        get() = state

    private var call: Call<List<RestaurantsAtoZ>>? = null
    /**
     * The last prefix given to filter, which load reapplies when new items arrive; while empty it
     * matches every name.
     */
    private var query = ""

    private var filterJob: Job? = null

    init {
        BelnoroApplication.getComponent().inject(this)
    }

    override fun retry(scope: CoroutineScope?) {
        load()
    }

    override fun load() {
        call?.cancel()
        // Clears the list at once, so earlier rows are not shown while the new request runs.
        liveResults.value = emptyList()

        call = restaurantsApi
            .getRestaurantsAZ(appConfig.cityId, ServiceType.DINE_IN.apiValue)?.also {
                it.enqueueWithCallback(
                    onSuccess = { items ->
                        if (!items.isNullOrEmpty()) {
                            results.items = items
                            filter(query)
                        } else state.value = ErrorResponse(responseType = ResponseType.EMPTY)
                    },
                    onError = {
                        if (it.throwable?.isCancelledOrClosed() == true)
                            liveResults.value = emptyList()
                        else state.value = it
                    }
                )
            }
    }

    override fun filter(query: String) {
        // Before the first successful load there is nothing to match, so the call returns without
        // recording the query.
        if (!results.hasItems) return
        this.query = query

        // Cancelling the earlier job stops a slower, older filter from posting over the newest
        // result.
        filterJob?.cancel()
        filterJob = GlobalScope.launch(Dispatchers.Main) {
            val filteredResults = GlobalScope.async(Dispatchers.Default) {
                results.items.filterTo(ArrayList()) {
                    // Case-insensitive prefix match, so "pi" keeps "Pizza Place" but drops "Apple
                    // Pie".
                    it.name.startsWith(
                        query,
                        true
                    )
                }
            }.await()

            liveResults.postValue(filteredResults)
            // An empty match still publishes the empty list, then also signals EMPTY through
            // error.
            if (filteredResults.isEmpty()) state.postValue(ErrorResponse(responseType = ResponseType.EMPTY))
        }
    }

    companion object
}
