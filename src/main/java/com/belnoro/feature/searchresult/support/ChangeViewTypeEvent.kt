/*
 * Holds a view mode together with the sort type and filter state that go with it, as one value.
 */
package com.belnoro.feature.searchresult.support

import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.searchresult.filters.FilterState

data class ChangeViewTypeEvent(val type: ViewMode,
                                    val sort: SortType,
                                    val filter: FilterState)
