/*
 * Holds the one email address sent when a forgotten password is requested.
 */
package com.belnoro.core.model.request

data class ForgotPasswordRequest(
    var email: String = ""
)
