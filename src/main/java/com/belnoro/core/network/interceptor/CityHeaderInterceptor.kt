package com.belnoro.core.network.interceptor

import com.belnoro.core.service.appconfiguration.AppConfiguration
import i.d0
import i.w
import java.io.IOException

/**
 * Adds an x-city-id header, depending on the current city as managed by the app configuration
 */
class CityHeaderInterceptor(
    private val appConfigurationService: AppConfiguration,
) : w {

    @Throws(IOException::class)
    override fun a(chain: w.a_2): d0 {
        val request = chain.request()
        return chain.c(
            when {
                // Added only when request.d("x-city-id") gives null; otherwise the request passes
                // through unchanged.
                request.d("x-city-id") == null ->
                    request.i()
                        .a("x-city-id", appConfigurationService.cityId.toString())
                        .b()
                else -> request
            }
        )
    }
}
