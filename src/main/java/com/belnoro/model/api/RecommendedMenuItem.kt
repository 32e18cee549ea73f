/*
 * Describes one recommended dish by id, optional name and price.
 */
package com.belnoro.model.api

data class RecommendedMenuItem (
    val id: Long,
    val dishName: String?,
    val price: Double)
