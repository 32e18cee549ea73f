package com.belnoro.core.network

import android.content.Context
import android.net.Uri
import c.k.a.a_2
import i.c0
import i.x
import j.g_2
import j.q
import java.io.IOException

class UriRequestBody(
    private val context: Context,
    private val contentUri: Uri,
    private val mediaType: x?,
) : c0() {

    override fun contentLength(): Long {
        val documentFile = a_2.a(context, contentUri)
        // Falls back to -1L when the lookup gives null.
        return documentFile?.b() ?: -1L
    }

    override fun contentType(): x? {
        val fromResolver =
            context.contentResolver.getType(contentUri)?.let(x.c::b)
        // The resolver's type takes precedence; mediaType is only the fallback.
        return fromResolver ?: mediaType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: g_2) {
        // A null stream is turned into IllegalStateException, not IOException.
        val inputStream = context.contentResolver.openInputStream(contentUri)
            ?: throw IllegalStateException(
                "Couldn't open content URI for reading: $contentUri"
            )
        q.k(inputStream).use { source ->
            sink.a1(source)
        }
    }
}
