/*
 * Retrofit contract for configuration data: remote configs, cities, a single city, a city's
 * locations and a country's cuisines. Every call returns an unexecuted Call.
 */
package com.belnoro.core.service.appconfiguration

import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.FilterCuisineDTO
import com.belnoro.core.model.api.FilterLocation
import com.belnoro.core.model.api.RemoteConfigDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ConfigAPI {
    /**
     * The leading slash makes this path resolve from the host root, dropping any path in the base
     * URL. The relative "cities" paths append to the base URL.
     */
    @GET("/api/v3/remote_configs")
    @Headers("Cache-Control: public, max-age=3600")
    fun getRemoteConfigs(): Call<List<RemoteConfigDTO>>

    /**
     * Retrofit leaves isBelnoroMarketActive out of the URL when it is null.
     */
    @GET("cities?_embed=country&_embed=translations&isActive=true")
    fun getCities(@Query("isBelnoroMarketActive") isBelnoroMarketActive: Boolean? = null): Call<List<City>>

    @GET("cities/{cityId}")
    @Headers("Cache-Control: public, max-age=3600")
    fun getCity(@Path("cityId") cityId: Long): Call<City>

    @GET("cities/{cityId}/locations")
    fun getLocations(@Path("cityId") cityId: Long): Call<FilterLocation>

    /**
     * isActive defaults to true, so isActive=true is sent unless the caller overrides it.
     */
    @GET("countries/{countryCode}/cuisines")
    fun getCuisines(
        @Path("countryCode") countryCode: String,
        @Query("isActive") isActive: Boolean = true
    ): Call<List<FilterCuisineDTO>>
}
