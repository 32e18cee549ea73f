/*
 * A generic paged-list envelope in which every field defaults to null, so subclasses can call the
 * empty constructor.
 */
package com.evlebex.belnoro.data

import com.google.gson.annotations.SerializedName

open class ListData<T>(
        @SerializedName("list") val list: List<T>? = null,
        @SerializedName("total_count") val totalCount: Int? = null,
        @SerializedName("next_page_token") val nextPageToken: String? = null
)
