/*
 * Abstraction for delivering the chosen address result back to the caller.
 */
package com.belnoro.delivery.suggestion.presentation

interface AddressSuggestionsRouter {
    fun returnResult(result: AddressSuggestionsResult)
}
