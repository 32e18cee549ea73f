/*
 * Loads a compact restaurant list from a caller-supplied endpoint and publishes the result through
 * live data. fetch picks a source tag for the section and maps each response entry into a section
 * item carrying that tag. It then writes the list to items, or writes an EMPTY error to error. A
 * failed request writes its ErrorResponse to error instead. The x-total-count header is written to
 * totalCount separately from the body handling.
 */
package com.belnoro.homelayout.compactlist

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.homelayout.HomeSection
import com.belnoro.model.api.RestaurantSource
import com.belnoro.model.api.RestaurantsAtoZ
import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI

class CompactRestaurantsListRepositoryImpl(private val api: HomeLayoutRestaurantsAPI)
        : CompactRestaurantsListRepository {
    override val items = MutableLiveData<List<CompactRestaurantsListSectionItem>>()
    override val error = MutableLiveData<ErrorResponse>()
    override val totalCount = MutableLiveData<Int>()

    /**
     * The neighborhood name stays null when the restaurant has no neighborhood.
     */
    private fun RestaurantsAtoZ.mapItem(source: String) =
            CompactRestaurantsListSectionItem(id.toInt(), name, neighborhood?.name, image, source)

    /**
     * A section that gives no source of its own falls back to the RestaurantSource.AZ code.
     */
    private fun getSource(sectionInfo: HomeSection.SectionInfo) = sectionInfo.source
            ?: RestaurantSource.AZ.code

    override fun fetch(endpointUrl: String, info: HomeSection.SectionInfo) {
        val source = getSource(info)

        // The preProcessing mapping turns raw entries into items before success sees them.
        // totalCount becomes null when the header is missing or not an integer: "42" gives 42, and
        // "abc" gives null.
        api.getRestaurantsCompactListWithPath(endpointUrl)
                .enqueueWithProcessing(
                        preProcessing = { it.map { it.mapItem(source) } },
                        success = {
                            if(it.isNullOrEmpty()) {
                                // A null or empty list is reported as an error, and items is not
                                // written, so it keeps whatever it held before.
                                this@CompactRestaurantsListRepositoryImpl.error.value = ErrorResponse(ResponseType.EMPTY)
                                timber.log.Timber.e("Received an empty result from $endpointUrl")
                            } else {
                                this@CompactRestaurantsListRepositoryImpl.items.value = it
                            }
                        },
                        responseDiscarder = { headers ->
                            totalCount.value = headers.get("x-total-count")?.toIntOrNull()
                        },
                        fail = { this@CompactRestaurantsListRepositoryImpl.error.value = it }
                )
    }
}
