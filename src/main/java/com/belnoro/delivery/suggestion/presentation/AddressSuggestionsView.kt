/*
 * Abstraction the binder uses to show or clear the suggestion list.
 */
package com.belnoro.delivery.suggestion.presentation

interface AddressSuggestionsView {
    fun showSuggestions(it: List<AddressSuggestion>?)
}
