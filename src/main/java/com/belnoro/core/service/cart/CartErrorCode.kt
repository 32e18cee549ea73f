/*
 * Pairs each cart or restaurant error case with the string key it carries.
 */
package com.belnoro.core.service.cart

/**
 * valueOf cannot look these up by key, since the keys differ from the constant names; for example,
 * CART_NOT_FOUND carries CartErrorCartNotFound.
 */
enum class CartErrorCode(val key: String) {
    RESTAURANT_NOT_FOUND("RestaurantErrorRestaurantNotFound"),
    RESTAURANT_NOT_LIVE("RestaurantErrorRestaurantNotLive"),
    CART_NOT_FOUND("CartErrorCartNotFound"),
    INVALID_CART_STATUS("CartErrorInvalidCartStatus"),
    EDIT_NON_ACTIVE_CART("CartErrorEditNonActiveCart"),
    DUPLICATE_MENU_ITEM("CartErrorDuplicateMenuItem"),
    MENU_ITEM_NOT_FOUND("CartErrorMenuItemNotFound"),
    MENU_ITEM_NOT_ACTIVE("CartErrorMenuItemNotActive"),
    NO_INVALID_ITEMS("CartErrorNoInvalidItems"),
    CART_ITEM_NOT_FOUND("CartErrorCartItemNotFound")
}
