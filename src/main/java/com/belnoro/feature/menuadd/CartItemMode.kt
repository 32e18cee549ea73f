/*
 * Chooses between adding a new item and editing one already in the cart.
 */
package com.belnoro.feature.menuadd

enum class CartItemMode {
    ADD, EDIT
}
