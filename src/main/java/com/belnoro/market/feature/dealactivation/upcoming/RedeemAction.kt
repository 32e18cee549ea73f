/*
 * Marks which click started the pending status request, for routing.
 */
package com.belnoro.market.feature.dealactivation.upcoming

enum class RedeemAction { CHANGE_DATE, REDEEM }
