/*
 * Contract for loading a deals list from an endpoint URL and exposing its items, error state and
 * loading flag as LiveData.
 */
package com.belnoro.market.homelayout.dealslist

import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.market.feature.dealslist.DealsCardItem

interface DealsListRepository {
    fun fetch(endpointUrl: String)
    val items : LiveData<List<DealsCardItem>>
    val state : LiveData<ErrorResponse>
    val loading : LiveData<Boolean>
}
