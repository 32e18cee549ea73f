/*
 * Distinguishes the two product kinds, orders and bookings, with no fallback value.
 */
package com.belnoro.core.analytics2

enum class ProductType {
    ORDER,
    BOOKING,
}
