/*
 * Posts a quote request for one cart in a single suspending call sent with Cache-Control:
 * no-store, and returns the delivery partner list parsed from the response.
 */
package com.belnoro.core.service.cart

import com.belnoro.core.model.api.DeliveryPartnerDTO
import com.belnoro.core.model.api.GetCartDeliveryPartnersRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CartDeliveryPartnersApi {
    @Headers("Cache-Control: no-store")
    @POST("/api/v3/carts/{cartId}/quotes")
    suspend fun updateCartWithQuote(@Path("cartId") cartId: Long,
                                    @Body updateCartRequest: GetCartDeliveryPartnersRequest
    ): List<DeliveryPartnerDTO>
}
