/*
 * Pairs an email address with its verified flag; both may be null.
 */
package com.belnoro.core.model.request

data class EmailItem(
    var verified: Boolean? = null,
    var email: String? = null
)
