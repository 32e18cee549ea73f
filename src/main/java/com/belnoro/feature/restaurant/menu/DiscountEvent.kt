/*
 * Carries a list of discounts and the spinner position to select within it.
 */
package com.belnoro.feature.restaurant.menu

data class DiscountEvent(val position: Int, val discounts: List<Int>)
