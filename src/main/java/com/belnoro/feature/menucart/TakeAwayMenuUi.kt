/*
 * Carries a cart's id, its menu categories and nullable display totals; subtotal and item count
 * default to 0 and currency to null.
 */
package com.belnoro.feature.menucart

data class TakeAwayMenuUi(
    val cartId: Long?,
    val listMenuCategories: List<TakeAwayMenuCategoryUi>,
    val currencySymbol: String? = null,
    val subTotalWithDiscountCents: Int? = 0,
    val totalItemsCount: Int? = 0
)
