/*
 * Binds suggestion state to a results layout: the constructor wires a vertical list whose adapter
 * sends suggestion and restaurant clicks to the view model. render takes an Either whose Left is a
 * placeholder state and whose Right is the item list. The whole state goes to the loading view, a
 * Right list is submitted and scrolled to the top, and the list's visibility follows whether the
 * state is Right.
 */
package com.belnoro.feature.search.screen

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.binding.SearchResultsBinding
import com.belnoro.core.model.Either
import com.belnoro.coreui.injection.auth.PlaceholderState
import com.belnoro.coreui.injection.auth.render
import com.belnoro.coreui.binding.setVisibleOrInvisible

class SearchSuggestionBinder(private val viewModel: SearchSuggestionViewModel, val binding: SearchResultsBinding) {

    private val adapter = SuggestionAdapter(viewModel::onSuggestionClicked, viewModel::onRestaurantClicked)

    init {
        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.setHasFixedSize(true)
            ViewCompat.setNestedScrollingEnabled(recyclerView, false)
        }
    }

    fun render(state: Either<PlaceholderState, List<SuggestionItem>>) {
        with(binding) {
            loadingView.render(state)

            if (state is Either.Right) {
                adapter.submitList(state.b) {
                    // The scroll runs in the submit commit callback and is posted to the view, so
                    // it happens after the new list is applied instead of keeping the old offset.
                    recyclerView.post { recyclerView.scrollToPosition(0) }
                }
            }

            // Left states hide the list while the loading view shows the placeholder.
            recyclerView.setVisibleOrInvisible(state is Either.Right)
        }
    }
}
