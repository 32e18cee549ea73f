/*
 * Sets up the suggestions screen. It attaches the adapter to the list, scrolls back to the top
 * when rows are inserted, and installs the toolbar as an action bar with an up button. It
 * implements the view interface by submitting each new list to the adapter.
 */
package com.belnoro.delivery.suggestion.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.delivery.databinding.SuggestionBindingBase

class AddressSuggestionsController(
    private val activity: AppCompatActivity,
    val bindings: SuggestionBindingBase,
    val viewModel: AddressSuggestionsViewModel
) : AddressSuggestionsView {

    /**
     * Row taps go straight to the view model, which decides what happens next.
     */
    private val adapter = AddressSuggestionsAdapter(
        { viewModel.onCurrentLocationClicked() },
        { suggestion -> viewModel.onSuggestionSelected(suggestion) })

    init {
        bindings.suggestionList.adapter = adapter
        // Scroll back to the top whenever new items are inserted
        bindings.suggestionList.adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                bindings.suggestionList.scrollToPosition(0)
            }
        })

        // The toolbar has to be set as the support action bar before its up and home display flags
        // can be changed.
        activity.setSupportActionBar(bindings.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * A null list clears every suggestion, leaving only the current-location row.
     */
    override fun showSuggestions(suggestions: List<AddressSuggestion>?) {
        adapter.submitList(suggestions)
    }
}
