/*
 * Declares the Retrofit endpoints for loading one order and for sending a cancellation for it.
 * Each method returns an unexecuted Call that the caller must enqueue or execute.
 */
package com.belnoro.feature.myorder

import com.belnoro.core.model.api.PendingOrderCancelResponse
import com.belnoro.model.api.OrderDTO
import com.belnoro.model.api.PendingOrderDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface MyOrderApi {

    /**
     * The no-store header keeps the response out of any HTTP cache, so each reload shows the order
     * as the server has it now.
     */
    @GET("/api/v3/orders/{orderId}?_embed=restaurant&_embed=country")
    @Headers("Cache-Control: no-store")
    fun fetchOrder(
        @Path("orderId") orderId: Long
    ): Call<OrderDTO>


    @GET("/api/v4/orders/{orderId}?_embed=restaurant&_embed=country")
    @Headers("Cache-Control: no-store")
    fun fetchOrderV2(
        @Path("orderId") orderId: Long
    ): Call<OrderDTO>

    @PUT("/api/v3/orders/{orderId}")
    fun cancelOrder(
        @Path("orderId") orderId: Long,
        @Body status: PendingOrderCancelResponse
    ): Call<PendingOrderDTO>

}
