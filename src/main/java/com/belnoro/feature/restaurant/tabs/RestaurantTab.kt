/*
 * The three tabs of the restaurant detail screen, in display order.
 */
package com.belnoro.feature.restaurant.tabs

enum class RestaurantTab {
    MENU,
    ABOUT,
    REVIEWS
}
