/*
 * Older Gson response with a code, a message and error data whose only field is an upgrade URL; it
 * is marked deprecated in favour of BaseResponse.
 */
package com.evlebex.belnoro.data

import com.google.gson.annotations.SerializedName

@Deprecated("請使用 BaseResponse 代替")
data class BaseResp(
    @SerializedName("code") private var code: Int? = null,
    @SerializedName("message") private var message: String? = null,
    @SerializedName("data") private val errorData: ErrorData? = null,
    private val httpCode: Int? = null,
) {

    data class ErrorData(
        @SerializedName("upgrade_url") var upgradeUrl: String? = null,
    )
}
