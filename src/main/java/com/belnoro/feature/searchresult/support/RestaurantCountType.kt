package com.belnoro.feature.searchresult.support

/** Allows the controller owner to know whether this search results - "total" or "from response". */
enum class RestaurantCountType {
    /**
     * SearchResultController uses TOTAL when no count type is given.
     */
    TOTAL,
    FROM_RESPONSE
}
