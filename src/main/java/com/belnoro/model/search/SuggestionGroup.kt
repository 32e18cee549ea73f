/*
 * Pairs each suggestion category with an Android string resource for its heading and a drawable
 * resource for its icon.
 */
package com.belnoro.model.search

import com.belnoro.R

/**
 * label and icon hold resource ids as plain Ints, to be resolved through Android resources.
 */
enum class SuggestionGroup(val label: Int, val icon: Int) {
    LOCATION(R.string.search_autosuggest_location, R.drawable.ic_pin_location_grey),
    CUISINE(R.string.search_autosuggest_cuisine, R.drawable.ic_cuisines),
    RESTAURANTS(R.string.search_autosuggest_restaurant, R.drawable.ic_trending_grey),
    /**
     * ATMOSPHERES takes its label from a restaurant-details string, not a search_autosuggest one.
     */
    ATMOSPHERES(R.string.restaurantDetails_about_atmosphere, R.drawable.ic_atmospheres)
}
