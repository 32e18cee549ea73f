/*
 * Declares the contract for drawing a possibly null list of filter items.
 */
package com.belnoro.feature.searchresult.filters.list

interface FilterListRenderer {
    fun render(items: List<FilterListItem>?)
}
