/*
 * Its custom toString labels restaurantId as res.
 */
package com.belnoro.map

/**
 * Represents a pin.
 */
data class Pin(val discount: Int, val restaurantId: Int, val available: Boolean) {
    override fun toString(): String = "Pin(discount=$discount, res=$restaurantId, available=$available)"
}
