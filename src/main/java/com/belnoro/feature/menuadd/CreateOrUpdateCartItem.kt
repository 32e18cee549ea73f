package com.belnoro.feature.menuadd

/**
 * One cart line as the item sheet builds it: the menu item, its note and the chosen quantity.
 */
data class CreateOrUpdateCartItem(
    val menuItemId: Long,
    val notes: String?,
    val quantity: Int
)
