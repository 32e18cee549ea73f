/*
 * Restaurant list kinds, each carrying its own fixed integer id.
 */
package com.belnoro.model.api

enum class RestaurantListType(val id:Int) {
    TOP50(1),
    NEW(2),
    CATEGORY(3),
    ATOZ(4),
    FAVORITE(5),
    RECENTLY_VIEWED(6),
    YOU_MAY_ALSO_LIKE(7),
    SEARCH(8)
}
