/*
 * Connects a search view model to its data binding, navigator and renderer; once bindTo is called
 * with a lifecycle owner, selection streams turn into navigation and item lists into rendering.
 */
package com.belnoro.feature.search.screen

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.binding.SearchResultsBinding
import extensions.lifecycle.flow.observe

class SearchBinder(
    private val binding: SearchResultsBinding,
    private val viewModel: SearchSuggestionViewModel,
    private val view: SearchSuggestionBinder,
    private val router: SearchSuggestionNavigator
) : LifecycleBinder {

    init {
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {

        owner.observe(viewModel.getFilterSelections()) {
            router.navigateToSearchResult(it)
        }

        owner.observe(viewModel.getRestaurantSelections()) {
            // Only the selected restaurant's id is passed on, while filter selections go through
            // whole.
            router.navigateToRestaurant(it.id)
        }

        owner.observe(viewModel.items) { view.render(it) }
    }
}
