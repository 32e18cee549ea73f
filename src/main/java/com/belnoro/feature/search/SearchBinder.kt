/*
 * Wires the search screen together. The constructor attaches the SearchViewModel to the binding.
 * bindTo first sets the filter view model's service type and date range, then links view-model
 * streams to the input box, the title and the router. Filter results rerun the search, and the
 * query flows both ways between the view model and the text box. Suggestion types and navigate
 * events become router calls.
 */
package com.belnoro.feature.search

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.binding.SearchBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.network2.ServiceType
import flow.lifecycle.binding.collect
import flow.lifecycle.binding.observe
import flow.lifecycle.binding.view.bindText
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce

internal class SearchBinder @Inject constructor(
    private val binding: SearchBinding,
    val searchViewModel: SearchViewModel,
    private val filterViewModel: PaxDateTimeViewModel,
    private val view: SearchToolbarConfigurator,
    private val serviceFilter: ServiceType,
    val router: SearchRouter
) : LifecycleBinder {
    init {
        binding.setViewModel(searchViewModel)
    }

    private fun applyFilters() = with(filterViewModel) {
        setServiceType(serviceFilter)
        // Take-away gets a range of 0 to 0, and every other service type gets 0 to 30.
        setDateRange(0, if (serviceFilter == ServiceType.TAKE_AWAY) 0 else 30)
    }

    override fun bindTo(owner: LifecycleOwner) {
        applyFilters()

        // Repeat last search using properties of the new filter
        owner.collect(filterViewModel.resultEvent.asFlow().debounce(200)) {
            // Because of the 200 ms debounce, filter results arriving less than 200 ms apart
            // trigger one search, after the last one.
            searchViewModel.search()
        }

        // Update text box with search query when created and as it changes,
        // and set the current query whenever the text changes
        owner.collect(searchViewModel.query) {
            binding.searchInput.setText(it)
        }.bindText(binding.searchInput, searchViewModel::setQuery)

        owner.collect(searchViewModel.filterText) {
            binding.titleText.setText(it)
        }

        owner.collect(searchViewModel.suggestionTypes) { type ->
            router.open(type)
        }

        owner.observe(searchViewModel.navigateEvent) {
            router.showFilters()
        }
    }
}
