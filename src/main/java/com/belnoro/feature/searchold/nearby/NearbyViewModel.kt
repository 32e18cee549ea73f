/*
 * Turns card clicks into one-shot events and turns a true nearbyAvailable value into a refresh
 * request.
 */
package com.belnoro.feature.searchold.nearby

import android.view.View
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.filterLiveData
import com.belnoro.core.common.mapToUnit

class NearbyViewModel : ViewModel() {
    val clickEvent = SingleEventLiveData<Unit>()
    val nearbyAvailable = SingleEventLiveData<Boolean?>()
    val refreshRequest = SingleEventLiveData<Boolean>()

    /**
     * False and null values are dropped, and the mapping runs only while resultTrigger has an
     * observer, which NearbyBinder supplies.
     */
    val resultTrigger = nearbyAvailable.filterLiveData { it == true }.mapToUnit {
        refreshRequest.value = true
    }

    val clickListener = View.OnClickListener {
        clickEvent.emitUnit()
    }
}
