/*
 * Callback contract for handing a confirmed promo code item onward.
 */
package com.belnoro.feature.promocode

import com.belnoro.core.feature.promocode.PromoCodeItem

interface PromoCodeResultListener {
    fun deliver(item: PromoCodeItem)
}
