/*
 * Holds one snapshot of the cart screen, and CartReviewAnalytics reads its restaurant and totals.
 */
package com.belnoro.feature.cartreview

data class CartReviewUi(
    val items: List<CartRow>,
    val selectedService: SelectableOption,
    val totalBlock: TotalBlock,
    val cartRestaurantMainInfo: CartRestaurantMainInfo,
    val cartRestaurant: TakeawayRestaurantDetail
)
