/*
 * Exposes a Boolean loading state as single-event live data, the only state this ViewModel holds.
 */
package com.belnoro.feature.restaurant

import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData

class RestaurantViewModel : ViewModel() {
    val loadingState = SingleEventLiveData<Boolean>()
}
