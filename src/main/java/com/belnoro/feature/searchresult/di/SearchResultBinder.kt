/*
 * Wires the map search result screen to its view models. Construction hands the map view model to
 * the layout binding and marks filters as active. bindTo then starts the map event observers with
 * the same owner and resets filters to defaults whenever the map requests a retry. It also sends a
 * map view analytics event on each resume.
 */
package com.belnoro.feature.searchresult.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.PartialContentBinding
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.service.analytics.v202106.ResumeTracker
import com.belnoro.core.service.analytics.v202106.bindToLifecycle
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.feature.map.MapViewModel
import com.belnoro.feature.restaurantlist.RestaurantListPageListener
import com.belnoro.feature.searchresult.SearchBarViewModel
import com.belnoro.feature.searchresult.SearchResultViewModel
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.filters.FilterViewModel2

class SearchResultBinder(
    binding: PartialContentBinding,
    private val mapViewModel: MapViewModel,
    val firebaseAnalyticsTracking: AnalyticsEventSink,
    private val shareViewModel: SearchBarViewModel,
    val filterViewModel: FilterViewModel2,
    val searchResultViewModel: SearchResultViewModel,
    private val mapEventBinder : MapEventBinder,
    val repository : RestaurantListPageListener
) : SearchBinder {


    init {
        // The layout binding reads its state from this same MapViewModel instance that the
        // observers below use.
        binding.setViewModel(mapViewModel)

        mapViewModel.updateFilterActive(true)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // The injected MapEventBinder observes with this owner, so its loading flag updates share
        // this screen's lifecycle.
        mapEventBinder.bindTo(owner)
        mapViewModel.retryRequested.observe(owner, Observer {
            // One fresh state from FilterState.defaultState() goes to the repository, the saved filter
            // state and the result view model, so all three stay in step after a reset.
            val filterState = FilterState.defaultState()

            repository.applyFilters(filterState)

            filterViewModel.saveState(filterState)
            searchResultViewModel.setFilterState(filterState)

        })

        ResumeTracker {
            // The product is looked up again on every resume, so it follows whatever service the
            // repository holds at that moment.
            val product = AnalyticsEvent.Product.fromServiceType(repository.service)
            AnalyticsUtils.sendEvents(
                AnalyticsEvent.serpMapView(product).build(),
                firebaseAnalyticsTracking
            )
            return@ResumeTracker true
        }.bindToLifecycle(owner)

    }


}
