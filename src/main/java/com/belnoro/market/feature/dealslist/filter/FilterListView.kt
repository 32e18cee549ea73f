/*
 * Contract for a view that renders the filter list items.
 */
package com.belnoro.market.feature.dealslist.filter

interface FilterListView {
    fun showItems(items: List<DealListFilterItem>?)
}
