/*
 * Generic Gson envelope pairing a nullable code and message with a payload of type T.
 */
package com.evlebex.belnoro.data

import com.google.gson.annotations.SerializedName

class BaseResponse<T>(
    @SerializedName("code")
    var code: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("data")
    var data: T?
)
