/*
 * Holds one address suggestion, where only placeId is guaranteed non-null.
 */
package com.belnoro.delivery.suggestion.presentation

/**
 * Omitting showDistance, which defaults to false, means address and placeId must be passed by
 * name.
 */
data class AddressSuggestion(
  val name: String?,
  val distance: Float?,
  val showDistance: Boolean = false,
  val address: String?,
  val placeId: String
)
