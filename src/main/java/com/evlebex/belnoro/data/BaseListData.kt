/*
 * Generic Gson page wrapper: a nullable list of T plus the server's total_count.
 */
package com.evlebex.belnoro.data

import com.google.gson.annotations.SerializedName

data class BaseListData<T>(
    @SerializedName("list")
    val list: List<T>?,
    @SerializedName("total_count")
    val totalCount: Int? = 0
)
