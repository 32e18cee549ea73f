/*
 * Loads restaurant categories for the configured city from the restaurants API and publishes them
 * as CategoryItem lists. fetchCategories clears the list, enqueues the request, maps the DTOs
 * through toCategoryItems, then sets either the list LiveData or the error LiveData. retry reruns
 * the fetch and ignores the scope it is given.
 */
package com.belnoro.feature.categories

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.feature.BelnoroApplication
import com.belnoro.model.api.RestaurantCategoryDTO
import kotlinx.coroutines.CoroutineScope

class CategoriesRepositoryImpl : CategoriesRepository {

    private val restaurantsApi = BelnoroApplication.getComponent().restaurantsApi()
    private val appConfiguration = BelnoroApplication.getComponent().appConfig

    private val categoriesLiveData = MutableLiveData<List<CategoryItem>>()

    override val data: MutableLiveData<List<CategoryItem>>
        get() = categoriesLiveData

    override val error: MutableLiveData<ErrorResponse>
        get() = errorLiveData

    override fun retry(lifecycleScope: CoroutineScope?) {
        fetchCategories()
    }

    private val errorLiveData = MutableLiveData<ErrorResponse>()

    private fun toCategoryItems(restaurantCategoryDTOS: List<RestaurantCategoryDTO>?): List<CategoryItem> {
        return restaurantCategoryDTOS?.asSequence()?.map { item ->
            val index = restaurantCategoryDTOS.indexOf(item)
            CategoryItem(
                id = item.id.toLong(),
                position = index + 1, // positions start at 1
                title = item.name,
                restaurantCount = item.restaurantCount,
                description = item.description,
                imageUrl = item.mobileImageUrl
            )
        }?.toList() ?: listOf()
    }

    fun fetchCategories() {
        // Clearing first lets observers see an empty list while the request runs, and the list
        // stays empty after a failure.
        categoriesLiveData.setValue(listOf())
        restaurantsApi.getRestaurantCategories(appConfiguration.cityId).enqueueWithProcessing({
            return@enqueueWithProcessing toCategoryItems(it)
        }, { categoriesLiveData.setValue(it) }, fail = {
            errorLiveData.setValue(it)
        })
    }

}
