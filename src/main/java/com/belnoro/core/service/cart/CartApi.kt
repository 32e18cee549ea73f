/*
 * Declares Retrofit calls that create, read and update a cart and add, read, update or delete its
 * items. Every method returns a Call, so callers must execute or enqueue it, and every request
 * sends Cache-Control: no-store.
 */
package com.belnoro.core.service.cart

import com.belnoro.core.model.api.CartItemDTO
import com.belnoro.core.model.api.CartResponseDTO
import com.belnoro.core.model.api.CreateOrUpdateCartItemRequest
import com.belnoro.core.model.api.CreateOrUpdateCartRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {

    /**
     * The response body is read as Any, so callers get no typed result from an update.
     */
    @Headers("Cache-Control: no-store")
    @PUT("/api/v3/carts/{cartId}/items/{itemId}")
    fun updateCartMenuItem(
        @Path("cartId") cartId: Long,
        @Path("itemId") itemId: Long,
        @Body addToCartRequest: CreateOrUpdateCartItemRequest
    ): Call<Any>

    @DELETE("/api/v3/carts/{cartId}/items/{itemId}")
    @Headers("Cache-Control: no-store")
    fun deleteCartMenuItem(
        @Path("cartId") cartId: Long,
        @Path("itemId") itemId: Long
    ): Call<Any>

    /**
     * Addresses the cart's whole items collection rather than one item, so only the cart id is
     * sent.
     */
    @DELETE("/api/v3/carts/{cartId}/items")
    @Headers("Cache-Control: no-store")
    fun deleteInvalidItemsFromCart(@Path("cartId") cartId: Long): Call<Any>

    /**
     * Unlike the update and delete calls, this one parses the created item into a CartItemDTO.
     */
    @POST("/api/v3/carts/{cartId}/items")
    @Headers("Cache-Control: no-store")
    fun addCartMenuItems(
        @Path("cartId") cartId: Long,
        @Body addToCartRequest: CreateOrUpdateCartItemRequest
    ): Call<CartItemDTO>

    @GET("/api/v3/carts/{cartId}/items/{itemId}")
    @Headers("Cache-Control: no-store")
    fun getCartMenuItemInfo(
        @Path("cartId") cartId: Long,
        @Path("itemId") itemId: Long
    ): Call<CartItemDTO>

    /**
     * Retrofit appends quoteId after the fixed _embed=restaurant query already written into the
     * path.
     */
    @GET("/api/v3/users/{userId}/cart?_embed=restaurant")
    @Headers("Cache-Control: no-store")
    fun getUserCartInfo(
        @Path("userId") userId: Long,
        @Query("quoteId") quoteId: Long
    ): Call<CartResponseDTO>

    @POST("/api/v3/carts?_embed=restaurant")
    @Headers("Cache-Control: no-store")
    fun createNewCart(@Body createCartRequest: CreateOrUpdateCartRequest): Call<CartResponseDTO>

    /**
     * Sends both the request body and the quoteId query, which getUserCartInfo also takes.
     */
    @PUT("/api/v3/carts/{cartId}?_embed=restaurant")
    @Headers("Cache-Control: no-store")
    fun updateCart(
        @Path("cartId") cartId: Long,
        @Body updateCartRequest: CreateOrUpdateCartRequest,
        @Query("quoteId") quoteId: Long
    ): Call<CartResponseDTO>
}
