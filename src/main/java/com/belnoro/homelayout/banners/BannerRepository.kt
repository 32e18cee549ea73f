/*
 * Loads banners from an endpoint and exposes the result, the error state and the loading flag as
 * LiveData.
 */
package com.belnoro.homelayout.banners

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.error.ErrorResponse

interface BannerRepository {
    fun fetch(endpointUrl: String)

    val banners: MutableLiveData<List<BannersSectionItem>>
    val state: MutableLiveData<ErrorResponse>
    val loading: MutableLiveData<Boolean?>
}
