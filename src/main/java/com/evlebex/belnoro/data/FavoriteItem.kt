/*
 * Contract for items with a non-null Long id and favourite state.
 */
package com.evlebex.belnoro.data

interface FavoriteItem {
    val id: Long
    fun isFavorite(): Boolean
}
