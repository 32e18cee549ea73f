/*
 * Reads the message two causes below the response's throwable, or null if any link is missing.
 */
package com.belnoro.core.error

fun getRootCauseMessage(errorResponse: ErrorResponse?): String? {
    return errorResponse?.throwable?.cause?.cause?.message
}
