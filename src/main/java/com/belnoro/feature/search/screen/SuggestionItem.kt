/*
 * Closed root type for the suggestion row variants, each exposing a Long id.
 */
package com.belnoro.feature.search.screen

sealed class SuggestionItem {
    abstract val id: Long

}
