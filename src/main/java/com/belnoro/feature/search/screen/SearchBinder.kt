package com.belnoro.feature.search.screen

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.binding.SearchResultsBinding
import d.a.a.d

class SearchBinder(
    private val binding: SearchResultsBinding,
    private val viewModel: SearchSuggestionViewModel,
    private val view: SearchSuggestionBinder,
    private val router: SearchSuggestionNavigator
) : LifecycleBinder {

    init {
        // Set once at construction so the layout's binding expressions can read the view model
        // before any stream emits.
        binding.setViewModel(viewModel)
    }

    /**
     * Called from SearchFragment.onViewCreated, with the fragment as owner.
     */
    override fun bindTo(owner: LifecycleOwner) {

        owner.d(viewModel.filterSelections) {
            router.openSearchResult(it)
        }

        owner.d(viewModel.restaurantSelections) {
            router.navigateToRestaurant(it.id)
        }

        owner.d(viewModel.items) { view.setItems(it) }
    }
}
