/*
 * Suspending Retrofit calls for place search, reverse lookup by location and place details, each
 * returning its parsed DTO.
 */
package com.belnoro.core.service.cart

import com.belnoro.core.model.api.AddressByLocationDTO
import com.belnoro.core.model.api.AddressDetailsDTO
import com.belnoro.core.model.api.AddressSuggestionsDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressSuggestionsApi {

    @GET("/api/v2/search/places")
    suspend fun getSuggestions(
        @Query("input") input: String,
        @Query("location") longitudeLatitude: List<Double>?,
        @Query("city") country: String?,
    ): AddressSuggestionsDTO

    @GET("/api/v2/search/places/geo")
    suspend fun getAddressByLocation(@Query("location") longitudeLatitude: List<Double>?): AddressByLocationDTO

    /**
     * Without a leading slash this path resolves against the base URL's own path, unlike the two
     * absolute paths above.
     */
    @GET("search/places/details")
    suspend fun getAddressDetails(@Query("placeId") placeId: String): AddressDetailsDTO
}
