package com.evlebex.belnoro.data

import xa.c_2

/**
 * totalCount is 0 only when a caller omits it. Null stays allowed.
 */
data class BaseListData<T>(
    @c_2("list")
    val list: List<T>?,
    @c_2("total_count")
    val totalCount: Int? = 0
)
