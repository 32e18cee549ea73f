/*
 * Holds grant type, scopes, phone number and otp; none has a default.
 */
package com.belnoro.core.model.request

data class TokenRequest(
	val grant_type: String,
	val scopes: List<String>,
	val phone_number: String,
	val otp: String
)
