/*
 * Same shape as EmailItem: an email address and verified flag, both nullable.
 */
package com.belnoro.core.model.request

data class PrimaryEmail(
    var verified: Boolean? = null,
    var email: String? = null
)
