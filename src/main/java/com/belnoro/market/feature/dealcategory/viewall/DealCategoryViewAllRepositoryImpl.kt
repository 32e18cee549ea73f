/*
 * Fetches deal categories for the configured city, maps each DTO to a section item and publishes
 * the list through the categories LiveData. A failure leaves the previous value, or none, in
 * place.
 */
package com.belnoro.market.feature.dealcategory.viewall

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem
import com.belnoro.market.service.deals.DealsAPI
import com.belnoro.model.api.DealCategoryDTO

internal class DealCategoryViewAllRepositoryImpl(
    private val configService: AppConfiguration,
    private val dealsApi: DealsAPI
) : DealCategoryViewAllRepository {
    override val categories: MutableLiveData<List<DealCategoriesSectionItem>> = MutableLiveData()

    /**
     * A null list becomes an empty list rather than null, and each DTO's mobile image URL becomes
     * the item's image.
     */
    private fun List<DealCategoryDTO>?.toSectionItems(): List<DealCategoriesSectionItem> =
        this?.asSequence()
            ?.map {
                DealCategoriesSectionItem(
                    id = it.id,
                    name = it.name,
                    description = it.description,
                    dealCount = it.dealCount,
                    imageUrl = it.mobileImageUrl
                )
            }
            ?.toList() ?: emptyList()

    override fun loadCategories() {
        // cityId is read at call time, so each load uses whatever city is configured at that
        // moment.
        dealsApi.getDealCategories(configService.cityId)
            .enqueueWithProcessing(
                { it.toSectionItems() },
                { categories.setValue(it) },
                // Errors are ignored
                fail = {}
            )
    }
}
