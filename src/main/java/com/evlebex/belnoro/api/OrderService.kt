/*
 * Declares the order calls: paging the order list, reading one order, creating an order, reading
 * cancel rules and cancelling, reviewing, and changing an order through edit rules, available
 * arrival times and an update. Every call except listing and creation addresses one order by
 * orderId in the path. Editing uses one path for both reading arrival times with GET and saving
 * the change with PUT.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.ListData
import com.evlebex.belnoro.data.Order
import com.evlebex.belnoro.data.comment.SendCommentRequest
import com.evlebex.belnoro.data.order.CancelRule
import com.evlebex.belnoro.data.order.EditRule
import com.evlebex.belnoro.data.reservation.ReBookingArrivalTimes
import com.evlebex.belnoro.repository.order.OrderCreatedData
import com.evlebex.belnoro.repository.order.OrderDetailData
import com.evlebex.belnoro.repository.order.OrderRequestBody
import com.evlebex.belnoro.repository.order.ReBookingRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderService {

    /**
     * start is always sent, while a null size is left out of the query by Retrofit.
     */
    @GET("v2/belnoro/order")
    suspend fun getOrders(
        @Query("start") start: Int,
        @Query("size") size: Int?
    ): BaseResponse<ListData<Order>>

    @GET("v2/belnoro/order/{orderId}")
    suspend fun getOrderDetail(@Path("orderId") orderId: Long): BaseResponse<OrderDetailData>

    @GET("v2/belnoro/order/{orderId}/cancel-rules")
    suspend fun getCancelRules(@Path("orderId") orderId: Long): BaseResponse<CancelRule>

    @POST("v2/belnoro/order/{orderId}/cancel")
    suspend fun cancelOrder(@Path("orderId") orderId: Long): BaseResponse<Unit>

    @POST("v2/belnoro/order")
    suspend fun createOrder(@Body request: OrderRequestBody): BaseResponse<OrderCreatedData>

    @POST("v2/belnoro/order/{orderId}/review")
    suspend fun submitReview(
        @Path("orderId") orderId: Long,
        @Body request: SendCommentRequest
    ): BaseResponse<Unit>

    @GET("v2/belnoro/order/{orderId}/edit-rules")
    suspend fun getEditRules(@Path("orderId") orderId: Long): BaseResponse<EditRule>

    /**
     * pax is sent as headcount and dropped from the URL when null, so arrival times can be
     * requested without a party size.
     */
    @GET("v2/belnoro/order/{orderId}/edit")
    suspend fun getEditArrivalTimes(
        @Path("orderId") orderId: Long,
        @Query("headcount") pax: Int?
    ): BaseResponse<ReBookingArrivalTimes>

    @PUT("v2/belnoro/order/{orderId}/edit")
    suspend fun updateOrder(
        @Path("orderId") orderId: Long,
        @Body request: ReBookingRequestBody
    ): BaseResponse<Unit>

}
