/*
 * Lets an ErrorResponse be thrown, with its throwable chained as the cause.
 */
package com.belnoro.core.error

class ErrorResponseException(val errorResponse: ErrorResponse) : Exception(errorResponse.throwable)
