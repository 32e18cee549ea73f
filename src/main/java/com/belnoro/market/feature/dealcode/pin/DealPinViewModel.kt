/*
 * Holds the PIN screen's state and turns input into an activation call: once the observed input
 * reaches pinLength characters, the repository activates the transaction. Repository loading and
 * error streams are mapped into screen events that update the loading flag and clear the input.
 * Click listeners emit one-shot events for the binder to act on.
 */
package com.belnoro.market.feature.dealcode.pin

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapLiveData
import com.belnoro.market.feature.dealcode.pin.tracking.ActivationTracker
import com.belnoro.market.feature.dealconfirmation.models.TransactionItem
import com.belnoro.market.dealcode.DealCodeRepository

class DealPinViewModel(
    private val repository: DealCodeRepository,
    tracker: ActivationTracker
) : ViewModel() {

    val pinLength = 4

    val pinInput: ObservableField<String> = ObservableField("")

    val loading: ObservableField<Boolean> = ObservableField(false)
    val enabled: ObservableField<Boolean> = ObservableField(true)

    val transactionClickListener = View.OnClickListener {
        // Reads the repository's transaction id at click time and emits it as a one-shot event.
        transactionIdEvent.setValue(repository.transactionId)
    }
    val retryClickListener = View.OnClickListener {
        retryEvent.emitUnit()
    }
    val cancelClickListener = View.OnClickListener {
        cancelEvent.emitUnit()
    }

    val transactionLiveData: LiveData<TransactionItem> = repository.confirmation

    val transactionIdEvent = SingleEventLiveData<Long>()
    val retryEvent = SingleEventLiveData<Unit>()
    val cancelEvent = SingleEventLiveData<Unit>()

    /**
     * Copies each repository loading value into the loading field and maps it to Unit.
     */
    val successEvent: LiveData<Unit> = repository.loading.mapLiveData { loading.set(it) }
    /**
     * Each repository error empties the input; since the empty string has length 0 it cannot
     * trigger another activation.
     */
    val errorEvent: LiveData<Unit> = repository.error.mapLiveData {
        clearInput()
    }

    init {
        pinInput.observeNotNull { pin ->
            validatePin(pin)
        }

        // Runs once for each ViewModel instance created.
        tracker.trackActivation()
    }

    fun setEnabled(isEnabled: Boolean) {
        enabled.set(isEnabled)
    }

    private fun clearInput() {
        pinInput.set("")
    }

    /**
     * Only an exact length match activates: with pinLength 4, "123" does nothing and "1234" calls
     * activateTransaction; a null pin is ignored.
     */
    private fun validatePin(pin: String?) {
        if (pin != null && pin.length == pinLength) {
            repository.activateTransaction(pin)
        }
    }

}
