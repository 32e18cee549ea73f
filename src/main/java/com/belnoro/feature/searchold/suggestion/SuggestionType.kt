/*
 * The kinds of text suggestion, each mapped to a filter item type.
 */
package com.belnoro.feature.searchold.suggestion

enum class SuggestionType {
    AREA, NEIGHBORHOOD, CUISINE
}
