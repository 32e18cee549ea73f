/*
 * Gson-mapped single error entry with a code and a message.
 */
package com.belnoro.core.network2

import com.google.gson.annotations.SerializedName

internal data class ErrorItem(

    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String
)
