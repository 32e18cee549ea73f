package com.belnoro.feature.home

/**
 * Cart summary shown on the home screen
 */
data class HomeCartInfo(
    val itemsCount: Int,
    val restaurantId: Long)
