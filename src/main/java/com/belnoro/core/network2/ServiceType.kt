/*
 * Maps service types between API strings, display label resources and home-layout reservation
 * product types.
 */
package com.belnoro.core.network2

import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.R

enum class ServiceType(
    val apiValue: String,
    val labelResId: Int,
) {
    DINE_IN("dinein", R.string.ec_dine_in),
    TAKE_AWAY("takeaway", R.string.ec_take_away);

    companion object {

        /**
         * Only the TakeAway reservation maps to TAKE_AWAY, while null and every other reservation
         * subtype fall back to DINE_IN.
         */
        fun fromHomeLayoutProductType(type: HomeLayoutProductTypes.Reservations?): ServiceType = when (type) {
            is HomeLayoutProductTypes.Reservations.TakeAway -> TAKE_AWAY
            else -> DINE_IN
        }

        fun toHomeLayoutProductType(type: ServiceType?): HomeLayoutProductTypes = when (type) {
            TAKE_AWAY -> HomeLayoutProductTypes.Reservations.TakeAway
            DINE_IN,
            null -> HomeLayoutProductTypes.Reservations.Reservation
        }

        /**
         * Matching is exact and case-sensitive, so "TakeAway" or null returns null.
         */
        fun fromApiValue(value: String?): ServiceType? {
            return values().find { it.apiValue == value }
        }
    }
}
