/*
 * Retrofit calls for one order, addressed by id in the path. The fetch sends Cache-Control
 * no-store so that a stored copy is not reused. The cancel call PUTs a cancel body to the same
 * path. Both return a PendingOrderDTO call for the caller to run.
 */
package com.belnoro.feature.pendingorder

import com.belnoro.core.model.api.PendingOrderCancelResponse
import com.belnoro.model.api.PendingOrderDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface PendingOrderAPI {

    @Headers("Cache-Control: no-store")
    @GET("/api/v3/orders/{orderId}")
    fun fetchOrder(
        @Path("orderId") orderId: Long
    ): Call<PendingOrderDTO>

    @PUT("/api/v3/orders/{orderId}")
    fun cancelOrder(
        @Path("orderId") orderId: Long,
        @Body body: PendingOrderCancelResponse
    ): Call<PendingOrderDTO>
}
