/*
 * Holds a pending order's status, status history, driver, expiry and estimated times; only
 * isRestaurantOpen and orderType are non-nullable.
 */
package com.belnoro.model.api

import java.util.Date

data class PendingOrderDTO(
    val status : String?,
    val statusLogs: List<Status>?,
    val showMap: Boolean?,
    val driver: Driver?,
    val timeToExpireMilli: Int?,
    val estimatedAt: Date?,
    val isRestaurantOpen: Boolean,
    val orderType: String
) {
    data class Status(
      val status: String,
      val description: String
    )
}
