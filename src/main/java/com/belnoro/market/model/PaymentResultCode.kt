/*
 * The six result states a payment can report.
 */
package com.belnoro.market.model

enum class PaymentResultCode { PENDING, RECEIVED, AUTHORISED, ERROR, REFUSED, CANCELLED }
