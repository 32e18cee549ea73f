/*
 * Loads one page of categories of a single CategoryType from RestaurantsAPI and maps them to
 * CategoryItem. The callback-based call is bridged into a suspend function. The city comes from
 * AppConfiguration, and the source and module position come from TrackingData.
 */
package com.belnoro.feature.homeold.viewallcategories

import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.network2.ResponseCallback
import com.belnoro.core.error.ErrorResponseException
import com.belnoro.feature.categories.CategoryItem
import com.belnoro.model.api.RestaurantCategoryDTO
import com.belnoro.service.restaurant.RestaurantsAPI
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

class ViewAllCategoriesRepository constructor(
    private val type: CategoryType,
    val homeLayoutProductType: HomeLayoutProductTypes,
    private val service: RestaurantsAPI,
    private val configurationService: AppConfiguration,
    private val trackingData: TrackingData
) {
    /**
     * The page is zero-based, while the API is sent page + 1 with 50 items per page; for example,
     * page 0 requests page 1.
     */
    suspend fun categories(page: Int): List<CategoryItem> {
        val call = service.getRestaurantCategoriesByType(
            configurationService.cityId,
            page + 1,
            50,
            type.key,
            trackingData.source,
            trackingData.modulePosition,
            homeLayoutProductType.type
        )
        // Suspends until the call answers; cancelling the coroutine cancels the call.
        val result = suspendCancellableCoroutine<List<RestaurantCategoryDTO>> { continuation ->
            call.enqueue(
                ResponseCallback(
                    {},
                    {},
                    { error ->
                        runCatching { continuation.resumeWithException(ErrorResponseException(error)) }
                    },
                    { response ->
                        runCatching { continuation.resumeWith(runCatching { response.body() ?: emptyList() }) }
                    }
                )
            )
            // Any exception thrown by cancel is swallowed, so cancelling the coroutine cannot fail
            // here.
            continuation.invokeOnCancellation {
                try {
                    call.cancel()
                } catch (e: Throwable) {
                }
            }
        }
        // Every item gets position 0, because the DTO carries no position.
        return result.map { dto -> dto.toCategory() }
    }

    private fun RestaurantCategoryDTO.toCategory() =
        CategoryItem(id = id.toLong(), position = 0, title = name, restaurantCount = restaurantCount, description = description, imageUrl = mobileImageUrl)
}
