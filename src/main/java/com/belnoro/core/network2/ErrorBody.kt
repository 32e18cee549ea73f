/*
 * Gson-mapped error payload holding an error type and its ErrorItem list.
 */
package com.belnoro.core.network2

import com.google.gson.annotations.SerializedName

internal data class ErrorBody(

    @SerializedName("errorType")
    val errorType: String,

    @SerializedName("errors")
    val errors: List<ErrorItem>
)
