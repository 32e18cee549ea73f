/*
 * Maps Gson JSON keys onto a mutable email record; isPrimary defaults to false and the other
 * fields to null.
 */
package com.belnoro.core.model.api

import com.google.gson.annotations.SerializedName

data class EmailDTO(
    @SerializedName("verified")
    var verified: Boolean? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("isPrimary")
    var isPrimary: Boolean? = false
)
