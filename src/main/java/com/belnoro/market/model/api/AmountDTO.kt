/*
 * Gson-mapped amount payload. Each field is nullable, so a missing JSON key leaves it null.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

data class AmountDTO(
  @SerializedName("remainAmount")
  val remainAmount: Int? = null,
  @SerializedName("totalRemainAmount")
  val totalRemainAmount: Int? = null,
  @SerializedName("isExpired")
  val isExpired: Boolean? = null
)
