package com.belnoro.core.network.interceptor

import com.belnoro.core.service.authentication.TokensService
import i.d0
import i.w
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
) : w {

    @Throws(IOException::class)
    override fun a(chain: w.a_2): d0 {
        val request = chain.request()
        val endpointName = request.k()
            .toString()
            .endpointName()
        val token = tokensService.getToken(endpointName)
        return chain.c(
            when {
                // The Authorization header is only added when a token exists and
                // request.d("Authorization") gives null.
                token != null && request.d("Authorization") == null ->
                    chain.request().i()
                        .a("Authorization", "Bearer $token")
                        .b()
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
