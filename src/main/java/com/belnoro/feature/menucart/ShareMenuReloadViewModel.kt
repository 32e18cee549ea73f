/*
 * Carries a reload signal that screens share through one activity-scoped instance.
 */
package com.belnoro.feature.menucart

import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData

class ShareMenuReloadViewModel : ViewModel() {
    val reloadSignal = SingleEventLiveData<Unit>()
}
