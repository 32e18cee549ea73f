/*
 * Immutable data class holding an activated deal's identifiers, name, date, remaining time, redeem
 * codes and QR flag.
 */
package com.belnoro.market.feature.activateddeal.model

data class ActivatedDealItem(
    val dealId: Long?,
    val transactionId: Long?,
    val dealName: String?,
    val date: String,
    val timeLeftMillis: Long,
    val redeemCodes: List<String>?,
    val isQR: Boolean
)
