/*
 * Declares the state and events that the suggestions screen binds to. Observable fields drive the
 * layout, LiveData streams feed the binder, and the three callbacks report taps and location fixes
 * back to the view model.
 */
package com.belnoro.delivery.suggestion.presentation

import android.location.Location
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class AddressSuggestionsViewModel : ViewModel() {

    abstract val query: ObservableField<String>

    abstract val hint: ObservableField<String>

    abstract val isEmpty: ObservableBoolean

    abstract val suggestions: LiveData<List<AddressSuggestion>>

    abstract val result: LiveData<AddressSuggestionsResult>

    abstract val clearClickListener: View.OnClickListener

    abstract val isLoading: ObservableBoolean

    /**
     * Each emission asks the binder to start location tracking, and the binder answers with
     * onLocationReceived.
     */
    abstract val currentLocationRequests: LiveData<Unit>

    abstract fun onCurrentLocationClicked()

    abstract fun onLocationReceived(it: Location)

    abstract fun onSuggestionSelected(suggestion: AddressSuggestion)
}
