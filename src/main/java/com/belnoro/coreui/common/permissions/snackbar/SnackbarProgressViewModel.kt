/*
 * Carries the snackbar's laid-out y position and its dismissals as single events to any observer
 * sharing this ViewModel's owner.
 */
package com.belnoro.coreui.common.permissions.snackbar

import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit

internal class SnackbarProgressViewModel : ViewModel() {

    val progress = SingleEventLiveData<Float>()
    val dismissEvents = SingleEventLiveData<Unit>()
    private val closeEvents = SingleEventLiveData<Unit>()

    fun dismiss() = dismissEvents.emitUnit()

    fun setProgress(y: Float) = progress.setValue(y)
}
