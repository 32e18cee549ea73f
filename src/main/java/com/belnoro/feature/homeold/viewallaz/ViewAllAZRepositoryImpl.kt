/*
 * Loads the A-to-Z restaurant list for the configured city and service filter, keeps it in a
 * ViewAllAzListHolder, and exposes a name-filtered copy through data, with failures and empty
 * results going to error. refresh starts the network call, and a non-empty reply is stored and
 * then run through search with the last query. search filters the stored list on the IO dispatcher
 * and publishes the result from the main dispatcher. Each new refresh cancels the previous call,
 * and each new search cancels the previous filter job.
 */
package com.belnoro.feature.homeold.viewallaz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.network2.isCancelledOrClosed
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.feature.BelnoroApplication
import com.belnoro.model.api.RestaurantsAtoZ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

class ViewAllAZRepositoryImpl internal constructor(
    private val appConfig: AppConfiguration,
    private val trackingData: TrackingData,
    private val serviceFilter: ServiceType
) : ViewAllAzRepository {
    private val restaurantsApi = BelnoroApplication.getComponent().restaurantsApi()
    private val restaurantStore = ViewAllAzListHolder()
    private var restaurantsCall: Call<List<RestaurantsAtoZ>>? = null
    private var filterJob: Job? = null

    //result
    private val filteredRestaurants = MutableLiveData<List<RestaurantsAtoZ>>()
    private val viewState = SingleEventLiveData<ErrorResponse>()
    /**
     * Last accepted search text, starting empty so the first load shows every restaurant.
     */
    private var query = ""

    //public
    override val data: LiveData<List<RestaurantsAtoZ>> get() = filteredRestaurants

    override val error: LiveData<ErrorResponse> get() = viewState

    companion object {
    }

    override fun refresh() {
        // Cancels any in-flight request so an older reply cannot overwrite the newer one.
        restaurantsCall?.cancel()
        filteredRestaurants.value = emptyList()
        restaurantsCall = restaurantsApi.getRestaurantsAZ(appConfig.cityId, serviceFilter.apiValue, trackingData.source, trackingData.modulePosition)
                ?.also {
                    it.enqueueWithCallback({ restaurants: List<RestaurantsAtoZ> ->
                        if (restaurants.isNullOrEmpty()) {
                            viewState.value = ErrorResponse(ResponseType.EMPTY)
                        }else {
                            restaurantStore.restaurants = restaurants
                            // Reapplies the current search text to the fresh data.
                            search(query)
                        }
                    }) {
                        // Cancelled or closed failures clear the list instead of being reported
                        // through error.
                        if (it.throwable?.isCancelledOrClosed() == true) {
                            filteredRestaurants.value = emptyList()
                        } else {
                            viewState.value = it
                        }
                    }
                }
    }

    override fun search(query: String) {
        // When the store reports no restaurants, this returns before saving the query.
        if (!restaurantStore.hasRestaurants()) return
        this.query = query
        // Cancelling the previous job stops its await, so a stale filter result is never posted.
        filterJob?.cancel()
        filterJob = GlobalScope.launch(Dispatchers.Main) {
            // Case-insensitive substring match, so an empty query keeps every restaurant; for
            // example, "piz" matches "Pizza Roma".
            val list = GlobalScope.async(Dispatchers.IO) {
                restaurantStore.restaurants
                        .filter { it.name.contains(query, true) }
            }.await()

            filteredRestaurants.postValue(list)
            // A search with no matches shows the EMPTY state alongside the empty list.
            if (list.isEmpty()) {
                viewState.postValue(ErrorResponse(ResponseType.EMPTY))
            }
        }
    }

    /**
     * The scope is ignored, and retrying simply repeats a full refresh.
     */
    override fun retry(scope: CoroutineScope?) {
        refresh()
    }
}
