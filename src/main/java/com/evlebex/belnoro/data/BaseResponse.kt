package com.evlebex.belnoro.data

import xa.c_2

/**
 * This is not a data class, so equals compares identity, not fields.
 */
class BaseResponse<T>(
    @c_2("code")
    var code: Int?,
    @c_2("message")
    var message: String?,
    @c_2("data")
    var data: T?
)
