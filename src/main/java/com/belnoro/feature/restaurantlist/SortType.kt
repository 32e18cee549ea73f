/*
 * Lists the sort criteria, each paired with a fixed string label.
 */
package com.belnoro.feature.restaurantlist

enum class SortType(val label: String) {
    POPULAR("popularity"),
    NEW("activatedAt"),
    PRICE("priceRating"),
    RATING("feedbackRating"),
    DISTANCE("distance"),
    RECOMMENDED("recommended")
}
