/*
 * Immutable holder for a transaction request: deal, quantity, total price in cents, payment token,
 * return URL and optional location.
 */
package com.belnoro.market.model.request.v2

/**
 * Only countryCode, lat, lon and redeemOn may be null; every other field is required.
 */
data class TransactionRequestV2(
  val _embed: String,
  val adyenSDKVersion: String,
  val channel: String,
  val countryCode: String?,
  val dealId: Long,
  val languageCode: String,
  val lat: Double?,
  val lon: Double?,
  val quantity: Int,
  val redeemOn: String?,
  val requestOrigin: String,
  val returnUrl: String,
  val shopperLocale: String,
  val token: String,
  val totalPriceCents: Int,
  val userId: Int
)
