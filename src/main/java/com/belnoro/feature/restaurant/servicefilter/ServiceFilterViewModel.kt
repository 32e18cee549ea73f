/*
 * Converts the repository's service filters into labelled ServiceFilterItem LiveData, and converts
 * tab selections back into repository calls. Each RestaurantServiceFilter passes through toItem,
 * which chooses a string resource by ServiceType. The tab updater attaches tabSelectionListener,
 * which reads the ServiceType tag set on a selected tab, stores it as the reservation type and
 * reports the selection to analytics. reloadFilters asks the repository to refresh its time slots.
 */
package com.belnoro.feature.restaurant.servicefilter

import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.mapNotNullLiveData
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.restaurant.RestaurantDetailContract
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics
import com.belnoro.model.api.RestaurantServiceFilter
import com.google.android.material.tabs.TabLayout
import javax.inject.Provider

class ServiceFilterViewModel(
    private val repository: RestaurantDetailContract,
    private val resourceService: Provider<ResourceProvider>,
    private val tracker: RestaurantAnalytics
) :
    ViewModel() {
    /**
     * Each list is mapped element by element, so items keep the order of the filters, and that
     * order becomes the order of the tabs.
     */
    val items = repository.serviceFilters.mapNotNullLiveData { list ->
        list.map { toItem(it) }
    }

    /**
     * Only the selection callback acts; a null tab, or one whose tag is not a ServiceType, is
     * ignored.
     */
    val tabSelectionListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.tag as? ServiceType)?.let {
                selectType(it)
                trackSelection(it)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }

    private fun toItem(filter: RestaurantServiceFilter): ServiceFilterItem {
        // For example, TAKE_AWAY with isDeliveryAllowed true gets the takeaway-delivery label, and
        // with false gets the plain takeaway label. Any type other than DINE_IN or TAKE_AWAY gets
        // an empty label. The resource provider is fetched from its Provider at each use.
        val text = when (filter.type) {
            ServiceType.DINE_IN -> resourceService.get().getString(R.string.common_dinein)
            ServiceType.TAKE_AWAY -> if (filter.isDeliveryAllowed) resourceService.get().getString(
                R.string.common_takeaway_delivery
            ) else resourceService.get().getString(R.string.common_takeaway)
            else -> ""
        }

        return ServiceFilterItem(text, filter.type, filter.isSelected, filter.isEnabled)
    }

    private fun trackSelection(type: ServiceType) {
        tracker.trackProductSelection(repository)
    }

    fun selectType(type: ServiceType) {
        repository.setReservationType(type)
    }

    fun reloadFilters() {
        repository.refreshTimeSlots()
    }
}
