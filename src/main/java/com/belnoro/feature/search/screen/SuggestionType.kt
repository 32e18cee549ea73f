/*
 * The categories a text suggestion can belong to: area, neighborhood, cuisine or atmosphere.
 */
package com.belnoro.feature.search.screen

enum class SuggestionType {
    AREA,
    NEIGHBORHOOD,
    CUISINE,
    ATMOSPHERE
}
