/*
 * Gson-mapped deal calendar holding per-date counts plus merchant and record ids. Every field may
 * be null.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

data class DealCalendarDTO(
    @SerializedName("counts")
    val counts: List<CountsItem>? = null,
    @SerializedName("dealMerchantId")
    val dealMerchantId: Int? = null,
    @SerializedName("id")
    val id: Int? = null
)
