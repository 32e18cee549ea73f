/*
 * Holds the cards a restaurants section shows and whether its show-all control is visible.
 */
package com.belnoro.homelayout.restaurants

data class RestaurantsSectionState(
    val items: List<RestaurantsSectionItem>,
    val isShowAllVisible: Boolean
)
