/*
 * Pairs a deal count with a total count from the API.
 */
package com.belnoro.market.model.api

data class DealsCountDTO(
    val count: Int,
    val totalCount: Int
)
