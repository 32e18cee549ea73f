package com.belnoro.core.network.interceptor

import com.belnoro.core.service.appconfiguration.AppConfiguration
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException

/**
 * Adds an x-city-id header, depending on the current city as managed by the app configuration
 */
class CityHeaderInterceptor(
    private val appConfigurationService: AppConfiguration,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            when {
                // Added only when request.header("x-city-id") gives null; otherwise the request passes
                // through unchanged.
                request.header("x-city-id") == null ->
                    request.newBuilder()
                        .addHeader("x-city-id", appConfigurationService.cityId.toString())
                        .build()
                else -> request
            }
        )
    }
}
