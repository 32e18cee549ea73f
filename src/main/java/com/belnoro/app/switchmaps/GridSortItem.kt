/*
 * Value for one cell in the sort grid, where equality compares all five fields.
 */
package com.belnoro.app.switchmaps

import com.belnoro.feature.restaurantlist.SortType

data class GridSortItem(
    val id: Long,
    val title: String,
    val image: Int,
    val type: SortType,
    val selected: Boolean
)
