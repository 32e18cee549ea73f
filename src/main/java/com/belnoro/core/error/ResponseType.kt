/*
 * Lists response outcomes, from success and empty results to several failure kinds.
 */
package com.belnoro.core.error

enum class ResponseType {
    SUCCESS,
    EMPTY,
    NO_INTERNET,
    GENERAL_ERROR,
    UNAUTHORIZED,
    TIMEOUT,
    NOT_FOUND
}
