package com.belnoro.core.di

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val encoding: String? = request.header("Content-Encoding")

        // A request that already declares any Content-Encoding passes through unchanged.
        if (encoding != null) {
            return chain.proceed(request)
        }

        // Applies to every other request, including those without a body; a body is sent
        // gzip-compressed, as the header says.
        val newRequest = request.newBuilder()
            .header("Content-Encoding", "gzip")
            .method(request.method, request.body?.let { gzip(it) })
            .build()

        return chain.proceed(newRequest)
    }

    /** The body compressed as it is written; its length is unknown until then. */
    private fun gzip(body: RequestBody): RequestBody = object : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = -1

        override fun writeTo(sink: BufferedSink) {
            val gzipSink = GzipSink(sink).buffer()
            body.writeTo(gzipSink)
            gzipSink.close()
        }
    }
}
