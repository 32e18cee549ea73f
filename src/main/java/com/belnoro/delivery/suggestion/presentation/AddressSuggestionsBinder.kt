/*
 * Connects the view model's LiveData streams to the view, the router and a location tracker for
 * one lifecycle owner. Suggestions go to the view, and each non-null result goes to the router.
 * Each current-location request starts the tracker, and the first non-null fix is passed to the
 * view model before tracking stops.
 */
package com.belnoro.delivery.suggestion.presentation

import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.coreui.location.LocationTracker
import com.belnoro.delivery.databinding.SuggestionBindingBase

data class AddressSuggestionsBinder(
    private val fragmentActivity: AppCompatActivity,
    private val bindings: SuggestionBindingBase,
    private val view: AddressSuggestionsView,
    private val router: AddressSuggestionsRouter,
    private val viewModel: AddressSuggestionsViewModel
) : LifecycleBinder {

    private val locationLiveData = Observer<Location> {
        handleLocation(it)
    }

    /**
     * Location fixes reach handleLocation through the observer above.
     */
    private val locationProvider = LocationTracker(locationLiveData, null, false)

    /**
     * The presenter is set at construction, so the layout can reach the view model even before
     * bindTo runs.
     */
    init {
        bindings.setPresenter(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        bindings.lifecycleOwner = owner
        viewModel.suggestions.observe(owner) {
            updateSuggestions(it)
        }
        viewModel.result.filterNotNull().observe(owner) {
            handleResult(it)
        }
        viewModel.currentLocationRequests.observe(owner) {
            handleLocationRequest(it)
        }
    }

    private fun updateSuggestions(it: List<AddressSuggestion>?) {
        view.showSuggestions(it)
    }

    private fun handleResult(it: AddressSuggestionsResult) {
        router.returnResult(it)
    }

    private fun handleLocationRequest(it: Unit?) {
        locationProvider.start(fragmentActivity)
    }

    /**
     * Null fixes are ignored and the tracker keeps running. Stopping after the first real fix
     * means each request delivers one location.
     */
    private fun handleLocation(it: Location?) {
        if (it != null) {
            viewModel.onLocationReceived(it)
            locationProvider.stop()
        }
    }
}
