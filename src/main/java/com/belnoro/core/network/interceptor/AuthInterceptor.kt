package com.belnoro.core.network.interceptor

import com.belnoro.core.service.authentication.TokensService
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException

/**
 * Looks for a token by the endpoint name and passes in the header as an HTTP
 *
 * eg:
 *   .../api/SupportTickets
 *   =>
 *   header: Authorization: Bearer token
 */
class AuthInterceptor(
    private val tokensService: TokensService,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val endpointName = request.url
            .toString()
            .endpointName()
        val token = tokensService.getToken(endpointName)
        return chain.proceed(
            when {
                // The Authorization header is only added when a token exists and
                // request.header("Authorization") gives null.
                token != null && request.header("Authorization") == null ->
                    chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer $token")
                        .build()
                else -> request
            }
        )
    }

    /**
     * Example: ".../api/v1/SupportTickets/5?x=1" gives "SupportTickets". A missing delimiter keeps
     * the whole string.
     */
    private fun String.endpointName() =
        substringAfter("api/")
            .substringAfter('/')
            .substringBefore('?')
            .substringBefore('/')
}
