/*
 * Loads the category panel section from an endpoint and publishes the outcome through LiveData.
 * The outcome is the mapped items on success, an EMPTY ErrorResponse when the result is null or
 * empty, or the error itself on failure. Each DTO becomes a CategoriesSectionItem with a 1-based
 * position and a total count read from a response header. Values are set with postValue, so
 * observers receive them on the main thread and the method can be called from any thread.
 */
package com.belnoro.homelayout.categorieslist.data

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.homelayout.sections.base.SectionRepository
import com.belnoro.homelayout.categories.CategoriesSectionItem
import com.belnoro.model.api.RestaurantCategoryDTO
import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI
import timber.log.Timber

class CategoriesPanelRepositoryImpl(
    private val api: HomeLayoutRestaurantsAPI
) : SectionRepository<CategoriesSectionItem> {

    private val _items = MutableLiveData<List<CategoriesSectionItem>>()
    override val items: MutableLiveData<List<CategoriesSectionItem>>
        get() = _items

    private val _loadState = MutableLiveData<ErrorResponse>()
    override val loadState: MutableLiveData<ErrorResponse>
        get() = _loadState

    override fun loadSection(endpointUrl: String) {
        // This local is captured by both the header lambda and the mapping lambda. mapCategories
        // reads it when it runs, so it sees the header value only if that lambda has already
        // fired; otherwise the count falls back to 0.
        var totalCount: Int? = null

        api.getRestaurantCategoriesWithPath(endpointUrl)
            .enqueueWithProcessing(
                { mapCategories(it, totalCount) },
                {
                    when {
                        // The result is null or empty, so items keeps its previous value and only
                        // loadState changes.
                        it.isNullOrEmpty() -> {
                            loadState.postValue(ErrorResponse(responseType = ResponseType.EMPTY))
                            Timber.d("Received an empty result from $endpointUrl")
                        }
                        else -> items.postValue(it)
                    }
                },
                // the total number of categories is sent in a response header
                { totalCount = it?.get("x-total-count")?.toIntOrNull() },
                { error ->
                    loadState.postValue(error)
                    Timber.e(error.throwable)
                }
            )
    }

    /**
     * A null dto gives an empty list. Position is index plus one and count is restaurants plus
     * deals. For example, the first item with 3 restaurants and 2 deals and no header gives
     * position 1, count 5 and total 0.
     */
    private fun mapCategories(dto: List<RestaurantCategoryDTO>?, totalCount: Int?): List<CategoriesSectionItem> =
        dto?.asSequence()?.mapIndexed { index, item ->
            CategoriesSectionItem(
                item.id.toLong(),
                index + 1,
                item.name,
                item.restaurantCount + item.dealCount,
                totalCount ?: 0,
                item.description,
                item.mobileImageUrl,
                item.product,
                item.type,
                item.categoryUrl
            )
        }?.toList() ?: emptyList()
}
