/*
 * Gson model whose single nullable id is read from the id key.
 */
package com.evlebex.belnoro.repository.order

import com.google.gson.annotations.SerializedName

data class OrderCreatedData(
    @SerializedName("id") val id: Long?
)
