/*
 * Loads a deals list from a path-based API call and publishes the outcome through three
 * SingleEventLiveData streams. fetch raises loading, enqueues the request, maps the response into
 * card items with the resource provider, and then posts either the items or an error state. Both
 * the result callback and the failure callback clear loading.
 */
package com.belnoro.market.homelayout.dealslist

import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.feature.dealslist.DealsCardItem
import com.belnoro.market.feature.dealslist.list.toDealItems
import com.belnoro.market.service.deals.DealsAPI
import timber.log.Timber

class DealsListRepositoryImpl(
    private val api: DealsAPI,
    private val resourceService: ResourceProvider
) : DealsListRepository {
    override val items : SingleEventLiveData<List<DealsCardItem>> = SingleEventLiveData()
    override val state : SingleEventLiveData<ErrorResponse> = SingleEventLiveData()
    override val loading : SingleEventLiveData<Boolean> = SingleEventLiveData()

    override fun fetch(endpointUrl: String) {
        loading.setValue(true)
        api.getDealsListWithPath(endpointUrl).enqueueWithProcessing(
            { toDealItems(it, resourceService) },
            {
                // A null or empty mapped list is reported as an EMPTY error instead of items, so
                // one fetch posts items or state, never both.
                if (it.isNullOrEmpty()) {
                    state.setValue(ErrorResponse(ResponseType.EMPTY))
                    Timber.e("Received an empty result from $endpointUrl")
                } else {
                    items.setValue(it)
                }
                // Loading is cleared after items or state is posted, so observers of loading see
                // the end of the fetch last.
                loading.setValue(false)
            },
            fail = {
                state.setValue(it)
                loading.setValue(false)
                Timber.e(it.throwable)
            }
        )
    }
}
