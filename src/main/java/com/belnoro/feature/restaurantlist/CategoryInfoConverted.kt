/*
 * Pairs one category's display info with the restaurant list items shown under it.
 */
package com.belnoro.feature.restaurantlist

import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.feature.catergorydetail.CategoryInfoItem

data class CategoryInfoConverted(
    val info: CategoryInfoItem,
    val restaurants: List<RestaurantListItem>
)
