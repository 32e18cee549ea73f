/*
 * Holds one autosuggest response, split by match kind into area, neighborhood, cuisine, atmosphere
 * and restaurant lists, which Gson fills from the JSON keys named in the annotations.
 */
package com.belnoro.model.search

import com.google.gson.annotations.SerializedName

/**
 * Four lists default to empty, but restaurants defaults to null, so only that one needs a null
 * check.
 */
data class SearchSuggestion(
    @SerializedName("autoSuggestAreaMatches")
    val areas: List<SuggestAreaItem> = emptyList(),
    @SerializedName("autoSuggestNeighborhoodMatches")
    val neighborhoods: List<SuggestNeighborhoodItem> = emptyList(),
    @SerializedName("autoSuggestCuisineMatches")
    val cuisine: List<SuggestCuisineItem> = emptyList(),
    @SerializedName("autoSuggestAtmosphereMatches")
    val atmospheres: List<SuggestAtmosphereItem> = emptyList(),
    @SerializedName("autoSuggestRestaurantMatches")
    val restaurants: List<SuggestRestaurantItem>? = null
)
