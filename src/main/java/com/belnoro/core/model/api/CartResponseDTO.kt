/*
 * Describes a cart returned by the API, filled by Gson from JSON, with every price held as integer
 * cents alongside a currency code and symbol.
 */
package com.belnoro.core.model.api

import com.belnoro.core.model.api.api.RestaurantDetail
import com.google.gson.annotations.SerializedName

data class CartResponseDTO(
    @SerializedName("id")
    val cartId: Long,
    val bookedFor: String,
    val now: Boolean?,
    val cartItems: List<CartItemDTO>?,
    val currencyCode: String,
    val currencySymbol: String,
    val discount: Int,
    val discountCents: Int,
    val fees: List<FeeDTO>?,
    val invalidItemsCount: Int?,
    val promotionCode: String?,
    val promotionId: Int?,
    val promotionValueCents: Int?,
    val restaurantId: Long,
    val status: String,
    val subtotalCents: Int,
    val totalItemsCount: Int,
    val totalPriceCents: Int,
    val prevUserAddressId: Long?,
    val userId: Long,
    val quoteId: Long?,
    val quotePriceCents: Int?,
    val estimatedAt: String?,
    @SerializedName("restaurant")
    val restaurantDetail: RestaurantDetail
)
