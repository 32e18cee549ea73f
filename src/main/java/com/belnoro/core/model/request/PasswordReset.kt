/*
 * Pairs a reset token with the new password; both are mutable, non-null strings.
 */
package com.belnoro.core.model.request

data class PasswordReset(
    var token: String = "",
    var newPassword: String = ""
)
