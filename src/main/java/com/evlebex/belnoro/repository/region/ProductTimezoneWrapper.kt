/*
 * Pairs a Product with an optional TimeZone and serves it as a FavoriteItem, taking id and
 * favourite state from the wrapped product. Equality and hashing are hand-written over product,
 * timeZone and bid, so two wrappers match only when all three match.
 */
package com.evlebex.belnoro.repository.region

import com.evlebex.belnoro.data.FavoriteItem
import java.util.TimeZone

class ProductTimezoneWrapper(
    val product: Product,
    val timeZone: TimeZone?,
): FavoriteItem {
    val bid: Long = product.id

    override val id: Long
        get() = bid

    override fun isFavorite(): Boolean {
        return product.isFavorite == true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductTimezoneWrapper) return false

        if (product != other.product) return false
        if (timeZone != other.timeZone) return false
        if (bid != other.bid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        // A null time zone adds 0, which keeps equal wrappers, including two with null zones, at
        // the same hash.
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + bid.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductTimezoneWrapper(product=$product, timeZone=$timeZone, bid=$bid)"
    }
}
