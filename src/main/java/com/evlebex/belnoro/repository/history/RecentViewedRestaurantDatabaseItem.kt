/*
 * Carries a restaurant id and its view time between this repository and the database.
 */
package com.evlebex.belnoro.repository.history

class RecentViewedRestaurantDatabaseItem(
    val restaurantId: Long,
    val viewedAt: Long?,
)
