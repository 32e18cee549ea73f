/*
 * Request body naming a menu item, its quantity and optional notes.
 */
package com.belnoro.core.model.api

data class CreateOrUpdateCartItemRequest(
    val menuItemId: Long,
    val notes: String?,
    val quantity: Int
)
