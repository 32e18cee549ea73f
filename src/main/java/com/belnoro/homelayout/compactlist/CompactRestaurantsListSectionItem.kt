/*
 * One restaurant entry of a compact list, with optional neighborhood and image.
 */
package com.belnoro.homelayout.compactlist

data class CompactRestaurantsListSectionItem(
    val id: Int,
    val restaurantName: String,
    val restaurantNeighborhood: String?,
    val restaurantImageUrl: String?,
    val source: String
)
