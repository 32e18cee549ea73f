package com.evlebex.belnoro.data

import xa.c_2

/**
 * Not a data class, so instances compare by identity. Every field defaults to null so subclasses
 * can call the no-argument constructor.
 */
open class ListData<T>(
        @c_2("list") val list: List<T>? = null,
        @c_2("total_count") val totalCount: Int? = null,
        @c_2("next_page_token") val nextPageToken: String? = null
)
