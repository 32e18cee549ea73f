/*
 * Holds data-binding fields for an urgency banner. The count LiveData switches to the repository's
 * urgencyCount once restaurantDetail emits a non-null value. Each count then updates visibility,
 * sets a plural message and schedules the banner to hide.
 */
package com.belnoro.feature.restaurant.urgency

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.onEachValue
import com.belnoro.core.common.switchMap2
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.common.extensions.launchDelayed
import com.belnoro.feature.restaurant.RestaurantDetailContract

class UrgencyViewModel(
    repository: RestaurantDetailContract,
    private val resourceService: ResourceProvider
) :
    ViewModel() {
    val visible = ObservableField<Boolean>(false)
    val message = ObservableField<String>()

    val count = repository.restaurantDetail.filterNotNull().switchMap2 { repository.urgencyCount }
        .onEachValue { count ->
            updateCount(count)
        }

    /**
     * For example, a count of 3 sets visible to true and formats the plural with 3 as both the
     * quantity and the argument. A count of 0 sets visible to false but still sets a message and
     * schedules a hide.
     */
    private fun updateCount(count: Int) {
        visible.set(count > 0)
        message.set(resourceService.getQuantityString2(R.plurals.urgency_snackbar, count, count))
        scheduleHide()
    }

    // Hides the urgency message again after four seconds.
    private fun scheduleHide() {
        launchDelayed(4000) { visible.set(false) }
    }

    companion object
}
