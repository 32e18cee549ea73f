/*
 * Holds the cancellation screen's state and reads its data from the repository. Creating it
 * fetches the reasons, and choosing or editing a reason re-checks whether submit is enabled.
 * Confirming emits cancelEvent, shows loading and asks the repository to cancel. An error hides
 * loading, and a close event hides it and records the cancellation in analytics.
 */
package com.belnoro.feature.reservation.cancellation

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.onEachValue

class CancellationViewModel(
    val repository: CancellationRepository,
    private val tracker: CancellationTracker
) : ViewModel() {

    val reasons = repository.data
    val selectedReason = repository.selectedReason.onEachValue(::validateReason)

    val error = repository.error.onEachValue {
        hideLoading()
    }


    val closeEvent = repository.closeEvent.onEachValue {
        onCancelledEvent()
    }

    val submitEnabled = ObservableField<Boolean>(false)

    val loading = ObservableField(false)

    val confirmClickListener = View.OnClickListener {
        cancelEvent.emitUnit()
        confirmCancellation()
    }

    val cancelEvent = SingleEventLiveData<Unit>()

    val onItemClick = { item: CancellationReason -> repository.selectReason(item) }

    /**
     * The selected reason is edited in place, which emits no new LiveData value, so validation is
     * called directly. With no selection the text is dropped.
     */
    val onReasonTextChanged: (String) -> Unit = { text ->
        repository.selectedReason.value?.let {
            it.customReason = text
            validateReason(it)
        }
    }

    init {
        repository.fetchReasons()
    }

    private fun confirmCancellation() {
        loading.set(true)
        repository.close()
    }

    private fun hideLoading() {
        loading.set(false)
    }

    private fun onCancelledEvent() {
        loading.set(false)
        tracker.trackCancellation(repository.reservationItem)

    }

    private fun validateReason(reason: CancellationReason) {
        // A non-custom reason always enables submit. A custom one needs non-blank text, so a
        // custom reason with only spaces disables it.
        submitEnabled.set(!reason.isCustom || reason.customReason.isNullOrBlank().not())
    }
}
