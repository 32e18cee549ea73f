/*
 * Holds one menu row's id, its name, its discount and original price text, and whether discounts
 * are shown.
 */
package com.belnoro.feature.restaurant.menu

data class RestaurantMenuItem(val id: Long,
                              val name: String,
                              val discountPrice: String,
                              val originalPrice: String,
                              val showDiscounts: Boolean)
