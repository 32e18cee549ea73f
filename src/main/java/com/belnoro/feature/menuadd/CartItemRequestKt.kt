/*
 * Converts a cart item into its API request, copying id, notes and quantity unchanged.
 */
package com.belnoro.feature.menuadd

import com.belnoro.core.model.api.CreateOrUpdateCartItemRequest

fun CreateOrUpdateCartItem.toRequest() =
    CreateOrUpdateCartItemRequest(
        menuItemId = menuItemId,
        notes = notes,
        quantity = quantity
    )
