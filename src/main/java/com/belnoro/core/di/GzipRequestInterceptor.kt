package com.belnoro.core.di

import okhttp3.Interceptor
import okhttp3.Response

class GzipRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val encoding: String? = request.header("Content-Encoding")

        // A request that already declares any Content-Encoding passes through unchanged.
        if (encoding != null) {
            return chain.proceed(request)
        }

        // Applies to every other request, including those without a body.
        val newRequest = request.newBuilder()
            .header("Content-Encoding", "gzip")
            .method(request.method, request.body)
            .build()

        return chain.proceed(newRequest)
    }
}
