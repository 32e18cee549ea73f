/*
 * Carries only the new status, as an unchecked string, for updating a take-away order.
 */
package com.belnoro.model.api

data class UpdateTakeAwayOrderRequest(
    val status: String
)
