/*
 * Loads deal-category items from a given endpoint and publishes the outcome through two LiveData
 * holders. A non-empty result goes to items, and an empty or failed load goes to loadState as an
 * ErrorResponse. loadSection passes enqueueWithProcessing a mapping step (toSectionItems) and
 * callbacks for success and failure, so callers observe the two holders instead of getting a
 * return value. Neither holder is cleared before a new load, so each keeps its last value.
 */
package com.belnoro.homelayout.sections.dealcategories.factory

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.homelayout.sections.base.SectionRepository
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem
import com.belnoro.model.api.DealCategoryDTO
import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI
import timber.log.Timber

class DealCategoriesRepositoryImpl(
    private val api: HomeLayoutRestaurantsAPI
) : SectionRepository<DealCategoriesSectionItem> {
    private val sectionsData: MutableLiveData<List<DealCategoriesSectionItem>> =
        MutableLiveData()
    override val items: MutableLiveData<List<DealCategoriesSectionItem>>
        get() = sectionsData
    private val errorData = MutableLiveData<ErrorResponse>()
    override val loadState: MutableLiveData<ErrorResponse>
        get() = errorData

    /**
     * A null list maps to an empty list, which loadSection then reports as EMPTY. Otherwise each
     * DTO becomes one item with the same five fields.
     */
    private fun toSectionItems(list: List<DealCategoryDTO>?): List<DealCategoriesSectionItem> {
        return list?.asSequence()
            ?.map {
                DealCategoriesSectionItem(
                    it.id,
                    it.name,
                    it.description,
                    it.dealCount,
                    it.mobileImageUrl
                )
            }?.toList()
            ?: emptyList()
    }

    override fun loadSection(endpointUrl: String) {
        // On failure, the ErrorResponse goes to loadState unchanged and its throwable is logged.
        api.getDealsCategoriesWithPath(endpointUrl).enqueueWithProcessing(
            { response: List<DealCategoryDTO>? ->
                return@enqueueWithProcessing toSectionItems(response)
            },
            { items ->
                if (items == null || items.isEmpty()) {
                    // Both a null and an empty list take this branch, so items keeps whatever it
                    // held before. setValue, unlike postValue, must run on the main thread.
                    errorData.setValue(ErrorResponse(ResponseType.EMPTY))
                    Timber.e("Received an empty result from $endpointUrl")
                } else {
                    sectionsData.setValue(items)
                }
            },
            fail = { errorResponse ->
                errorData.setValue(errorResponse)
                Timber.e(errorResponse.throwable)
            }
        )
    }
}
