/*
 * Restaurant sources, each with a string code.
 */
package com.belnoro.model.api

enum class RestaurantSource(val code: String) {
    /**
     * This code is a format template whose %s must be filled in before use.
     */
    CATEGORY_PANEL("categorypanel-%s"),
    TOP_50("top50"),
    NEW("new"),
    YMAL("ymal"),
    SEARCH("search"),
    HERE_AND_NOW("here_and_now"),
    AUTOSUGGEST("autosuggest"),
    AZ("az"),
    HISTORY("history"),
    RECENTLY_VIEWED("recently_viewed"),
    FAVOURITES("favourites"),
    FEATURED("featured")
}
