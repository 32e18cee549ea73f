package com.belnoro.market.feature.dealslist.filter

/**
 * The deals count for the current merchant selection: selectedCount matches the selection, totalCount is
 * every deal of the list.
 */
data class DealListFilterEvent(val selectedCount: Int, val totalCount: Int)
