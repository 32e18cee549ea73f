/*
 * Streams a content URI as an OkHttp request body, reading its size through DocumentFile and its
 * bytes through the content resolver.
 */
package com.belnoro.core.network

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.IOException

class UriRequestBody(
    private val context: Context,
    private val contentUri: Uri,
    private val mediaType: MediaType?,
) : RequestBody() {

    override fun contentLength(): Long {
        val documentFile = DocumentFile.fromSingleUri(context, contentUri)
        // When no DocumentFile can be made, -1 is returned, which OkHttp reads as an unknown
        // length.
        return documentFile?.length() ?: -1L
    }

    override fun contentType(): MediaType? {
        val fromResolver =
            context.contentResolver.getType(contentUri)?.toMediaTypeOrNull()
        // The resolver's type wins, and the constructor's mediaType is used only when the resolver
        // gives none or an unparsable type.
        return fromResolver ?: mediaType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val inputStream = context.contentResolver.openInputStream(contentUri)
            ?: throw IllegalStateException(
                "Couldn't open content URI for reading: $contentUri"
            )
        // use closes the source and its stream even if writeAll throws.
        inputStream.source().use { source ->
            sink.writeAll(source)
        }
    }
}
