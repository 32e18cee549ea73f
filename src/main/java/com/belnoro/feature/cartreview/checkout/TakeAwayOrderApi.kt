/*
 * Retrofit interface for the take-away order lifecycle: creating and updating an order, fetching
 * payment methods, posting payment details and additional details, and verifying the payment
 * result. Each method returns an unexecuted Call, so no request is sent until the caller executes
 * or enqueues it.
 */
package com.belnoro.feature.cartreview.checkout

import com.belnoro.model.api.TakeAwayOrderDTO
import com.belnoro.model.api.TakeAwayOrderRequest
import com.belnoro.model.api.TakeAwayOrderVerificationDTO
import com.belnoro.model.api.TakeAwayOrderVerificationRequest
import com.belnoro.model.api.UpdateTakeAwayOrderRequest
import com.belnoro.model.api.paymentmethodsdropin.TakeAwayOrderPaymentMethodsRequest
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TakeAwayOrderApi {

    @Headers("Cache-Control: no-store")
    @POST("/api/v3/orders")
    fun createTakeAwayOrder(@Body params: TakeAwayOrderRequest): Call<TakeAwayOrderDTO>

    /**
     * Addresses an existing order by the id in its path, and leaves the response body untyped
     * (Any).
     */
    @Headers("Cache-Control: no-store")
    @PUT("/api/v3/orders/{orderId}")
    fun updateTakeAwayOrder(
        @Path("orderId") id: Long,
        @Body request: UpdateTakeAwayOrderRequest
    ): Call<Any>

    @Headers("Cache-Control: no-store")
    @POST("/api/v4/orders")
    fun requestPaymentMethods(@Body params: TakeAwayOrderPaymentMethodsRequest): Call<Any>

    /**
     * Unlike the no-store calls, this one sets a JSON content type and sends a raw Gson JsonObject
     * body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v4/orders/{orderId}/payments")
    fun sendOrderPaymentDetails(@Path("orderId") id: Long, @Body body: JsonObject): Call<Any>

    /**
     * Sends no extra headers.
     */
    @POST("/api/v4/orders/{orderId}/payments/details")
    fun submitAdditionalDetails(@Path("orderId") id: Long, @Body body: JsonObject): Call<Any>

    @Headers("Cache-Control: no-store")
    @POST("/api/v3/orders/{orderId}/payments/result")
    fun verifyTakeAwayOrderPayment(@Path("orderId") orderId: Long, @Body params: TakeAwayOrderVerificationRequest): Call<TakeAwayOrderVerificationDTO>
}
