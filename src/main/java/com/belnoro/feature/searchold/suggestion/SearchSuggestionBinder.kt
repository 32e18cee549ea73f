/*
 * Connects the suggestion screen to its view models, its list and its navigation. It takes one
 * SearchSuggestionViewModel2 scoped to the activity, built by the nested factory, and seeds it
 * with the current query from SearchOldViewModel. After bindTo, these paths run: filter selections
 * open search results, restaurant taps open the restaurant, query changes go back into the view
 * model, and new suggestion items go to SuggestionListBinder.
 */
package com.belnoro.feature.searchold.suggestion

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.OldSearchResultsBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.searchold.SearchOldViewModel

class SearchSuggestionBinder(fragment: Fragment, binding: OldSearchResultsBinding) : LifecycleBinder {

    private val activity: FragmentActivity = fragment.activity as FragmentActivity
    /**
     * The view holders fetch this same activity-scoped instance without a factory, so it has to be
     * created here through ViewModelFactory first.
     */
    private val viewModel = ViewModelProvider(activity, ViewModelFactory())
            .get(SearchSuggestionViewModel2::class.java)

    private val searchViewModel: SearchOldViewModel = ViewModelProvider(activity)
            .get(SearchOldViewModel::class.java)

    private val listBinder = SuggestionListBinder(fragment, binding)
    private val navigator = SearchSuggestionNavigator(activity, fragment)

    init {
        binding.setViewModel(viewModel)
        // Seeds the suggestions with any query already present, before any observers are attached.
        searchViewModel.query.get()?.also(viewModel::updateQuery)
    }

    /**
     * Exposes the view model's repository through the SearchSuggestionViewModel interface.
     */
    val listViewModel: SearchSuggestionViewModel
        get() = viewModel.repository

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.apply {
            filterSelections.observe(owner, Observer(navigator::openSearchResults))
            // Destructures the (item, adapter position) pair that RestaurantViewHolder posts on a
            // tap.
            restaurantSelections.observe(owner, Observer { (event, position) ->
                navigator.openRestaurant(event.id, position)
            })

        }
        searchViewModel.query.observeNotNull { viewModel.updateQuery(it) }

        viewModel.apply {
            searchSuggestions.observe(owner, Observer { onSuggestionChanged() })
            resetSource.observe(owner, Observer { onSuggestionChanged() })
            selectedSuggestion.observe(owner, Observer { onSuggestionChanged() })
            suggestionItems.observe(owner, Observer(listBinder::submitItems))
        }
    }

    private fun onSuggestionChanged() {
    }


    /**
     * Builds SearchSuggestionViewModel2 from the application component's secure storage and a
     * repository over the suggestion API and app config. It does not check modelClass and casts
     * the result to T.
     */
    class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val api = BelnoroApplication.applicationComponent.searchSuggestionApi()
            return SearchSuggestionViewModel2(
                    BelnoroApplication.applicationComponent.secureStorage,
                    SearchSuggestionRepository(
                            api,
                            BelnoroApplication.applicationComponent.appConfig
                    )
            ) as T
        }
    }
}
