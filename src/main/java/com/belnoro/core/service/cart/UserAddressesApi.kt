/*
 * Suspending Retrofit calls to list, create and delete a user's saved addresses, all sent with
 * Cache-Control: no-store and with paths relative to the base URL.
 */
package com.belnoro.core.service.cart

import com.belnoro.core.model.api.CreateUserAddressRequest
import com.belnoro.core.model.api.UserAddressItemDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAddressesApi {

    @Headers("Cache-Control: no-store")
    @GET("users/{userId}/addresses")
    suspend fun getUsersAddresses(@Path("userId") userId: Long, @Query("location") longitudeLatitude: List<Double>?): List<UserAddressItemDTO>

    @Headers("Cache-Control: no-store")
    @POST("users/{userId}/addresses")
    suspend fun createUserAddress(@Path("userId") userId: Long, @Body createUserAddressRequest: CreateUserAddressRequest): UserAddressItemDTO

    /**
     * Returning Response lets callers read the status of a failed delete, whereas the other two
     * methods throw on non-2xx codes.
     */
    @Headers("Cache-Control: no-store")
    @DELETE("users/{userId}/addresses/{addressId}")
    suspend fun deleteUserAddress(@Path("userId") userId: Long, @Path("addressId") addressId: Long): Response<Any>
}
