package com.evlebex.belnoro.data

import xa.c_2

/**
 * Deprecated in favour of BaseResponse. httpCode has no key, unlike the other fields.
 */
@Deprecated("請使用 BaseResponse 代替")
data class BaseResp(
    @c_2("code") private var code: Int? = null,
    @c_2("message") private var message: String? = null,
    @c_2("data") private val errorData: ErrorData? = null,
    private val httpCode: Int? = null,
) {

    data class ErrorData(
        @c_2("upgrade_url") var upgradeUrl: String? = null,
    )
}
