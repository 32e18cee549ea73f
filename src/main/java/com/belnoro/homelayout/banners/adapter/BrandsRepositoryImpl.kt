/*
 * Loads one brands section from an endpoint and publishes either mapped items or a status through
 * two LiveData streams. A single enqueueWithProcessing call drives it. responseDiscarder reads the
 * total count from a response header into a local variable. preProcessing maps the body using that
 * variable. success and fail then post to the streams.
 */
package com.belnoro.homelayout.banners.adapter

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.model.api.RestaurantCategoryDTO
import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI

class BrandsRepositoryImpl(private val api: HomeLayoutRestaurantsAPI) : BannersRepository {

    override fun getItems(): MutableLiveData<List<BrandsSectionItem>> = brandsLiveData

    private val brandsLiveData = MutableLiveData<List<BrandsSectionItem>>()
    private val statusLiveData = MutableLiveData<ErrorResponse>()

    override fun getEvents(): MutableLiveData<ErrorResponse> = statusLiveData

    override fun loadSection(endpointUrl: String) {
        // Shared by the preProcessing and responseDiscarder lambdas. If it is still null when
        // mapping runs, every item gets a categoryPanelTotalCount of 0.
        var totalCount: Int? = null
        api.getRestaurantCategoriesWithPath(endpointUrl)
            .enqueueWithProcessing(
                preProcessing = { body ->
                    body?.toBrandItems(totalCount)
                },
                success = { mappedBrands ->
                    if (mappedBrands.isNullOrEmpty()) {
                        // A null or empty list posts EMPTY and leaves brandsLiveData untouched, so
                        // observers keep any items posted earlier.
                        statusLiveData.value = ErrorResponse(ResponseType.EMPTY)
                        timber.log.Timber.d("Received an empty result from $endpointUrl")
                        return@enqueueWithProcessing
                    }

                    brandsLiveData.value = mappedBrands
                },
                responseDiscarder = { response ->
                    // The total number of categories is sent in a response header
                    totalCount = response.get("x-total-count")?.toIntOrNull()
                },
                fail = { error ->
                    statusLiveData.value = error
                    timber.log.Timber.e(error.throwable)
                }
            )
    }

    private fun List<RestaurantCategoryDTO>.toBrandItems(categoryPanelTotalCount: Int?) =
        asSequence().map(BrandItemMapper(this, categoryPanelTotalCount)).toList()

    /**
     * position is found with indexOf plus one, so it is 1-based: the third category gets position
     * 3. Categories that are equal under equals all take the first match's position. Each indexOf
     * scans the list, so mapping n items costs about n² comparisons.
     */
    private class BrandItemMapper(
        private val categories: List<RestaurantCategoryDTO>,
        private val categoryPanelTotalCount: Int?
    ) : Function1<RestaurantCategoryDTO, BrandsSectionItem> {

        override fun invoke(item: RestaurantCategoryDTO): BrandsSectionItem {
            return BrandsSectionItem(
                id = item.id.toLong(),
                position = categories.indexOf(item) + 1,
                title = item.name,
                restaurantCount = item.restaurantCount,
                description = item.description,
                brandUrl = item.brandImageUrl,
                type = item.type,
                categoryPanelTotalCount = categoryPanelTotalCount ?: 0
            )
        }
    }
}
