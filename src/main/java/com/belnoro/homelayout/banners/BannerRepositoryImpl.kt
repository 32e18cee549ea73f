/*
 * Fetches banners for an endpoint path through the API and maps each DTO to a BannersSectionItem.
 * The list, any error and the loading flag are published through LiveData. A fetch is skipped when
 * its endpoint matches the last one that loaded successfully. That endpoint is only remembered
 * after a non-empty result, so an empty or failed fetch can be tried again.
 */
package com.belnoro.homelayout.banners

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.model.api.HomeBannerDTO
import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI
import timber.log.Timber

class BannerRepositoryImpl(private val api: HomeLayoutRestaurantsAPI) : BannerRepository {

    /**
     * Null until the first non-empty success, so the first fetch always goes ahead.
     */
    private var lastEndpointUrl: String? = null

    override val banners: MutableLiveData<List<BannersSectionItem>> = MutableLiveData()
    override val state: MutableLiveData<ErrorResponse> = MutableLiveData()
    override val loading: MutableLiveData<Boolean?> = MutableLiveData()

    override fun fetch(endpointUrl: String) {
        if (!isNewEndpoint(endpointUrl)) return
        // Set to true before the call, and reset to false in both success and fail.
        loading.value = true
        api.getHomeBannersWithPath(endpointUrl)
            .enqueueWithProcessing(
                preProcessing = { it.mapIndexed { index, banner -> banner.toBanner(index) }},
                success = {
                    if (it.isNullOrEmpty()) {
                        // A null or empty list is reported as an EMPTY error, and banners is left
                        // unchanged.
                        this.state.value = ErrorResponse(ResponseType.EMPTY)
                        Timber.e("Received an empty result from $endpointUrl")
                    } else {
                        this.banners.value = it
                        setLastEndpointUrl(endpointUrl)
                    }
                    this.loading.value = false
                },
                fail = {
                    this.state.value = it
                    this.loading.value = false
                    Timber.e(it.throwable)
                }
            )
    }

    fun setLastEndpointUrl(endpointUrl: String) {
        this.lastEndpointUrl = endpointUrl
    }

    private fun isNewEndpoint(endpointUrl: String) = endpointUrl != this.lastEndpointUrl

    /**
     * Missing text fields become empty strings and a missing id becomes 0. Position is 1-based, so
     * the DTO at index 0 gets position 1.
     */
    private fun HomeBannerDTO.toBanner(index: Int) = BannersSectionItem(
            imageUrl = this.mobileImageUrl ?: "",
            deepLink = this.mobileLink ?: "",
            title = this.name ?: "",
            id = this.id?.toLong() ?: 0L,
            position = index + 1,
            product = this.product ?: ""
    )

}
