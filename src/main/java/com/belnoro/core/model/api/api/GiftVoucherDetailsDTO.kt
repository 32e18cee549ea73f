/*
 * Every voucher field is nullable, so any of them may be missing.
 */
package com.belnoro.core.model.api.api

data class GiftVoucherDetailsDTO(
    val valueCents: Int?,
    val value: String?,
    val currencySymbol: String?,
    val currencyCode: String?,
    val specialCondition: String?
)
