/*
 * One sort option: id, sort criteria, title and two drawable resource ids.
 */
package com.belnoro.sort

import com.belnoro.feature.restaurantlist.SortOrder
import com.belnoro.feature.restaurantlist.SortType

data class Sort(
    val id: Long,
    val type: SortType,
    val order: SortOrder,
    val title: String,
    val activeImage: Int,
    val inactiveImage: Int
)
