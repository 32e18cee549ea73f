/*
 * Pairs the old password with the new one; both are mutable, non-null strings.
 */
package com.belnoro.core.model.request

data class UpdatePassword(
    var oldPassword: String = "",
    var password: String = ""
)
